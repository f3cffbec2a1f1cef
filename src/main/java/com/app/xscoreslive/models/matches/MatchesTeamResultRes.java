/*
 * Holds one match result of the kind listed in MatchesTeamResult, read from JSON by Gson with each
 * key bound to a public String field by @SerializedName. Beyond plain getters and setters it
 * derives two values: getDateEuropeanFormat reorders the parts of the date, and getRootCompetition
 * turns a missing root competition into an empty string. The isLiveUpdate flag has no JSON key and
 * starts false. Every field is public, so direct assignment and the setters change the same state.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
    This model for MATCHES/MatchWrapper teams results.
 */
@Keep
public class MatchesTeamResultRes {
    @Expose
    @SerializedName("countryName")
    public String countryName;

    @Expose
    @SerializedName("awayID")
    public String awayID;

    @Expose
    @SerializedName("awayY")
    public String awayY;

    @Expose
    @SerializedName("leagueName")
    public String leagueName;

    @Expose
    @SerializedName("away")
    public String away;

    @Expose
    @SerializedName("parentCompetition")
    public String parentCompetition;

    @Expose
    @SerializedName("home")
    public String home;

    @Expose
    @SerializedName("statusType")
    public String statusType;

    @Expose
    @SerializedName("round")
    public String round;

    /**
     * matchId, like the team IDs, is a String, so two results should be matched with equals rather
     * than ==.
     */
    @Expose
    @SerializedName("matchId")
    public String matchId;

    /**
     * getDateEuropeanFormat indexes the parts of this value split on "-", so it must hold at least
     * three dash-separated parts.
     */
    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("homeY")
    public String homeY;

    @Expose
    @SerializedName("ko")
    public String ko;

    @Expose
    @SerializedName("score")
    public String score;

    @Expose
    @SerializedName("awayR")
    public String awayR;

    @Expose
    @SerializedName("leagueCode")
    public String leagueCode;

    @Expose
    @SerializedName("homeR")
    public String homeR;

    @Expose
    @SerializedName("homeID")
    public String homeID;

    @Expose
    @SerializedName("leagueShort")
    public String leagueShort;

    @Expose
    @SerializedName("leagueType")
    public String leagueType;

    @Expose
    @SerializedName("team_form")
    public String teamForm;

    @Expose
    @SerializedName("ht")
    public String ht;

    @Expose
    @SerializedName("et")
    public String et;

    @Expose
    @SerializedName("ft")
    public String ft;

    @Expose
    @SerializedName("group")
    public String group;

    @Expose
    @SerializedName("service")
    public String service;

    @Expose
    @SerializedName("pn")
    public String pn;

    @Expose
    @SerializedName("note")
    public String note;

    public boolean isLiveUpdate = false;

    /**
     * May be absent from the JSON and then stays null; getRootCompetition hides that from callers.
     */
    @Expose
    @SerializedName("rootCompetition")
    public String rootCompetition;

    public String getAway() {
        return away;
    }

    public String getAwayID() {
        return awayID;
    }

    public String getAwayR() {
        return awayR;
    }

    public String getAwayY() {
        return awayY;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDate() {
        return date;
    }

    /**
     * Splits date on "-" and returns the third part, a dash, then the second, so a value shaped
     * like yyyy-MM-dd becomes dd-MM and the year is dropped. Parts after the third are ignored.
     * Fewer than three parts throw ArrayIndexOutOfBoundsException, and a null date throws
     * NullPointerException.
     */
    public String getDateEuropeanFormat() {
        String[] separated_date = date.split("-");
        return String.format("%s-%s", separated_date[2], separated_date[1]);
    }

    public String getEt() {
        return et;
    }

    public String getFt() {
        return ft;
    }

    public String getGroup() {
        return group;
    }

    public String getHome() {
        return home;
    }

    public String getHomeID() {
        return homeID;
    }

    public String getHomeR() {
        return homeR;
    }

    public String getHomeY() {
        return homeY;
    }

    public String getHt() {
        return ht;
    }

    public String getKo() {
        return ko;
    }

    public String getLeagueCode() {
        return leagueCode;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLeagueShort() {
        return leagueShort;
    }

    public String getLeagueType() {
        return leagueType;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getNote() {
        return note;
    }

    public String getParentCompetition() {
        return parentCompetition;
    }

    public String getPn() {
        return pn;
    }

    /**
     * Returns an empty string in place of null, so callers can compare or show the value without a
     * null check; the plain getters return their fields as they are, null included.
     */
    public String getRootCompetition() {
        return rootCompetition == null ? "" : rootCompetition;
    }

    public String getRound() {
        return round;
    }

    public String getScore() {
        return score;
    }

    public String getService() {
        return service;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusType() {
        return statusType;
    }

    public String getTeamForm() {
        return teamForm;
    }

    public boolean isLiveUpdate() {
        return isLiveUpdate;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setAwayID(String awayID) {
        this.awayID = awayID;
    }

    public void setAwayR(String awayR) {
        this.awayR = awayR;
    }

    public void setAwayY(String awayY) {
        this.awayY = awayY;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setHomeID(String homeID) {
        this.homeID = homeID;
    }

    public void setHomeR(String homeR) {
        this.homeR = homeR;
    }

    public void setHomeY(String homeY) {
        this.homeY = homeY;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public void setKo(String ko) {
        this.ko = ko;
    }

    public void setLeagueCode(String leagueCode) {
        this.leagueCode = leagueCode;
    }

    public void setLeagueShort(String leagueShort) {
        this.leagueShort = leagueShort;
    }

    public void setLeagueType(String leagueType) {
        this.leagueType = leagueType;
    }

    /**
     * Sets the flag that parsing never sets; within this class only isLiveUpdate reads it back.
     */
    public void setLiveUpdate(boolean liveUpdate) {
        isLiveUpdate = liveUpdate;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setParentCompetition(String parentCompetition) {
        this.parentCompetition = parentCompetition;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public void setTeamForm(String teamForm) {
        this.teamForm = teamForm;
    }
}
