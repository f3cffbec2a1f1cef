/*
 * Shows the user's favorite matches for one sport along with their results. loadFavorites asks
 * DatabaseManager for the stored favorites; getMatches joins their ids with ";" and calls
 * loadScores, which fetches the results for those ids in the device time zone; applyFavorites then
 * marks each score and shows the list. favoriteMatches and leagueScores are shared between these
 * callbacks and are null while a load is in progress, and applyFavorites waits until both exist.
 * setSport must be called first, because sport is sent in every request and compared in
 * applyFavorites.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.fragments.favorite.FavoriteMatchesFragment;
import com.app.xscoreslive.models.leaguesAndCups.League;
import com.app.xscoreslive.models.matches.LeagueResult;
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class FavoriteMatchesPresenter extends BasePresenter<FavoriteMatchesFragment> implements DatabaseManager.CallbackFavorite, DatabaseManager.CallbackFavoriteMatch, DatabaseManager.CallbackFavoriteRemove {
    private String sport;
    /**
     * Captured once, at construction. A later change to the device time zone is not picked up by
     * this instance.
     */
    private String timeZone;
    private List<Match> favoriteMatches = null;
    private List<LeagueResultScore> leagueScores = null;
    /**
     * Built in getMatches. Example: ids "11", "12" and "13" become "11;12;13".
     */
    private String matchIds;

    public FavoriteMatchesPresenter() {
        timeZone = TimeZone.getDefault().getID();
    }


    /**
     * Nested scan that pairs each score with the first favorite sharing its match id. Scores
     * without a matching favorite keep whatever flags they already had, and the whole list is
     * shown, including those unmatched scores.
     */
    public void applyFavorites() {
        if (favoriteMatches == null)
            return;
        if (leagueScores == null)
            return;
        for (LeagueResultScore score : leagueScores) {
            for (Match match : favoriteMatches) {
                if (score.getMatchId().equals(match.matchId)) {
                    // For sport "1" live matches only, the status is replaced by a minute string
                    // computed from the date, the kick-off time, the correction and the match
                    // status.
                    if (sport.equals("1")) {
                        if (score.getStatusType().equalsIgnoreCase("live"))
                            score.setStatus(AppUtils.formatMatchMinute(score.getDate(), score.getKo(), String.valueOf(score.getCorrection()), score.getMatchStatus()));
                    }
                    score.setFavorite(true);
                    score.setMute(match.notificationMute);
                    break;
                }
            }
        }
        if (isViewAttached())
            getView().showMatches(leagueScores);
    }

    @Override
    public void getMatches(List<Match> matches) {
        // Callback from getMatchesFromFavorite. It stores the favorites and builds matchIds, then
        // either fetches scores or shows an empty list.
        Timber.d("getMatches: size %s", matches.size());
        this.favoriteMatches = matches;
        matchIds = "";
        int i = 0;
        for (Match match : matches) {
            Timber.d("FAVORITE_MATCH: %s-%s, DATE: %s", match.matchHome, match.matchAway, match.matchDate);
            if (i == 0)
                matchIds = matchIds + (match.matchId);
            else
                matchIds = matchIds + ";" + match.matchId;
            i++;
        }
        // When there are no favorites, no request is sent, and leagueScores is set to an empty
        // list so the view shows nothing.
        if (i > 0)
            loadScores();
        else {
            leagueScores = new ArrayList<>();
            if (isViewAttached())
                getView().showMatches(leagueScores);
        }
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

    }

    @Override
    public void removeError() {

    }

    @Override
    public void onInsertDone() {
        // Runs after toggleMute saves a favorite. The flags are reapplied to the current scores
        // without fetching them again.
        applyFavorites();
    }

    @Override
    public void removeMatchDone() {

    }

    @Override
    public void removeTeamDone() {

    }

    public void loadFavorites() {
        // Cleared so that applyFavorites returns early until the database callback delivers the
        // new list.
        favoriteMatches = null;
        if (databaseManager == null)
            databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        databaseManager.getMatchesFromFavorite(sport, this);
    }


    public void loadScores() {
        if (sportsService == null)
            return;
        // Nulled for the duration of the request, so an applyFavorites call triggered in the
        // meantime returns early.
        leagueScores = null;
        sportsService.getFavoriteMatchResults(sport, "matches", matchIds, timeZone, new Observer<LeagueResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LeagueResult result) {
                leagueScores = result.getScores();
                // A null score list is replaced by an empty one and shown directly, skipping
                // applyFavorites.
                if (leagueScores == null) {
                    leagueScores = new ArrayList<>();
                    if (isViewAttached())
                        getView().showMatches(leagueScores);
                } else {
                    applyFavorites();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the refresh indicator is stopped, and leagueScores stays null until the
                // next successful load.
                if (isViewAttached())
                    getView().stopRefreshing();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void openLeague(final LeagueResultScore resultScore) {
        if (sportsService == null)
            return;

        // the name used for the league lookup depends on the sport
        String leagueName = "";
        // The lookup name is chosen by the same sport rules as in the country screen: the first
        // "-" piece for sport "3", and the root competition or league name for sport "1".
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


        sportsService.getLeaguesByName(resultScore.getCountryName(), leagueName, sport, new Observer<League>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(League response) {
                if (isViewAttached() && getView().getListener() != null) {


                    // Opens the first returned league whose name contains the competition name,
                    // using that league's round and season. If none matches, nothing happens.
                    for (int i = 0; i < response.getLeagues().size(); i++) {
                        if (response.getLeagues().get(i).getLeagueName().contains(resultScore.getCompName())) {
                            getView().getListener().showFragment(MainNavigator.openLeague(resultScore.getCountryName(), response.getLeagues().get(i).getLeagueName(), response.getLeagues().get(i).getRound(), response.getLeagues().get(i).getSeason()));
                            return;
                        }
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached())
                    getView().stopRefreshing();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Linear scan by match id. It returns null when no favorite has that id.
     */
    public Match findFavorite(LeagueResultScore leagueResultScore) {

        for (Match match : favoriteMatches) {
            if (match.matchId.equals(leagueResultScore.getMatchId())) {
                return match;
            }
        }
        return null;
    }

    public String getSport() {
        return sport;
    }

    public void toggleMute(Match match) {
        // The remote call is chosen from the flag before it is flipped. Saving the flipped Match
        // then leads to onInsertDone, which refreshes the flags on screen.
        if (match.notificationMute)
            favoritesApiClient.unmuteFavorite(match.matchId, "match");
        else
            favoritesApiClient.muteFavorite(match.matchId, "match");
        match.notificationMute = !match.notificationMute;
        databaseManager.addMatchToFavorite(match, FavoriteMatchesPresenter.this);
    }

    public void removeFavorite(Match match) {
        // Finds the stored favorite with the same id and removes that instance from the database
        // and remotely. The entry itself stays in favoriteMatches until the next loadFavorites.
        for (Match favoriteMatch : favoriteMatches) {
            if (favoriteMatch.matchId.equals(match.matchId)) {
                databaseManager.removeMatchFromFavorite(favoriteMatch, this);
                if (leagueScores != null)
                for (LeagueResultScore score : leagueScores) {

                    if (score.getMatchId().equals(match.matchId)) {
                        leagueScores.remove(score);
                        // The loop ends right after the removal, so the iterator is never advanced
                        // over the changed list.
                        break;
                    }
                }
                applyFavorites();
                favoritesApiClient.removeFavorite(favoriteMatch.matchId, "match");
                return;
            }
        }
    }


    public void setSport(String sport) {
        this.sport = sport;
    }
}
