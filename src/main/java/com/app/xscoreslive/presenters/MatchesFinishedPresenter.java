/*
 * Holds the finished matches of a day for one sport, marks which of them are favorites, and opens
 * a league screen when one is tapped. allMatches is filled from outside the class, and
 * favoriteMatches comes from the DatabaseManager callbacks. Once both are non-null,
 * updateFinishedMatches filters allMatches into finishedMatches and hands that list to the view.
 * Adding, muting and removing favorites write to the local store and call favoritesApiClient, and
 * finished inserts and removals post EventFavoritesChanged. setSportType sets the sport used by
 * the favorites query and the league lookup, and starts a favorites load.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.fragments.matches.MatchesFinishedFragment;
import com.app.xscoreslive.models.events.EventFavoritesChanged;
import com.app.xscoreslive.models.leaguesAndCups.League;
import com.app.xscoreslive.models.matches.LeagueResultScore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public class MatchesFinishedPresenter extends BasePresenter<MatchesFinishedFragment> implements
        DatabaseManager.CallbackFavorite,
        DatabaseManager.CallbackFavoriteMatch,
        DatabaseManager.CallbackFavoriteRemove {

    /**
     * Sport id used for the favorites query, for new favorite rows and for the league lookup.
     */
    private String sportType;
    /**
     * False while a league lookup is open, so further taps return early; onNext and onError reset
     * it.
     */
    private boolean requestAllowed = true;
    private String selectedDate;
    /**
     * Null while a favorites load is pending, which keeps updateFinishedMatches from running
     * early.
     */
    private List<Match> favoriteMatches = null;

    /**
     * Every match of the day, public and never filled inside this class; finishedMatches is
     * rebuilt from it on each update.
     */
    public List<LeagueResultScore> allMatches = null;
    public List<LeagueResultScore> finishedMatches = null;

    public MatchesFinishedPresenter() {
        String timeZone = TimeZone.getDefault().getID();
        Calendar cal = Calendar.getInstance();
        // Starts from the date held by MainNavigator; setSelectedDate writes to both.
        selectedDate = MainNavigator.getInstance().getDate();
        Timber.d("selectedDate: " + selectedDate);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getAllFavoriteTeams(List<Team> teams) {}

    @Override
    public void getAllFavoriteMatches(List<Match> matches) {
        // Both favorites callbacks store the list and try a rebuild, which only goes ahead when
        // allMatches is also present.
        favoriteMatches = matches;
        updateFinishedMatches();
    }

    @Override
    public void getMatches(List<Match> matches) {
        favoriteMatches = matches;
        Timber.d("getMatches: %s", favoriteMatches.size());
        updateFinishedMatches();
    }

    @Override
    public void onDateChanged() {}

    @Override
    public void onInsertDone() {
        // Posting EventFavoritesChanged on the default EventBus tells its subscribers that the
        // store changed; removeMatchDone does the same after a removal.
        Timber.d("onInsertDone");
        EventBus.getDefault().post(new EventFavoritesChanged());
    }

    @Override
    public void removeMatchDone() {
        Timber.d("removeMatchDone");
        EventBus.getDefault().post(new EventFavoritesChanged());
    }

    @Override
    public void removeTeamDone() {}

    @Override
    public void removeError() {}

    /**
     * Notification flags are copied from the current preferences when the row is made. favoritesApiClient
     * is used as it is and is not created here.
     */
    public void addFavorite(final LeagueResultScore match) {

        Match favMatch = new Match();

        // setup match
        favMatch.sportId = sportType;
        favMatch.matchDate = match.getDate();
        favMatch.matchParentCompetition = match.getCompName();
        favMatch.matchAway = match.getAway();
        favMatch.matchStatusType = match.getMatchStatus();
        favMatch.matchAwayId = match.getAwayID();
        favMatch.matchLeagueName = match.getLeagueName();
        favMatch.matchId = match.getMatchId();
        favMatch.matchHome = match.getHome();
        favMatch.matchLeagueCode = match.getLeagueCode();
        favMatch.matchCountryName = match.getCountryName();
        favMatch.matchHomeId = match.getHomeID();
        favMatch.matchStatus = match.getStatus();

        // setup match notifications
        favMatch.notificationMute = XscoresApp.getInstance().getPreferences().isNotificationMute();
        favMatch.notificationTv = XscoresApp.getInstance().getPreferences().isNotificationTv();
        favMatch.notificationLineup = XscoresApp.getInstance().getPreferences().isNotificationLineup();
        favMatch.notificationHighlight = XscoresApp.getInstance().getPreferences().isNotificationHighlight();
        favMatch.notificationMatchReminder = XscoresApp.getInstance().getPreferences().isNotificationMatchReminder();
        favMatch.notificationMatchStart = XscoresApp.getInstance().getPreferences().isNotificationMatchStart();
        favMatch.notificationGoal = XscoresApp.getInstance().getPreferences().isNotificationGoal();
        favMatch.notificationCardYellow = XscoresApp.getInstance().getPreferences().isNotificationCardYellow();
        favMatch.notificationCardRed = XscoresApp.getInstance().getPreferences().isNotificationCardRed();
        favMatch.notificationTimeHalf = XscoresApp.getInstance().getPreferences().isNotificationTimeHalf();
        favMatch.notificationTimeFull = XscoresApp.getInstance().getPreferences().isNotificationTimeFull();

        // databaseManager is created when missing, and the insert passes this presenter as the
        // callback, so its end reaches onInsertDone.
        if(databaseManager == null) {
            databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        }

        databaseManager.addMatchToFavorite(favMatch, MatchesFinishedPresenter.this);
        // The server is told as soon as the local insert is requested, without waiting for
        // onInsertDone.
        favoritesApiClient.addFavorite(favMatch.matchId, "match");

    }

    /**
     * Does nothing when sportsService is absent or a request is still open.
     */
    public void loadLeagueInfo(final LeagueResultScore match) {
        if(sportsService == null) {
            return;
        }

        if(!requestAllowed) {
            return;
        }

        if(isViewAttached()) {
            getView().startRefreshing();
        }

        // Set before the request so further taps return early until onNext or onError resets it.
        requestAllowed = false;

        // Same choice as for all matches. "3" takes the part before the first hyphen, so
        // "North-South" gives "North". "1" takes the league name only when root competition and
        // country match ignoring case, and otherwise the root competition. Other sports take the
        // league name.
        String leagueName = "";
        switch (sportType) {
            case "3":
                leagueName = match.league.split("-")[0];
                break;
            case "1":
                if(match.getRootCompetition().equalsIgnoreCase(match.getCountryName())) {
                    leagueName = match.getLeagueName();
                } else {
                    leagueName = match.getRootCompetition();
                }
                break;
            default:
                leagueName = match.getLeagueName();
                break;
        }

        sportsService.getLeaguesByName( match.getCountryName(), leagueName, sportType,
                new Observer<League>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(League leagueResponse) {
                        // Reset at the first result, before any view check, so a detached view
                        // does not leave the guard shut.
                        requestAllowed = true;

                        if(isViewAttached()) {
                            getView().stopRefreshing();
                        }

                        if( isViewAttached() && leagueResponse.getLeagues().size() > 0 ) {
                            int idx = -1;

                            // Scans the results in order and stops at the first fit. For "2" the
                            // league name must contain the competition name. Otherwise the text
                            // after the last " - " must equal it, so "Italy - Serie B" gives
                            // "Serie B".
                            for(int mm = 0; mm < leagueResponse.getLeagues().size(); mm++) {
                                if(sportType.equals("2")) {
                                    if(leagueResponse.getLeagues().get(mm).getLeagueName().contains(match.getCompName())) {
                                        idx = mm;
                                        break;
                                    }
                                } else {
                                    String[] sp = leagueResponse.getLeagues().get(mm).getLeagueName().split(" - ");
                                    if(sp[sp.length -1].equals(match.getCompName())) {
                                        idx = mm;
                                        break;
                                    }
                                }
                            }

                            // If nothing fits, idx stays -1 and no screen is opened.
                            if(idx != -1 && getView().getListener() != null) {
                                getView().getListener().showFragment(
                                        MainNavigator.openLeague(
                                                match.getCountryName(),
                                                leagueResponse.getLeagues().get(idx).getLeagueName(),
                                                match.getRound(),
                                                leagueResponse.getLeagues().get(idx).getSeason()
                                        )
                                );
                            }

                        } else {
                            if( isViewAttached() && getView().getListener() != null ) {
                                // With an empty result the league is opened under a built name
                                // such as "Liga - Cup", with the match's own round and season.
                                String name = String.format( "%s - %s", match.getLeagueName(), match.getCompName() );
                                getView().getListener().showFragment(
                                        MainNavigator.openLeague(
                                                match.getCountryName(),
                                                name,
                                                match.getRound(),
                                                match.getSeason()
                                        )
                                );
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reset on failure too, and the error message replaces the view title.
                        requestAllowed = true;
                        Timber.d("Error: " + e.getLocalizedMessage());
                        if(isViewAttached()) {
                            getView().stopRefreshing();
                            getView().onTitleUpdate(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        Timber.d("onComplete");
                    }
                });
    }

    public Match findFavoriteMatch(LeagueResultScore match) {
        // Returns the first cached favorite with the same matchId, or null when none matches.
        for(Match m : favoriteMatches) {
            if(m.matchId.equals(match.getMatchId())) {
                return m;
            }
        }
        return null;
    }

    public void loadFavoriteMatches() {
        // Cleared so that no rebuild uses the favorites of another sport or day before the store
        // answers.
        favoriteMatches = null;

        // A new DatabaseManager replaces any current one on every load.
        databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        databaseManager.getMatchesFromFavorite(sportType, this);
    }

    public String getSportType() {
        return sportType;
    }

    public void toggleMute(Match favMatch) {
        // The server call depends on the state before the flip: a muted row is unmuted and an
        // unmuted row muted.
        if(favMatch.notificationMute) {
            favoritesApiClient.unmuteFavorite(favMatch.matchId, "match");
        } else {
            favoritesApiClient.muteFavorite(favMatch.matchId, "match");
        }

        favMatch.notificationMute = !favMatch.notificationMute;

        // The flipped row is written back through the same insert call with this presenter as
        // callback, so it ends in onInsertDone as an add does.
        databaseManager.addMatchToFavorite(favMatch, this);
    }

    public void removeFavorite(Match favMatch) {
        if(databaseManager == null) {
            databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        }

        // The local removal is always requested. The cache and the server are updated only for the
        // first cached entry with this matchId. The method returns right after removing it, so the
        // index removal in the loop skips nothing.
        databaseManager.removeMatchFromFavorite(favMatch, this);

        for(int i = 0; i < favoriteMatches.size(); i++) {
            if(favoriteMatches.get(i).matchId.equals(favMatch.matchId)) {
                favoriteMatches.remove(i);

                favoritesApiClient.removeFavorite(favMatch.matchId, "match");

                return;
            }
        }
    }

    public void setSelectedDate(String date) {
        // The date is also stored in MainNavigator, which the constructor reads its starting date
        // from.
        MainNavigator.getInstance().setDate(date);

        selectedDate = date;
        // All three lists are cleared, so nothing is rebuilt until favorites reload and allMatches
        // is set again.
        favoriteMatches = null;
        allMatches = null;
        finishedMatches = null;

        databaseManager.getMatchesFromFavorite(sportType, this);
    }

    public void updateFinishedMatches() {

        if(favoriteMatches == null || allMatches == null) {
            return;
        }

        // A fresh list on each pass, so matches dropped from allMatches, or no longer "fin", do
        // not linger.
        finishedMatches = new ArrayList<>();
        for(LeagueResultScore match : allMatches) {
            // Both sides are lower-cased, so status types "FIN", "Fin" and "fin" all pass. Flags
            // are cleared only on kept matches, before favorites are applied.
            if(match.getStatusType().toLowerCase().equals("fin".toLowerCase())) {
                match.setFavorite(false);
                match.setMute(false);

                finishedMatches.add(match);
            }
        }
        for(int i = 0; i < finishedMatches.size(); i++) {
            for (Match favMatch : favoriteMatches) {
                // The first favorite with the same id wins, and mute follows that favorite's
                // notificationMute.
                if (finishedMatches.get(i).getMatchId().equals(favMatch.matchId)) {
                    finishedMatches.get(i).setFavorite(true);
                    finishedMatches.get(i).setMute(favMatch.notificationMute);
                    break;
                }
            }
        }

        Timber.d("[FINISHED_TEST] Total Finished Matches: %d", finishedMatches.size());

        // The view gets only the filtered list, and only while a view is present.
        if(getView() != null) {
            getView().showMatchesList(finishedMatches);
        }
    }

    /**
     * spType is stored and favorites are reloaded, since the store query is filtered by sport.
     */
    public void setSportType(String sportId, String spType) {
        sportType = spType;
        loadFavoriteMatches();
    }
}
