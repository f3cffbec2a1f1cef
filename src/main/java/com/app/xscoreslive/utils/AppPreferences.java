/*
 * Wraps one private SharedPreferences file with typed getters and setters, mostly one pair per
 * key. Each getter falls back to a fixed default when its key has never been written, so reads
 * made before any write return those defaults. Setters save with apply, which updates the
 * in-memory values at once and writes to disk in the background, so a read right after a set on
 * the same file already sees the new value. The key strings are the only link between a getter and
 * its setter, so renaming one side alone makes the other read its default.
 */
package com.app.xscoreslive.utils;

import android.content.Context;
import android.content.SharedPreferences;

import timber.log.Timber;

public class AppPreferences {

    /**
     * Opened by name in the constructor; within one process, every instance built with the same
     * name shares the same underlying values, so a set through one instance is visible to the
     * others.
     */
    private SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("SharedPreferenceApp", Context.MODE_PRIVATE);
    }

    public boolean isNotificationCardRed() {
        return prefs.getBoolean("S_PUSH_NOTIF_RED_CARD", false);
    }
    public boolean isNotificationCardYellow() {
        return prefs.getBoolean("S_PUSH_NOTIF_YELLOW_CARD", false);
    }
    public boolean isExitConfirm() {
        // Defaults to true, as do the goal, half-time and full-time flags, while the card,
        // highlight, lineup, reminder, start, mute and TV flags default to false.
        return prefs.getBoolean("S_GENERAL_EXIT", true);
    }
    public boolean isNotificationTimeFull() {
        return prefs.getBoolean("S_PUSH_NOTIF_FULL_TIME_RESULT", true);
    }
    public boolean isNotificationGoal() {
        return prefs.getBoolean("S_PUSH_NOTIF_GOAL", true);
    }
    public boolean isNotificationTimeHalf() {
        return prefs.getBoolean("S_PUSH_NOTIF_HALF_TIME_RESULT", true);
    }
    public boolean isNotificationHighlight() {
        return prefs.getBoolean("S_PUSH_NOTIF_HIGHLIGHT", false);
    }
    public boolean isDarkTheme() {
        return prefs.getBoolean("DARK_THEME", false);
    }
    /**
     * Kept as text, so the default is the string "0" rather than a number, and callers that need a
     * number must parse it themselves.
     */
    public String getLatestLiveUpdateSequence() {
        return prefs.getString("LATEST_LIVE_UPDATE_SEQUENCE", "0");
    }
    public boolean isNotificationLineup() {
        return prefs.getBoolean("S_PUSH_NOTIF_LINE_UP", false);
    }
    public String getLocationCountry() {
        // Empty string when setLocationCountry has never run.
        return prefs.getString("LOCATION_COUNTRY", "");
    }
    public boolean isNotificationMatchReminder() {
        return prefs.getBoolean("S_PUSH_NOTIF_MATCH_REMINDER", false);
    }
    public boolean isNotificationMatchStart() {
        return prefs.getBoolean("S_PUSH_NOTIF_MATCH_START", false);
    }
    public boolean isNotificationMute() {
        return prefs.getBoolean("S_PUSH_NOTIF_MUTE", false);
    }
    public String getSportName() {
        return prefs.getString("SPORT_NAME", "SOCCER");
    }
    public String getCountryIso() {
        return prefs.getString("NETWORK_COUNTRY_CODE", "");
    }
    public boolean isPushLedEnabled() {
        return prefs.getBoolean("S_PUSH_LED", true);
    }
    public String getDeviceId() {
        return prefs.getString("DEVICE_ID", "");
    }
    public boolean isPushSoundEnabled() {
        return prefs.getBoolean("S_PUSH_SOUND", true);
    }
    public boolean isPushVibrateEnabled() {
        return prefs.getBoolean("S_PUSH_VIBRATE", true);
    }
    public int getSortType() {
        // Defaults to 1 when no sort type has been saved.
        return prefs.getInt("TYPE_OF_SORT", 1);
    }
    public Long getLeftApplicationTimestamp() {
        // The primitive long is boxed on return; 0 means no timestamp has been stored yet.
        return prefs.getLong("TIMESTAMP_LEFT_APPLICATION", 0);
    }
    public Long getLeftMatchesFragmentTimestamp() { return prefs.getLong("TIMESTAMP_LEFT_MATCHES_FRAGMENT", 0); }
    public boolean isNotificationTv() {
        return prefs.getBoolean("S_PUSH_NOTIF_TV", false);
    }
    public boolean isFirstApplicationLoad() {
        // True until setFirstApplicationLoadDone runs, after which it stays false, because no
        // method in this class writes true back.
        return prefs.getBoolean("IS_FIRST_APPLICATION_LOAD", true);
    }
    public String getToken() {
        return prefs.getString("TOKEN", "");
    }
    public String getSportId() {
        // The sport id is the string "1" until setSportId stores another value.
        return prefs.getString("SPORT_ID", "1");
    }
    public void setSportId(String value) {
        prefs.edit().putString("SPORT_ID", value).apply();
    }
    public void setNotificationCardRed(boolean state) {
        prefs.edit().putBoolean("S_PUSH_NOTIF_RED_CARD", state).apply();
    }
    /**
     * Writes the same key that isNotificationCardYellow reads.
     */
    public void setNotificationCardYellow(boolean state) {
        prefs.edit().putBoolean("S_PUSH_NOTIF_YELLOW_CARD", state).apply();
    }
    public void setExitConfirm(boolean state) {
        prefs.edit().putBoolean("S_GENERAL_EXIT", state).apply();
    }
    public void setNotificationTimeFull(boolean state) {
        prefs.edit().putBoolean("S_PUSH_NOTIF_FULL_TIME_RESULT", state).apply();
    }
    public void setNotificationGoal(boolean state) {
        prefs.edit().putBoolean("S_PUSH_NOTIF_GOAL", state).apply();
    }
    public void setNotificationTimeHalf(boolean state) {
        prefs.edit().putBoolean("S_PUSH_NOTIF_HALF_TIME_RESULT", state).apply();
    }
    public void setDarkTheme(Boolean state) {
        // putBoolean takes a primitive, so the Boolean is unboxed and a null argument throws
        // NullPointerException.
        prefs.edit().putBoolean("DARK_THEME", state).apply();
    }
    public void setFirstApplicationLoadDone() {
        prefs.edit().putBoolean("IS_FIRST_APPLICATION_LOAD", false).apply();
    }
    public void setLatestLiveUpdateSequence(String sequence) {
        prefs.edit().putString("LATEST_LIVE_UPDATE_SEQUENCE", sequence).apply();
    }
    public void setLocationCountry(String countryCode) {
        // The match ignores case and keeps the caller's case: "cy" is stored as "cy;GR", "CY" as
        // "CY;GR", and any other code unchanged; a null code throws NullPointerException here.
        if(countryCode.equalsIgnoreCase("CY")) {
            countryCode+= ";GR";
        }
        prefs.edit().putString("LOCATION_COUNTRY", countryCode).apply();
    }
    public void setNotificationMatchStart(boolean state) {
        prefs.edit().putBoolean("S_PUSH_NOTIF_MATCH_START", state).apply();
    }
    public void setNotificationMute(boolean state) {
        // Logs the new mute state through Timber before saving it.
        Timber.d("mute: " + state);
        prefs.edit().putBoolean("S_PUSH_NOTIF_MUTE", state).apply();
    }
    public void setSportName(String sportName) {
        prefs.edit().putString("SPORT_NAME", sportName).apply();
    }
    public void setCountryIso(String countryCode) {
        prefs.edit().putString("NETWORK_COUNTRY_CODE", countryCode).apply();
    }
    public void setPushLedEnabled(boolean state) {
        prefs.edit().putBoolean("S_PUSH_LED", state).apply();
    }
    public void setDeviceId(String deviceId) {
        prefs.edit().putString("DEVICE_ID", deviceId).apply();
    }
    public void setPushSoundEnabled(boolean state) {
        prefs.edit().putBoolean("S_PUSH_SOUND", state).apply();
    }
    public void setPushVibrateEnabled(boolean state) {
        prefs.edit().putBoolean("S_PUSH_VIBRATE", state).apply();
    }
    public void setSortType(int sortNumber) {
        prefs.edit().putInt("TYPE_OF_SORT", sortNumber).apply();
    }
    public void setCountryFlagsTimestamp(Long time) {
        prefs.edit().putLong("TIMESTAMP_COUNTRY_FLAGS_STORED", time).apply();
    }
    public void setLeftApplicationTimestamp(Long time) {
        prefs.edit().putLong("TIMESTAMP_LEFT_APPLICATION", time).apply();
    }
    public void setLeftMatchesFragmentTimestamp(Long time) { prefs.edit().putLong("TIMESTAMP_LEFT_MATCHES_FRAGMENT", time).apply(); }
    /**
     * Stores the token under the same key getToken reads, which returns an empty string until this
     * has run.
     */
    public void saveRegistrationResponse(String token) {
        prefs.edit().putString("TOKEN", token).apply();
    }

}
