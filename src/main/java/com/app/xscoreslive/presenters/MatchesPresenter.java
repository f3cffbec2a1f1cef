/*
 * Drives the matches screen: the schedule for a date and status mode, and the strip of country
 * flags shown above it. loadMatches requests results for the navigator's date and pushes them to
 * the view, rewriting live minutes when statusMode is "1". Country flags come either from rows in
 * the local database or from the server. loadCountryFlags picks the source, and the database
 * callbacks chain into fetchCountryFlagsFromServer, which also writes today's flags back as rows
 * with a sort order. Selection state lives in liveCountries, where at most one flag is open after
 * selectCountryFlag.
 */
package com.app.xscoreslive.presenters;

import android.content.Context;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.LiveCountryFlags.LiveCountryFlag;
import com.app.xscoreslive.fragments.MatchesFragment;
import com.app.xscoreslive.models.matches.LeagueResult;
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.models.matches.LiveCountryFlagItem;
import com.app.xscoreslive.models.matches.LiveScoreCountry;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.DateFormatUtils;
import com.app.xscoreslive.utils.FlagSortOrderComparator;
import com.app.xscoreslive.utils.api.LiveUpdateService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchesPresenter extends BasePresenter<MatchesFragment> implements DatabaseManager.CallbackLiveCountryFlags,
        DatabaseManager.CallbackLiveCountryFlagsRemove {

    /**
     * Sent as the status argument of both requests. The value "1" also enables the live-minute
     * rewrite in loadMatches.
     */
    private String statusMode = "1";
    private String sportName = "SOCCER";
    private LiveUpdateService liveUpdateService;
    private LiveScoreCountry liveCountries = null;
    /**
     * Latest schedule. It is set to null when a load starts and replaced when the response
     * arrives, so null means loading, failed or never loaded.
     */
    public List<LeagueResultScore> scores = null;
    /**
     * Date the flags are loaded for. loadMatches uses the navigator's date instead, so the two can
     * differ.
     */
    private Calendar selectedDate = getCalendar();
    /**
     * timeZoneId is used by loadMatches and defaultTimeZoneId by fetchCountryFlagsFromServer. Both
     * hold the device zone as it was when they were initialised.
     */
    private String timeZoneId = TimeZone.getDefault().getID();
    private String defaultTimeZoneId;
    private Context context;

    public MatchesPresenter(Context context) {
        DateFormatUtils.formatDate(Calendar.getInstance());
        this.context = context;
        defaultTimeZoneId = TimeZone.getDefault().getID();

        liveUpdateService = new LiveUpdateService();
    }

    /**
     * Returns the position of the first open flag, or -1 when none is open or no flags are loaded.
     * For example, the flags closed, open, open give 1.
     */
    public int getSelectedFlagIndex() {
        int ix = -1;
        if (liveCountries != null) {
            for (int i = 0; i < liveCountries.getCountryFlagList().size(); i++) {
                if (liveCountries.getCountryFlagList().get(i).isOpen()) {
                    ix = i;
                    break;
                }
            }
        }
        return ix;
    }

    public String getTodayDate() {
        return DateFormatUtils.formatDate(getCurrentCalendar());
    }

    public String getStatusMode() {
        return statusMode;
    }

    /**
     * Reads the whole bundled asset into a buffer sized by available() and decodes it as UTF-8.
     * Returns null if opening or reading throws IOException.
     */
    public String readCountryCodesJson() {
        String json = null;
        try {
            InputStream is = context.getAssets().open("config/fifa_country_codes.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    /**
     * month follows Calendar.MONTH, which counts from 0, so 0 means January.
     */
    public void setSelectedDate(int year, int month, int day) {
        selectedDate.set(Calendar.YEAR, year);
        selectedDate.set(Calendar.MONTH, month);
        selectedDate.set(Calendar.DAY_OF_MONTH, day);
        saveDate(true, selectedDate);
    }

    public void clearLiveCountries() {
        liveCountries = null;
    }

    /**
     * Opens exactly the flag at index_ and closes the rest; an index outside the list, such as -1,
     * closes all of them. Expects liveCountries to be loaded.
     */
    public void selectCountryFlag(int index_) {
        for (int i = 0; i < liveCountries.getCountryFlagList().size(); i++) {
            liveCountries.getCountryFlagList().get(i).setOpen(i == index_);
        }
    }

    public void setStatusMode(String statusMode) {
        this.statusMode = statusMode;
    }

    @Override
    public void onDateChanged() {
        Timber.d("new day");
        // Moves the selection to the current day and stores it through setSelectedDate, then asks
        // an attached view to refresh.
        selectedDate = Calendar.getInstance();
        setSelectedDate(
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH)
        );
        if (isViewAttached()) {
            getView().refreshSchedule();
        }
    }

    public void loadMatches() {
        Timber.d("[MATCHES_FRAGMENT_RESUME] getAllMatchesListFromServer() called");
        if (sportsService == null) return;
        // Cleared before the request so readers of scores see null, not the previous date's list,
        // while the request is in flight. On error it stays null.
        scores = null;
        sportsService.getLeagueResultsByDate(XscoresApp.getInstance().getPreferences().getLocationCountry(), statusMode, MainNavigator.getInstance().getDate(), "", timeZoneId, new Observer<LeagueResult>() {
            @Override
            public void onNext(LeagueResult matches) {
                scores = matches.getScores();

                // Only in status mode "1": each score whose status type is "live" gets its status
                // replaced by the minute text that AppUtils.formatMatchMinute builds from date,
                // kick-off, correction and match status.
                if (statusMode.equals("1")) {
                    for (int i = 0; i < scores.size (); i++) {
                        if (scores.get(i).getStatusType().equalsIgnoreCase("live")){
                            scores.get(i).setStatus(AppUtils.formatMatchMinute(
                                    scores.get(i).getDate(),
                                    scores.get(i).getKo(),
                                    String.valueOf(scores.get(i).getCorrection()),
                                    scores.get(i).getMatchStatus()));
                        }
                    }
                }

                if (getView() != null)
                    getView().broadcastMatchesList(scores);
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("getAllMatchesListFromServer(): onError");
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public Calendar getCurrentCalendar() {
        return Calendar.getInstance();
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public String getSelectedDateString() {
        return DateFormatUtils.formatDate(selectedDate);
    }

    public LiveScoreCountry getLiveCountries() {
        return liveCountries;
    }

    /**
     * Chooses where the flags come from. The database path ends in getAllLiveCountryFlagsByDate.
     * The other path clears the stored rows, and both removal done and removal failed lead to
     * fetchCountryFlagsFromServer. For example, today with 120 seconds since sync reads rows,
     * while a past date, or 400 seconds, goes to the server.
     */
    public void loadCountryFlags() {
        // Created here from the app database if the base presenter holds none yet.
        if (databaseManager == null) {
            databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        }
        Timber.d("[FLAGS_TEST] - SELECTED DATR: " + getSelectedDateString());
        int flagsTimeout;
        flagsTimeout = AppUtils.secondsSinceFullSync();
        // Today's flags come from the local database if they were synced less than five minutes ago
        if (getSelectedDateString().equals(DateFormatUtils.formatDate(Calendar.getInstance())) && flagsTimeout < 5 * 60) {
            Timber.d("[FLAGS_TEST] - Retrieving Country Flags from the DB");
            databaseManager.getAllLiveCountryFlagsFromFavorites(getSelectedDateString(), this);
        } else {
            databaseManager.removeAllLiveCountryFlagsFromFavorite(this);
            Timber.d("[FLAGS_TEST] - Retrieving Country Flags from the JSON API");
        }

    }

    @Override
    public void liveCountryFlagsRemoveDone() {
        // the flags are fetched once the old rows are gone, so no late delete removes the new ones
        fetchCountryFlagsFromServer();
    }

    /**
     * A failed clear still falls through to the server fetch, so the strip is filled even if old
     * rows remain.
     */
    @Override
    public void removeError(String error) {
        fetchCountryFlagsFromServer();
    }

    @Override
    public void getAllLiveCountryFlagsByDate(List<LiveCountryFlag> liveCountryFlagList) {
        // An empty result means no stored rows for the selected date. The table is then cleared,
        // and the remove callback fetches from the server.
        if (liveCountryFlagList.size() > 0) {
            Timber.d("[FLAGS-TEST] - Country Flags retrieved from DB");
            Timber.d("[FLAGS_TEST] - TOTAL FLAGS: " + String.valueOf(liveCountryFlagList.size()));
            ArrayList<LiveCountryFlagItem> flagList = new ArrayList<>();
            for (LiveCountryFlag item: liveCountryFlagList) {
                LiveCountryFlagItem item_ = new LiveCountryFlagItem();
                item_.setCaption(item.countryFlagCaption);
                item_.setText(item.countryFlagName);
                item_.setFlagCode(item.countryFlagISOCode);
                item_.setFlagSortOrder(item.countryFlagSortOrder);
                flagList.add(item_);
            }
            // Rows are sorted by their stored sort order. fetchCountryFlagsFromServer sets that
            // order to each flag's list position, so the server's order is restored.
            Collections.sort(flagList, new FlagSortOrderComparator());


            for (LiveCountryFlagItem item: flagList) {
                Timber.d("[FLAGS_TEST] - SortOrder: " + String.valueOf(item.getFlagSortOrder()) + ", FlagCode: " + item.getFlagCode());
            }
            liveCountries = new LiveScoreCountry();
            liveCountries.setLiveCountryFlagsList(flagList);
            if (isViewAttached())
                getView().setCountryFlags(flagList);
        } else {
            Timber.d("[COUNTRY_FLAGS-TEST] - Country Flags retrieved from the Server");
            if (databaseManager == null) {
                databaseManager = new DatabaseManager(XscoresApp.getDatabase());
            }
            try {
                databaseManager.removeAllLiveCountryFlagsFromFavorite(this);
            } catch (NullPointerException e) {

            }

        }
    }

    @Override
    public void onInsertError(String error) {

    }

    /**
     * Requests the "sched" flag list for the selected date with defaultTimeZoneId. It then
     * replaces flag codes from the bundled country table and stores today's flags.
     */
    public void fetchCountryFlagsFromServer() {
        if (sportsService == null) return;
        sportsService.getLiveScores(XscoresApp.getInstance().getPreferences().getLocationCountry(), statusMode,
                "sched",
                getSelectedDateString(),
                defaultTimeZoneId, new Observer<LiveScoreCountry>() {
                    @Override
                    public void onNext(LiveScoreCountry country) {
                        liveCountries = country;

                        // Maps upper-case country names from the bundled asset to their "iso3"
                        // codes. A JSON error leaves the map partly filled or empty, and the flag
                        // codes from the server then stay unchanged.
                        HashMap<String, String> map = new HashMap<String, String>();
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(readCountryCodesJson());
                            JSONArray jsonCountries = obj.getJSONArray("isoCountries");
                            for (int i = 0; i < jsonCountries.length(); i++) {
                                JSONObject jsonCountry = jsonCountries.getJSONObject(i);
                                String countryName = jsonCountry.getString("country");
                                String isoCode = jsonCountry.getString("iso3");
                                map.put(countryName, isoCode);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Drops the first flag captioned "banner". The loop ends right after the
                        // removal, so at most one banner is removed per response.
                        for (final LiveCountryFlagItem flag : liveCountries.getCountryFlagList()) {
                            if (flag.getCaption().equals("banner")) {
                                liveCountries.getCountryFlagList().remove(flag);
                                break;
                            }
                        }
                        // Counted after the banner removal, so stored sort orders run contiguously
                        // from 0.
                        int liveCountryCount = liveCountries.getCountryFlagList().size();
                        for (int i = 0; i < liveCountryCount; i++) {
                            // The lookup uses the upper-cased caption, e.g. caption "Brazil" is
                            // looked up as "BRAZIL". With no entry, the code from the server is
                            // kept.
                            if (map.get(liveCountries.getCountryFlagList().get(i).getCaption().toUpperCase()) != null) {
                                liveCountries.getCountryFlagList().get(i).setFlagCode(map.get(liveCountries.getCountryFlagList().get(i).getCaption().toUpperCase()));
                            }

                            // Only flags for the current day are persisted, each with its position
                            // i as sort order. Flags for other dates are shown but not stored,
                            // which matches loadCountryFlags reading rows only for today.
                            if (getSelectedDateString().equals(DateFormatUtils.formatDate(Calendar.getInstance()))) {
                                LiveCountryFlag lcf = new LiveCountryFlag();
                                lcf.countryFlagSortOrder = i;
                                lcf.countryFlagCaption = liveCountries.getCountryFlagList().get(i).getCaption();
                                lcf.countryFlagName = liveCountries.getCountryFlagList().get(i).getText();
                                lcf.countryFlagISOCode = liveCountries.getCountryFlagList().get(i).getFlagCode();
                                lcf.countryFlagDate = getSelectedDateString();
                                if (databaseManager == null)
                                    databaseManager = new DatabaseManager(XscoresApp.getDatabase());
                                try {
                                    databaseManager.addLiveCountryFlagsToDatabase(lcf);
                                } catch (NullPointerException e) {

                                }

                                // Seconds since the epoch, rewritten once for every stored flag.
                                // It is left untouched when the selected date is not today.
                                Long tsLong = System.currentTimeMillis() / 1000;
                                XscoresApp.getInstance().getPreferences().setCountryFlagsTimestamp(tsLong);
                            }
                        }
                        if (isViewAttached())
                            getView().setCountryFlags(liveCountries.getCountryFlagList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("getLiveCountryFlags - onError: " + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks liveUpdateService for updates of the preferred sport starting from the latest stored
     * sequence number; no result is handled here.
     */
    public void refreshSchedule() {
        liveUpdateService.getMissingLiveUpdates(
                XscoresApp.getInstance().getPreferences().getSportId(),
                XscoresApp.getInstance().getPreferences().getLatestLiveUpdateSequence());
    }

    public String getSportName() {
        return sportName;
    }
}
