package com.app.xscoreslive.database.favorite;

import d.a.f_2;
import d.a.q;

import java.util.List;

/**
 * Matches are filtered by sportId, teams and leagues by sportType. deleteMatch, deleteTeam and
 * deleteLeague each have two overloads: one takes the entity, the other only an id string.
 */
public interface FavoriteDao {

    // Favorite Match
    q<List<Match>> getAllMatches(String sportId);

    q<List<Match>> getFavoriteMatches(String sportId);

    q<List<Match>> getMatchesByDate(String matchDate, String sportId);

    q<List<Match>> getMatchById(String matchId);

    q<List<Match>> getMatchesByLeague(String matchLeagueName);

    void insertMatch(Match match);

    void updateMatch(Match match);

    void deleteMatch(Match match);

    void deleteOutdatedFavoriteMatches(String matchDate);

    void deleteMatch(String matchId);

    void deleteAllFavoriteMatches(String sportId);

    // Favorite Team
    f_2<List<Team>> getAllTeams(String sportType);

    q<List<Team>> getTeamById(String teamId);

    void insertTeam(Team team);

    void updateTeam(Team team);

    void deleteTeam(Team team);

    void deleteTeam(String teamId);

    void deleteAllFavoriteTeams(String sportType);

    // Favorite League
    f_2<List<League>> getAllLeagues(String sportType);

    q<List<League>> getLeagueById(String leagueId);

    void insertLeague(League league);

    void updateLeague(League league);

    void deleteLeague(League league);

    void deleteLeague(String leagueId);

    void deleteAllFavoriteLeagues(String sportType);
}
