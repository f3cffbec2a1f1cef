/*
 * Builds the live match list for the current sport, flags rows the user stored as favourites, and
 * adds, removes or mutes favourites both in the local database and through FavoritesApiClient.
 * setSport stores sportId and asks DatabaseManager for favourites; the callback stores them and
 * calls updateMatches. updateMatches does nothing until both favoriteMatches and the public
 * matches list are non-null, so the list appears only after both have arrived. Database inserts
 * and removals post EventFavoritesChanged on EventBus. canLoad lets only one league lookup run at
 * a time.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.fragments.matches.MatchesLiveFragment;
import com.app.xscoreslive.models.events.EventFavoritesChanged;
import com.app.xscoreslive.models.leaguesAndCups.League;
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.utils.DateFormatUtils;
import com.app.xscoreslive.utils.api.FavoritesApiClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class LiveMatchesPresenter extends BasePresenter<MatchesLiveFragment> implements
        DatabaseManager.CallbackFavorite,
        DatabaseManager.CallbackFavoriteMatch,
        DatabaseManager.CallbackFavoriteRemove {

    Calendar calendar;

    /**
     * True while no league lookup is pending. It is reset in both onNext and onError of
     * loadLeagueInfo.
     */
    private boolean canLoad = true;
    /**
     * Null from loadFavoriteMatches until the database callback delivers the list.
     */
    private List<Match> favoriteMatches = null;
    private String sportId;

    /**
     * Filled from outside this class. updateMatches returns early while it is null.
     */
    public List<LeagueResultScore> matches = null;
    /**
     * Holds the list last handed to the view, or null while a rebuild is in progress.
     */
    public List<LeagueResultScore> filteredMatches = null;

    public LiveMatchesPresenter() {
        TimeZone.getDefault().getID();
        calendar = Calendar.getInstance();
        DateFormatUtils.formatDate(calendar);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onDateChanged() {

    }

    @Override
    public void onInsertDone() {
        EventBus.getDefault().post(new EventFavoritesChanged());
    }

    @Override
    public void getAllFavoriteMatches(List<Match> all) {
        Timber.d("TESTING getAllFavoriteMatches: %s", all.size());
        // Stores the favourites and rebuilds the list using the view's current visibility as the
        // upcoming flag.
        this.favoriteMatches = all;
        updateMatches(getView().isUserVisible());
    }

    @Override
    public void getMatches(List<Match> all) {
        // Same as getAllFavoriteMatches, but the rebuild is skipped when no view is attached.
        this.favoriteMatches = all;
        if (getView() != null) {
            updateMatches(getView().isUserVisible());
        }
    }

    public void addFavorite(LeagueResultScore m) {
        // Copies the row's identity, teams, league and status into a new database entity, tagged
        // with the presenter's current sportId.
        Match match = new Match();
        match.sportId = sportId;
        match.matchDate = m.getDate();
        match.matchParentCompetition = m.getCompName();
        match.matchAway = m.getAway();
        match.matchStatusType = m.getMatchStatus();
        match.matchAwayId = m.getAwayID();
        match.matchLeagueName = m.getLeagueName();
        match.matchId = m.getMatchId();
        match.matchHome = m.getHome();
        match.matchLeagueCode = m.getLeagueCode();
        match.matchCountryName = m.getCountryName();
        match.matchHomeId = m.getHomeID();
        match.matchStatus = m.getStatus();
        //get from shared prefs

        match.notificationMute = XscoresApp.getInstance().getPreferences().isNotificationMute();
        match.notificationTv = XscoresApp.getInstance().getPreferences().isNotificationTv();
        match.notificationLineup = XscoresApp.getInstance().getPreferences().isNotificationLineup();
        match.notificationHighlight = XscoresApp.getInstance().getPreferences().isNotificationHighlight();
        match.notificationMatchReminder = XscoresApp.getInstance().getPreferences().isNotificationMatchReminder();
        match.notificationMatchStart = XscoresApp.getInstance().getPreferences().isNotificationMatchStart();
        match.notificationGoal = XscoresApp.getInstance().getPreferences().isNotificationGoal();
        match.notificationCardYellow = XscoresApp.getInstance().getPreferences().isNotificationCardYellow();
        match.notificationCardRed = XscoresApp.getInstance().getPreferences().isNotificationCardRed();
        match.notificationTimeHalf = XscoresApp.getInstance().getPreferences().isNotificationTimeHalf();
        match.notificationTimeFull = XscoresApp.getInstance().getPreferences().isNotificationTimeFull();

        // Created here when loadFavoriteMatches has not yet set up the manager.
        if (databaseManager == null) {
            databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        }

        // Passing this as the callback means onInsertDone posts EventFavoritesChanged once the row
        // is stored.
        databaseManager.addMatchToFavorite(match, this);
        // Created lazily here; toggleMute depends on this client already existing.
        if (favoritesApiClient == null) favoritesApiClient = new FavoritesApiClient();
        favoritesApiClient.addFavorite(match.matchId, "match");
    }

    /**
     * Opens the league screen for a row. It returns at once when sportsService is unset or another
     * lookup is still running.
     */
    public void loadLeagueInfo(LeagueResultScore m) {
        if (sportsService == null) {
            return;
        }
        if (!canLoad) return;
        if (isViewAttached()) getView().startRefreshing();
        canLoad = false;

        // Picks the name to search for by sport. For sport "1" it uses the league name when the
        // root competition equals the country name, and the root competition otherwise. For "3" it
        // keeps the text before the first "-", so "X-Y" becomes "X". Every other id keeps
        // getLeagueName.
        String leagueName = m.getLeagueName();
        switch (sportId) {
            case "1":
                if (m.getRootCompetition().equalsIgnoreCase(m.getCountryName())) {
                    leagueName = m.getLeagueName();
                }else{
                    leagueName = m.getRootCompetition();
                }
                break;
            case "2":
                break;
            case "3":
                String[] sep = m.league.split("-");
                leagueName = sep[0];
                break;
        }

        sportsService.getLeaguesByName(m.getCountryName(), leagueName, sportId, new Observer<League>() {
            @Override
            public void onNext(League l) {
                // Cleared first, so an early return below still allows the next tap to start a
                // lookup.
                canLoad = true;
                if (isViewAttached()) getView().stopRefreshing();
                String ret = "";
                if (isViewAttached() && l.getLeagues().size() > 0) {
                    int index = -1;
                    // Looks for the first league matching the row's competition. Tennis ("2")
                    // accepts any name containing it. Other sports compare the last " - " segment
                    // exactly, so "Country - Cup" matches the competition "Cup".
                    for (int i = 0; i < l.getLeagues().size(); i++) {
                        ret = ret + l.getLeagues().get(i).getLeagueName() + " | ";
                        if (sportId.equals("2")) {//tennis
                            if (l.getLeagues().get(i).getLeagueName().contains(m.getCompName())) {
                                index = i;
                                break;
                            }
                        } else {
                            String[] leagues = l.getLeagues().get(i).getLeagueName().split(" - ");

                            if (leagues[leagues.length - 1].equals(m.getCompName())) {
                                index = i;
                                break;
                            }
                        }
                    }

                    // If no league matches, nothing is opened and the fallback below is not used.
                    if (index == -1) return;

                    if (getView().getListener() != null)
                        getView().getListener().showFragment(MainNavigator.openLeague(
                                m.getCountryName(),
                                l.getLeagues().get(index).getLeagueName(),
                                m.getRound(),
                                l.getLeagues().get(index).getSeason()

                        ));
                } else {
                    // When the lookup returns no leagues, the league screen opens from the row's
                    // own data, titled "League - Competition" and using the row's round and
                    // season.
                    if (isViewAttached()) {
                        if (getView().getListener() != null) {
                            String title = String.format("%s - %s", m.getLeagueName(), m.getCompName());
                            getView().getListener().showFragment(MainNavigator.openLeague(
                                    m.getCountryName(),
                                    title,
                                    m.getRound(),
                                    m.getSeason()
                            ));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the lock is released and the error message is shown as the view
                // title.
                canLoad = true;
                Timber.d("Error: " + e.getLocalizedMessage());
                if (isViewAttached()) {
                    getView().stopRefreshing();
                    getView().onTitleUpdate(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                Timber.d("onComplete");
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Linear scan by matchId that returns the first stored favourite with that id, or null. It
     * needs favoriteMatches to be loaded.
     */
    public Match findFavoriteMatch(LeagueResultScore row) {
        Timber.d("size: %s", favoriteMatches);
        for (Match m : favoriteMatches
                ) {
            Timber.d("fav: " + m.matchId + "    " + row.getMatchId());
            if (m.matchId.equals(row.getMatchId()))
                return m;
        }
        return null;
    }

    @Override
    public void removeError() {

    }

    @Override
    public void removeMatchDone() {
        // Lets other screens that listen on EventBus refresh their favourite markers.
        EventBus.getDefault().post(new EventFavoritesChanged());
    }

    @Override
    public void removeTeamDone() {

    }

    @Override
    public void getAllFavoriteTeams(List<Team> all) {

    }

    public void loadFavoriteMatches() {
        // Clearing the list pauses updateMatches until getMatches delivers fresh data. A new
        // DatabaseManager is created on each call.
        favoriteMatches = null;
        databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        databaseManager.getMatchesFromFavorite(sportId, this);
    }

    public String getSportType() {
        return sportId;
    }

    /**
     * Flips mute on the server and locally, then saves the match again. favoritesApiClient and
     * databaseManager must already exist, e.g. from addFavorite.
     */
    public void toggleMute(Match m) {
        // The server call is chosen from the state before the flip: a muted match is unmuted, an
        // unmuted one is muted.
        if (m.notificationMute) {
            favoritesApiClient.unmuteFavorite(m.matchId, "match");
        } else {
            favoritesApiClient.muteFavorite(m.matchId, "match");
        }
        m.notificationMute = !m.notificationMute;
        // Saving through addMatchToFavorite also triggers onInsertDone, so listeners hear about
        // the mute change.
        databaseManager.addMatchToFavorite(m, this);
    }

    /**
     * The database removal is always requested. The local entry is dropped and the server is told
     * only when the id is found in favoriteMatches, and only the first entry with that id is
     * dropped.
     */
    public void removeFavorite(Match match) {
        if (databaseManager == null) {
            databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        }
        databaseManager.removeMatchFromFavorite(match, this);

        for (int i = 0; i < favoriteMatches.size(); i++) {
            if (favoriteMatches.get(i).matchId.equals(match.matchId)) {
                favoriteMatches.remove(i);
                if (favoritesApiClient == null) favoritesApiClient = new FavoritesApiClient();
                favoritesApiClient.removeFavorite(match.matchId, "match");
                return;
            }
        }
    }

    public void setSelectedDate(String sportId) {
        // Clears both lists so nothing is shown until new matches are set and favourites reload.
        favoriteMatches = null;
        matches = null;
        loadFavoriteMatches();
    }

    /**
     * Keeps live rows for sports "1", "2" and "3"; any other sport id yields an empty list.
     * Scheduled rows are considered only when the sort type is 1, and are collected only if
     * showUponcoming is true. The favourite and mute flags are set on the same row objects held in
     * matches.
     */
    public void updateMatches(boolean showUponcoming) {
        if (favoriteMatches == null || matches == null) return;

        filteredMatches = null;

        // Becomes true if any scheduled row exists, even when showUponcoming kept it out of the
        // list.
        boolean match = false;

        List<LeagueResultScore> upcoming = new ArrayList<>();
        List<LeagueResultScore> all = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            if (sportId.equals("1")) {
                // Both sides are lower-cased, so a status such as "LIVE" also counts as live.
                if (matches.get(i).getStatusType().toLowerCase().equals("live".toLowerCase())) {
                    all.add(matches.get(i));
                    // The flags are reset before the favourite pass, so a row removed from
                    // favourites loses its marker.
                    all.get(all.size() - 1).setFavorite(false);
                    all.get(all.size() - 1).setMute(false);
                } else if (XscoresApp.getInstance().getPreferences().getSortType() == 1) {
                    if (matches.get(i).getStatusType().toLowerCase().equals("sched".toLowerCase())) {
                        match = true;
                        if (showUponcoming) {
                            upcoming.add(matches.get(i));
                            upcoming.get(upcoming.size() - 1).setFavorite(false);
                            upcoming.get(upcoming.size() - 1).setMute(false);
                        }
                    }
                }
            } else if (sportId.equals("3") || sportId.equals("2")) {
                if (matches.get(i).getStatusType().toLowerCase().equals("live".toLowerCase())) {
                    all.add(matches.get(i));
                    all.get(all.size() - 1).setFavorite(false);
                    all.get(all.size() - 1).setMute(false);
                } else if (XscoresApp.getInstance().getPreferences().getSortType() == 1) {
                    if (matches.get(i).getStatusType().toLowerCase().equals("sched".toLowerCase())) {
                        match = true;
                        if (showUponcoming) {
                            upcoming.add(matches.get(i));
                            upcoming.get(upcoming.size() - 1).setFavorite(false);
                            upcoming.get(upcoming.size() - 1).setMute(false);
                        }
                    }
                }
            }
        }

        // Upcoming rows are appended after live rows only when both lists are non-empty. For
        // example, 2 live and 3 scheduled give 5 rows with the flag true, while 0 live and 3
        // scheduled give an empty list with the flag false.
        if (upcoming.size() > 0 && all.size() > 0) {
            all.addAll(upcoming);
        } else {
            showUponcoming = false;
        }

        // For each row, the first stored favourite with the same id marks it as a favourite and
        // copies its mute state. This costs rows times favourites comparisons.
        for (LeagueResultScore row : all
                ) {
            for (Match row2 : favoriteMatches
                    ) {
                if (row.getMatchId().equals(row2.matchId)) {
                    row.setFavorite(true);
                    row.setMute(row2.notificationMute);
                    break;
                }
            }
        }
        // filteredMatches stays null when no view is attached.
        if (getView() != null) {
            filteredMatches = all;
            getView().showMatchesList(filteredMatches, showUponcoming, match);
        }
    }

    public void setSport(String sportType, String sportId) {
        // sportId must be set before loadFavoriteMatches, which uses it to query the database.
        this.sportId = sportId;
        loadFavoriteMatches();
    }
}
