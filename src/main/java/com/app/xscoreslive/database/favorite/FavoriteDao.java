/*
 * Declares the favorites storage for matches, teams and leagues. Most reads return a one-shot
 * Single, while getAllTeams and getAllLeagues return a Flowable stream. Writes are plain void
 * calls, and each entity can be deleted either as an object or by its string id. Bulk clears are
 * scoped to one sport, and deleteOutdatedFavoriteMatches takes a date.
 */
package com.app.xscoreslive.database.favorite;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface FavoriteDao {

    // Favorite Match
    Single<List<Match>> getAllMatches(String sportId);

    Single<List<Match>> getFavoriteMatches(String sportId);

    Single<List<Match>> getMatchesByDate(String matchDate, String sportId);

    /**
     * Returns a list rather than a single Match, so callers must handle zero or several results.
     */
    Single<List<Match>> getMatchById(String matchId);

    Single<List<Match>> getMatchesByLeague(String matchLeagueName);

    void insertMatch(Match match);

    void updateMatch(Match match);

    void deleteMatch(Match match);

    void deleteOutdatedFavoriteMatches(String matchDate);

    void deleteMatch(String matchId);

    void deleteAllFavoriteMatches(String sportId);

    // Favorite Team
    Flowable<List<Team>> getAllTeams(String sportType);

    Single<List<Team>> getTeamById(String teamId);

    void insertTeam(Team team);

    void updateTeam(Team team);

    void deleteTeam(Team team);

    void deleteTeam(String teamId);

    void deleteAllFavoriteTeams(String sportType);

    // Favorite League
    Flowable<List<League>> getAllLeagues(String sportType);

    Single<List<League>> getLeagueById(String leagueId);

    void insertLeague(League league);

    void updateLeague(League league);

    void deleteLeague(League league);

    void deleteLeague(String leagueId);

    void deleteAllFavoriteLeagues(String sportType);
}
