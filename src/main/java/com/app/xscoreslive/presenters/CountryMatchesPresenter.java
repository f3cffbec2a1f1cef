/*
 * Shows one country's matches for the selected sport and marks each one as favorite or muted,
 * using the favorite matches stored on the device. Two inputs must both be present before anything
 * is shown: leagueScores, which is assigned from outside, and favoriteMatches, which arrives
 * through the getMatches callback after loadFavorites. Until both exist, updateMatches returns
 * without doing anything; once they do, it filters by country and pushes the result to the view.
 * Adding, muting and removing favorites write to the local database and to the favorites API
 * client, and the database callbacks then reload or re-filter. openLeague looks up a league
 * through sportsService and navigates to it, allowing only one lookup at a time.
 * setSportAndCountry must run first, because a switch on a null sport string throws.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.fragments.matches.CountryMatchesFragment;
import com.app.xscoreslive.models.events.EventMatchesListRequest;
import com.app.xscoreslive.models.leaguesAndCups.League;
import com.app.xscoreslive.models.matches.LeagueResultScore;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class CountryMatchesPresenter extends BasePresenter<CountryMatchesFragment> implements DatabaseManager.CallbackFavorite, DatabaseManager.CallbackFavoriteMatch, DatabaseManager.CallbackFavoriteRemove {
    private String sport;
    private String country;
    /**
     * Cleared when a league lookup starts and set again in onNext or onError. While it is false,
     * openLeague returns at once, so taps made during a lookup are dropped.
     */
    private boolean canRequest = true;
    /**
     * Holds scores for every country. updateMatches never replaces this list, but it does change
     * the favorite and mute flags on its elements in place.
     */
    public List<LeagueResultScore> leagueScores = null;
    /**
     * Rebuilt from scratch on each updateMatches pass. It holds only the scores whose country
     * equals the upper-cased country.
     */
    private List<LeagueResultScore> filteredScores = null;
    /**
     * Null means the favorites are not loaded yet, and loadFavorites sets it back to null.
     * updateMatches and findFavorite both treat null as "nothing to match against".
     */
    private List<Match> favoriteMatches = null;

    public CountryMatchesPresenter() {
        TimeZone.getDefault().getID();
    }

    /**
     * Builds a Match snapshot from the score. The sport comes from setSportAndCountry, and every
     * notification flag is copied from the current app-wide preferences. The match is then saved
     * locally and registered remotely under the type "match".
     */
    public void addToFavorite(final LeagueResultScore leagueResultScore) {
        Match match = new Match();
        match.sportId = sport;
        match.matchDate = leagueResultScore.getDate();
        match.matchParentCompetition = leagueResultScore.getCompName();
        match.matchAway = leagueResultScore.getAway();
        match.matchStatusType = leagueResultScore.getMatchStatus();
        match.matchAwayId = leagueResultScore.getAwayID();
        match.matchLeagueName = leagueResultScore.getLeagueName();
        match.matchId = leagueResultScore.getMatchId();
        match.matchHome = leagueResultScore.getHome();
        match.matchLeagueCode = leagueResultScore.getLeagueCode();
        match.matchCountryName = leagueResultScore.getCountryName();
        match.matchHomeId = leagueResultScore.getHomeID();
        match.matchStatus = leagueResultScore.getStatus();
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
        // databaseManager is created lazily, on first use, here and in the other database paths of
        // this class.
        if (databaseManager == null)
            databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        // Passing this as the callback starts a chain: onInsertDone runs, then loadFavorites, then
        // getMatches, then updateMatches, so the new star appears only after a full reload from
        // the database.
        databaseManager.addMatchToFavorite(match, CountryMatchesPresenter.this);
        favoritesApiClient.addFavorite(match.matchId, "match");
    }

    public void openLeague(final LeagueResultScore resultScore) {
        if (!canRequest)
            return;
        if (sportsService == null)
            return;
        if (isViewAttached())
            getView().startRefreshing();
        // Set only after the two early returns, so a call that is rejected because sportsService
        // is null does not block later calls.
        canRequest = false;
        // the name used for the league lookup depends on the sport
        String leagueName = "";
        // Example: for sport "3", a league of "Premier-Spring" gives the lookup name "Premier".
        // For sport "1", a root competition of "ENGLAND" with a country name of "England" is a
        // case-insensitive match, so the league name is used; otherwise the root competition is
        // used.
        switch (sport) {
            case "3":
                leagueName = resultScore.league.split("-")[0];
                break;
            case "1":
                leagueName = resultScore.getRootCompetition().equalsIgnoreCase(resultScore.getCountryName()) ? resultScore.getLeagueName() : resultScore.getRootCompetition();
                break;
            default:
                leagueName = resultScore.getLeagueName();
                break;
        }
        Timber.d("%s | %s | %s", resultScore.getCountryName(), resultScore.getLeagueName(), sport);
        sportsService.getLeaguesByName(resultScore.getCountryName(), leagueName, sport, new Observer<League>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(League response) {
                // Reset before any view checks, so the next tap works even if the view has
                // detached in the meantime.
                canRequest = true;
                if (isViewAttached())
                    getView().stopRefreshing();
                if (isViewAttached() && getView().getListener() != null) {
                    // -1 stays the result when no returned league matches, and in that case
                    // nothing is opened.
                    int position = -1;
                    if (response.getLeagues().size() > 0) {
                        // find the first league whose name matches the competition
                        String leaguesString = "";
                        for (int i = 0; i < response.getLeagues().size(); i++) {
                            switch (sport) {
                                // For sport "2", the match test is substring containment: a league
                                // name "Cup - Final Stage" matches the competition name "Final".
                                case "2":
                                    leaguesString += response.getLeagues().get(i).getLeagueName() + " | ";
                                    if (response.getLeagues().get(i).getLeagueName().contains(resultScore.getCompName())) {
                                        position = i;
                                        // Setting i to the size ends the loop after the first hit,
                                        // so the earliest matching league wins.
                                        i = response.getLeagues().size();
                                    }
                                    break;
                                default:
                                    // Other sports compare only the last " - " segment, and they
                                    // require an exact match. Example: "Serie A - Group B" gives
                                    // "Group B", which must equal the competition name.
                                    String[] split = response.getLeagues().get(i).getLeagueName().split(" - ");
                                    leaguesString += response.getLeagues().get(i).getLeagueName() + " | ";
                                    if (split[split.length - 1].equals(resultScore.getCompName())) {
                                        position = i;
                                        i = response.getLeagues().size();
                                    }
                                    break;
                            }
                        }

                        if (position != -1 && getView().getListener() != null)
                            getView().getListener().showFragment(MainNavigator.openLeague(resultScore.getCountryName(), response.getLeagues().get(position).getLeagueName(), resultScore.getRound(), response.getLeagues().get(position).getSeason()));

                    } else if (isViewAttached() && getView().getListener() != null) {
                        // When no leagues come back, the score's own data is used to navigate
                        // instead. Example: league "Cup" and competition "Final" give "Cup -
                        // Final", opened with the score's round and season.
                        String finalLeagueName = String.format("%s - %s", resultScore.getLeagueName(), resultScore.getCompName());
                        getView().getListener().showFragment(MainNavigator.openLeague(resultScore.getCountryName(), finalLeagueName, resultScore.getRound(), resultScore.getSeason()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Resets the guard and stops the refresh indicator, then shows the error message
                // in place of the title.
                canRequest = true;
                Timber.d("Error: %s", e.getLocalizedMessage());
                if (isViewAttached()) {
                    getView().stopRefreshing();
                    getView().onTitleUpdate(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Scans the favorites in order and returns the first one whose matchId equals the score's
     * match id. It returns null before the favorites are loaded and when the id is not found.
     */
    public Match findFavorite(LeagueResultScore leagueResultScore) {
        if (favoriteMatches == null)
            return null;
        for (Match match : favoriteMatches) {
            Timber.d("fav: " + match.matchId + "    " + leagueResultScore.getMatchId());
            if (match.matchId.equals(leagueResultScore.getMatchId())) {
                return match;
            }
        }
        return null;
    }

    @Override
    public void getMatches(List<Match> matches) {
        // Callback from getMatchesFromFavorite. It stores the list and re-filters, which has no
        // effect until leagueScores has been assigned.
        favoriteMatches = matches;
        updateMatches();
    }

    @Override
    public void getAllFavoriteMatches(List<Match> matches) {

    }

    @Override
    public void getAllFavoriteTeams(List<Team> teams) {

    }

    @Override
    public void onDateChanged() {

    }

    @Override
    public void onError(String error) {
        Timber.d("error: %s", error);
    }

    @Override
    public void removeError() {

    }

    @Override
    public void onInsertDone() {
        // Runs after any insert from addToFavorite or toggleMute. The favorites are re-read from
        // the database rather than patched in memory.
        loadFavorites();
    }

    @Override
    public void removeMatchDone() {
        // removeFavorite has already dropped the entry from favoriteMatches, so a re-filter is
        // enough here.
        updateMatches();
    }

    @Override
    public void removeTeamDone() {

    }

    public void loadFavorites() {
        // Clearing the list first makes updateMatches and findFavorite treat the favorites as not
        // loaded until the callback returns.
        favoriteMatches = null;
        if (databaseManager == null)
            databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        databaseManager.getMatchesFromFavorite(sport, this);
    }

    public void reloadMatches() {
        if (isViewAttached())
            getView().startRefreshing();
        // Only posts a request on the default EventBus and starts the refresh indicator. No list
        // is fetched or assigned in this class.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMatchesListRequest());
    }

    public String getSport() {
        return sport;
    }

    public void toggleMute(Match match) {
        // The remote call is chosen from the flag's value before it is flipped, and the flipped
        // Match is then saved again through addMatchToFavorite.
        if (match.notificationMute)
            favoritesApiClient.unmuteFavorite(match.matchId, "match");
        else
            favoritesApiClient.muteFavorite(match.matchId, "match");
        match.notificationMute = !match.notificationMute;
        databaseManager.addMatchToFavorite(match, CountryMatchesPresenter.this);
    }

    public void removeFavorite(Match match) {
        if (databaseManager == null)
            databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        // The database removal is requested first. After that, only the first in-memory entry with
        // the same id is dropped, and the remote removal is sent only if such an entry was found.
        databaseManager.removeMatchFromFavorite(match, this);
        for (int i = 0; i < favoriteMatches.size(); i++) {
            if (favoriteMatches.get(i).matchId.equals(match.matchId)) {
                favoriteMatches.remove(i);
                favoritesApiClient.removeFavorite(match.matchId, "match");
                return;
            }
        }
    }


    public void setSportAndCountry(String sport, String country, String title) {
        this.sport = sport;
        // updateMatches compares country names with equals, so only scores whose country name is
        // exactly this upper-cased value are kept.
        this.country = country.toUpperCase();
    }

    public void updateMatches() {
        if (favoriteMatches == null)
            return;
        if (leagueScores == null)
            return;
        filteredScores = new ArrayList<>();
        for (LeagueResultScore score : leagueScores) {
            if (score.getCountryName().equals(country)) {

                // Each kept score has its flags cleared first, so a match that was unfavorited
                // since the last pass loses its star and mute state.
                score.setFavorite(false);
                score.setMute(false);
                for (Match match : favoriteMatches) {
                    if (score.getMatchId().equals(match.matchId)){
                        score.setFavorite(true);
                        score.setMute(match.notificationMute);
                        break;
                    }
                }
                // Kept scores are added whether or not they are favorites; the flags only mark
                // them.
                filteredScores.add(score);

            }
        }
        if (getView() != null)
            getView().showMatches(filteredScores);
    }



}
