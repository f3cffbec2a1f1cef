/*
 * Keeps the favorite flags of a day's match list for one sport in step with the local favorites
 * store and the favorites server, and opens a league screen when a match is tapped. Two lists meet
 * in updateMatchesView. The first is matches, which nothing in this class fills. The second is
 * favoriteMatches, which the DatabaseManager callbacks deliver after loadFavoriteMatches. The view
 * is redrawn only once both are non-null. addFavorite, toggleMute and removeFavorite change the
 * store and send the matching favoritesApiClient call. setSportType sets the sport used by the
 * store query and the league lookup.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.fragments.matches.MatchesAllFragment;
import com.app.xscoreslive.models.events.EventFavoritesChanged;
import com.app.xscoreslive.models.leaguesAndCups.League;
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.utils.api.FavoritesApiClient;

import java.util.List;
import java.util.TimeZone;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public class MatchesAllPresenter extends BasePresenter<MatchesAllFragment> implements
        DatabaseManager.CallbackFavorite,
        DatabaseManager.CallbackFavoriteMatch,
        DatabaseManager.CallbackFavoriteRemove {

    /**
     * Public, and never filled inside this class; null means the day's matches are not there yet,
     * which holds back updateMatchesView.
     */
    public List<LeagueResultScore> matches = null;
    /**
     * Cached favorites for sportType; null means a load is still pending, which differs from an
     * empty list meaning no favorites.
     */
    private List<Match> favoriteMatches = null;
    private String sportType;
    /**
     * Guard for loadLeagueInfo: false while a league lookup is open, so repeated taps start no
     * second request; onNext and onError set it back to true.
     */
    private boolean requestAllowed = true;
    /**
     * Seeded from the date shared through MainNavigator; setSelectedDate replaces it.
     */
    private String selectedDate;

    public MatchesAllPresenter() {
        String timeZone = TimeZone.getDefault().getID();
        selectedDate = MainNavigator.getInstance().getDate();
        Timber.d("selectedDate: " + selectedDate);
    }

    /**
     * Builds a favorite row from the tapped match, asks the local store to save it and registers
     * it on the server under the type "match".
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

        // Both clients are created on first use when still null, so adding works even if nothing
        // has set them before.
        if(databaseManager == null) {
            databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        }

        // This presenter is passed as the callback, so a finished insert ends in onInsertDone,
        // which posts EventFavoritesChanged.
        databaseManager.addMatchToFavorite(favMatch, MatchesAllPresenter.this);

        if(favoritesApiClient == null) {
            favoritesApiClient = new FavoritesApiClient();
        }

        favoritesApiClient.addFavorite(favMatch.matchId, "match");
    }

    /**
     * Finds the league of a tapped match and navigates to it. Does nothing when sportsService is
     * absent or a request is still open.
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

        // Closed before the request is built; only the observer's onNext and onError open it
        // again.
        requestAllowed = false;

        // Picks the name sent to the lookup by sport. For "3" it keeps the text before the first
        // hyphen, so league "Alpha-Beta" gives "Alpha". For "1" it uses the league name when the
        // root competition equals the country ignoring case, as with root "Spain" and country
        // "spain", and otherwise the root competition. Every other sport sends the league name.
        String leagueName;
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

        Timber.d("%s | %s | %s", match.getCountryName(), leagueName, sportType);

        sportsService.getLeaguesByName( match.getCountryName(), leagueName, sportType,
                new Observer<League>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to addDisposable from the base presenter.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(League leagueModel) {
                        requestAllowed = true;

                        if(isViewAttached()) {
                            getView().stopRefreshing();
                        }

                        // With at least one result, the first league whose name fits the match's
                        // competition name is opened; with no result, the else branch builds a
                        // name itself.
                        if( isViewAttached() && leagueModel.getLeagues().size() > 0 ) {
                            String tmp = "";
                            int idx = -1;

                            for(int mm = 0; mm < leagueModel.getLeagues().size(); mm++) {
                                tmp += leagueModel.getLeagues().get(mm).getLeagueName() + " | ";
                                // For "2" a substring test is enough. For other sports the last "
                                // - " segment must equal the competition name: "Spain - Cup"
                                // splits into "Spain" and "Cup" and so matches compName "Cup".
                                if(sportType.equals("2")) {
                                    if(leagueModel.getLeagues().get(mm).getLeagueName().contains(match.getCompName())) {
                                        idx = mm;
                                        break;
                                    }
                                } else {
                                    String[] sp = leagueModel.getLeagues().get(mm).getLeagueName().split(" - ");
                                    if(sp[sp.length -1].equals(match.getCompName())) {
                                        idx = mm;
                                        break;
                                    }
                                }
                            }

                            // When results exist but none fits, idx stays -1 and no screen opens;
                            // the spinner was already stopped above.
                            if(idx != -1 && getView().getListener() != null) {
                                getView().getListener().showFragment(
                                        MainNavigator.openLeague(
                                                match.getCountryName(),
                                                leagueModel.getLeagues().get(idx).getLeagueName(),
                                                match.getRound(),
                                                leagueModel.getLeagues().get(idx).getSeason()
                                        )
                                );
                            }

                        } else {
                            if( isViewAttached() && getView().getListener() != null ) {
                                // The fallback joins league and competition names, so "Liga" and
                                // "Cup" give "Liga - Cup", and it uses the match's own season
                                // instead of a looked-up one.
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
                        // Opened again first so a failed lookup does not block later taps; the
                        // error message becomes the view title.
                        requestAllowed = true;
                        Timber.d("Error: %s", e.getLocalizedMessage());
                        if(isViewAttached()) {
                            getView().stopRefreshing();
                            getView().onTitleUpdate(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    public void loadFavoriteMatches() {
        // Cleared first so updateMatchesView draws nothing from an outdated favorites list until
        // the store answers.
        favoriteMatches = null;

        if(databaseManager == null) {
            databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        }

        // The answer comes back through getMatches or getAllFavoriteMatches, and both store the
        // list and try a redraw.
        databaseManager.getMatchesFromFavorite(sportType, this);
    }

    @Override
    public void onError(String msg) {
        Timber.d("error: %s", msg);
    }

    @Override
    public void getAllFavoriteTeams(List<Team> teams) {}

    @Override
    public void getAllFavoriteMatches(List<Match> matches) {
        favoriteMatches = matches;
        updateMatchesView();
    }

    @Override
    public void getMatches(List<Match> matches) {
        favoriteMatches = matches;
        updateMatchesView();
    }

    @Override
    public void onDateChanged() {}

    @Override
    public void onInsertDone() {
        // Posting EventFavoritesChanged on the default EventBus tells its subscribers that the
        // store changed; removeMatchDone does the same after a removal.
        EventBus.getDefault().post(new EventFavoritesChanged());
    }

    @Override
    public void removeMatchDone() {
        EventBus.getDefault().post(new EventFavoritesChanged());
    }

    @Override
    public void removeTeamDone() {}

    @Override
    public void removeError() {}

    /**
     * Linear search by matchId over the cached favorites; returns null while favorites are
     * unloaded, for a null match, or when no id matches.
     */
    public Match findFavoriteMatch(LeagueResultScore match) {
        if(favoriteMatches != null && match != null) {
            for(Match m : favoriteMatches) {
                if(m.matchId.equals(match.getMatchId())) {
                    return m;
                }
            }
        }
        return null;
    }

    public String getSportType() {
        return sportType;
    }

    /**
     * The server call is chosen from the state before the flip. The flipped row is then written
     * back through addMatchToFavorite. Neither databaseManager nor favoritesApiClient is created here.
     */
    public void toggleMute(Match favMatch) {
        if(favMatch.notificationMute) {
            favoritesApiClient.unmuteFavorite(favMatch.matchId, "match");
        } else {
            favoritesApiClient.muteFavorite(favMatch.matchId, "match");
        }

        favMatch.notificationMute = !favMatch.notificationMute;

        databaseManager.addMatchToFavorite(favMatch, this);
    }

    public void removeFavorite(Match favMatch) {
        if(databaseManager == null) {
            databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        }

        // The local removal is always requested. The cache and the server are updated only when
        // the id is found in favoriteMatches, and only for the first such entry.
        databaseManager.removeMatchFromFavorite(favMatch, this);

        for(int i = 0; i < favoriteMatches.size(); i++) {
            if(favoriteMatches.get(i).matchId.equals(favMatch.matchId)) {
                // Removing by index inside the loop skips nothing because the method returns right
                // after.
                favoriteMatches.remove(i);

                if(favoritesApiClient == null) {
                    favoritesApiClient = new FavoritesApiClient();
                }

                favoritesApiClient.removeFavorite(favMatch.matchId, "match");

                return;
            }
        }
    }

    /**
     * Clearing both lists holds off any redraw until the favorites reload and the new day's
     * matches are set again.
     */
    public void setSelectedDate(String date) {
        selectedDate = date;
        favoriteMatches = null;
        matches = null;

        loadFavoriteMatches();
    }

    public void updateMatchesView() {
        // Whichever list arrives last triggers the redraw; until then the call does nothing.
        if(favoriteMatches == null || matches == null) {
            return;
        }

        // reset values
        for(LeagueResultScore liveMatch : matches) {
            liveMatch.setFavorite(false);
            liveMatch.setMute(false);
        }

        for(LeagueResultScore liveMatch : matches) {
            for(Match favMatch : favoriteMatches) {
                // The first favorite with the same id sets the flags, and mute follows its
                // notificationMute; the scan costs matches times favorites comparisons.
                if(liveMatch.getMatchId().equals(favMatch.matchId)) {
                    liveMatch.setFavorite(true);
                    liveMatch.setMute(favMatch.notificationMute);
                    break;
                }
            }
        }

        // The list is drawn only while a view is present; the flags stay set on the match objects
        // either way.
        if(getView() != null) {
            getView().showMatches(matches);
        }
    }

    /**
     * Only spType is kept. The favorites query is keyed by it, so favorites are reloaded for the
     * new sport.
     */
    public void setSportType(String sportId, String spType) {
        sportType = spType;
        loadFavoriteMatches();
    }
}
