/*
 * Shows the favorite teams for one sport, each with its matches attached. loadFavoriteTeams reads
 * the teams through DatabaseManager; getAllFavoriteTeams copies them, joins their ids with ";" and
 * calls loadTeamMatches, which fetches those teams' results in the device time zone;
 * applyTeamScores then attaches the scores to the teams and shows them. Muting and removing go to
 * both the database and the favorites API, and their database callbacks reload the teams,
 * repeating the whole path.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.fragments.favorite.FavoriteTeamsFragment;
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

public class FavoriteTeamsPresenter extends BasePresenter<FavoriteTeamsFragment> implements DatabaseManager.CallbackFavorite, DatabaseManager.CallbackFavoriteRemove {
    private String sport;
    private String timeZone;
    private List<Team> favoriteTeams = null;
    private List<LeagueResultScore> teamScores = null;
    private String teamIds;

    public FavoriteTeamsPresenter() {
        timeZone = TimeZone.getDefault().getID();
    }

    @Override
    public void getAllFavoriteMatches(List<Match> matches) {

    }

    @Override
    public void getAllFavoriteTeams(List<Team> teams) {
        // The teams are copied into a new list, so later changes to the passed list do not affect
        // favoriteTeams. The Team objects themselves are shared, not copied.
        this.favoriteTeams = new ArrayList<>();
        this.favoriteTeams.addAll(teams);
        teamIds = "";
        int i = 0;
        for (Team team : teams) {
            if (i == 0)
                teamIds = teamIds + (team.teamId);
            else
                teamIds = teamIds + ";" + team.teamId;
            i++;
        }
        // When there are no teams, no request is sent and the empty team list is shown.
        if (i > 0)
            loadTeamMatches();
        else {
            teamScores = new ArrayList<>();
            if (isViewAttached())
                getView().showTeams(favoriteTeams);
        }
    }

    @Override
    public void onError(String error) {
        Timber.d("error: " + error);
    }

    @Override
    public void removeError() {

    }

    @Override
    public void onInsertDone() {
        // Runs after toggleMute saves a team. Teams and their matches are then reloaded from
        // scratch.
        loadFavoriteTeams();
    }

    @Override
    public void removeMatchDone() {

    }

    public void applyTeamScores() {
        if (favoriteTeams == null)
            return;
        if (teamScores == null)
            return;
        // Each team's listOfGames is reset before scores are attached, so repeated calls do not
        // add the same match twice.
        for (Team team : favoriteTeams)
            team.listOfGames = new ArrayList<>();
        for (LeagueResultScore score : teamScores) {
            if (sport.equals("1")) {
                if (score.getStatusType().equalsIgnoreCase("live"))
                    score.setStatus(AppUtils.formatMatchMinute(score.getDate(), score.getKo(), String.valueOf(score.getCorrection()), score.getMatchStatus()));
            }
            // a match belongs to every favorite team playing in it
            for (Team team : favoriteTeams) {
                // When both sides of a match are favorites, the mute flag is set once per team, so
                // the later team in favoriteTeams decides it. Example: home A is muted and away B
                // is not, with the order [A, B], so the score ends up unmuted.
                if (score.getAwayID().equals(team.teamId) || score.getHomeID().equals(team.teamId)) {
                    score.setMute(team.notificationMute);
                    team.listOfGames.add(score);
                }
            }
        }
        if (isViewAttached())
            getView().showTeams(favoriteTeams);
    }

    @Override
    public void onDateChanged() {

    }


    @Override
    public void removeTeamDone() {
        // Reloads after a removal so the removed team disappears from the list.
        loadFavoriteTeams();
    }

    public void loadFavoriteTeams() {
        // Uses the inherited databaseManager as it is, so it must already exist. Clearing
        // favoriteTeams makes applyTeamScores wait for the new list.
        favoriteTeams = null;
        databaseManager.getAllFavoriteTeams(sport, this);
    }

    public void openLeague(final LeagueResultScore resultScore) {
        if (sportsService == null)
            return;
        // Unlike the other presenters, the lookup uses the score's league name directly, with no
        // sport-specific choice. It then opens the first league whose name contains the
        // competition name.
        sportsService.getLeaguesByName(resultScore.getCountryName(), resultScore.getLeagueName(), sport, new Observer<League>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(League response) {
                if (isViewAttached() && getView().getListener() != null) {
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


    public void loadTeamMatches() {
        if (isViewAttached())
            getView().startRefreshing();
        // Requests results by team ids with the kind "teams", in the time zone captured at
        // construction.
        sportsService.getFavoriteLeagueResults(sport, "teams", teamIds, timeZone, new Observer<LeagueResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LeagueResult result) {
                Timber.i("FAVORITE TEAMS: Request completed.");
                teamScores = result.getScores();
                // For a null or empty result, applyTeamScores is skipped, so each team's
                // listOfGames is not rebuilt before the teams are shown.
                if (teamScores == null || teamScores.size() <= 0) {
                    Timber.i("FAVORITE TEAMS: Teams matches empty list");
                    teamScores = new ArrayList<>();
                    if (isViewAttached())
                        getView().showTeams(favoriteTeams);
                } else {
                    applyTeamScores();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the refresh indicator is stopped, and the teams stay as they were last
                // shown.
                if (isViewAttached())
                    getView().stopRefreshing();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public String getSport() {
        return sport;
    }

    public void toggleMute(Team team) {
        // The remote call follows the flag's value before it is flipped. Saving the flipped Team
        // then triggers onInsertDone, which reloads the teams.
        if (team.notificationMute)
            favoritesApiClient.unmuteFavorite(team.teamId, "team");
        else
            favoritesApiClient.muteFavorite(team.teamId, "team");
        team.notificationMute = !team.notificationMute;
        databaseManager.addTeamToFavorite(team, FavoriteTeamsPresenter.this);
    }

    public void removeFavorite(Team team) {
        // The local list is left as it is. removeTeamDone reloads the teams from the database to
        // drop the removed one.
        databaseManager.removeTeamFromFavorite(team, FavoriteTeamsPresenter.this);
        favoritesApiClient.removeFavorite(team.teamId, "team");
    }


    public void setSport(String sport) {
        this.sport = sport;
    }
}
