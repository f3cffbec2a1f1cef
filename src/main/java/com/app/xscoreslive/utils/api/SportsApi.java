package com.app.xscoreslive.utils.api;

import com.app.xscoreslive.models.leaguesAndCups.Country;
import com.app.xscoreslive.models.leaguesAndCups.League;
import com.app.xscoreslive.models.leaguesAndCups.LeagueResultRound;
import com.app.xscoreslive.models.leaguesAndCups.Seasons;
import com.app.xscoreslive.models.matches.LeagueResult;
import com.app.xscoreslive.models.matches.LiveScoreCountry;
import com.app.xscoreslive.models.matches.MatchResult;
import com.app.xscoreslive.models.matches.MatchStatistics;
import com.app.xscoreslive.models.matches.MatchesTeamResult;
import com.app.xscoreslive.models.rank.Rank;
import com.app.xscoreslive.models.search.Search;
import com.app.xscoreslive.models.standings.CompetitionStandings;
import com.app.xscoreslive.models.team.TeamLeagueInfo;
import com.app.xscoreslive.models.team.TeamLeagueMain;
import com.app.xscoreslive.models.tv.Tv;
import com.app.xscoreslive.models.vote.VoteMain;

import d.a.m;

import i.w.p;

import java.util.List;

/**
 * Every method takes usr and pwd first. Several paths are declared twice with different filters,
 * so choose by argument set, not by path.
 */
public interface SportsApi {
	/**
	 * All twelve arguments are positional strings, so a swapped pair still compiles. Callers must
	 * keep this order.
	 */
	@i.w.d_2("m_teamresults")
	m<MatchesTeamResult> getTeamResults(@p("usr") String username, @p("pwd") String password, @p("priorityCountry") String priorityCountry, @p("teamName") String teamName, @p("teamId") String teamId,
	                                    @p("leagueId") String leagueId, @p("leagueName") String leagueName, @p("cupName") String cupName, @p("countryName") String countryName, @p("sport") String sport,
	                                    @p("tz") String tz, @p("all") String all);
	
	/**
	 * The sport is bound to "s" here, not to the "sport" or "sportId" names used by the other
	 * methods.
	 */
	@i.w.d_2("m_tvMatches")
	m<Tv> getTvMatches(@p("usr") String username, @p("pwd") String password, @p("priorityCountry") String priorityCountry, @p("s") String sport, @p("date") String date, @p("tz") String tz);
	
	@i.w.d_2("m_livescoreCountries")
	m<LiveScoreCountry> getLiveScoreCountries(@p("usr") String username, @p("pwd") String password, @p("priorityCountry") String priorityCountry,
	                                          @p("sport") String sport, @p("match_type") String match_type, @p("match_date") String match_date, @p("tz") String tz);
	
	/**
	 * Shares its path with getLeagueStandingsByCode. This one filters by parent_group_id, the
	 * other by league_code. groupBy is a primitive int and can never be null, unlike the Boolean
	 * flags.
	 */
	@i.w.d_2("v2/m_leaguetable")
	m<List<CompetitionStandings>> getLeagueStandings(@p("usr") String username, @p("pwd") String password,
	                                           @p("sportId") String sportId, @p("showLive") Boolean showLive,
	                                           @p("parent_group_id") String parent_group_id, @p("country_name") String country_name,
	                                           @p("seasonName") String seasonName, @p("type") String overall,
	                                           @p("groupBy") int groupBy, @p("showLogos") Boolean showLogos, @p("showLabels") Boolean showLabels );
	
	@i.w.d_2("m_teamleaguesresults")
	m<TeamLeagueMain> getTeamLeaguesResults(@p("usr") String usr, @p("pwd") String password, @p("priorityCountry") String priorityCountry,
	                                        @p("sport") String sport, @p("team_id") String teamId,
	                                        @p("season") String season);
	
	/**
	 * Same path as getLeagueStandings, selected by league_code instead of parent_group_id.
	 */
	@i.w.d_2("v2/m_leaguetable")
	m<List<CompetitionStandings>> getLeagueStandingsByCode( @p("usr") String username,
	                                                        @p("pwd") String password,
	                                                   @p("sportId") String sportId,
	                                                   @p("showLive") Boolean showLive,
	                                                   @p("league_code") String leagueCode,
	                                                   @p("country_name") String countryName,
	                                                   @p("seasonName") String seasonName, @p("type") String overall,
	                                                   @p("groupBy") int groupBy, @p("showLogos") Boolean showLogos, @p("showLabels") Boolean showLabels);
	
	
	/**
	 * Same path as getLeaguesWithSeason, which adds seasonName.
	 */
	@i.w.d_2("m_leagues")
	m<League> getLeagues(@p("usr") String username, @p("pwd") String password, @p("countryName") String countryName, @p("leagueName") String leagueCodeName,
	                     @p("sport") String sport);
	
	@i.w.d_2("m_leagueSeason")
	m<Seasons> getLeagueSeasons(@p("usr") String username, @p("pwd") String password, @p("sport") String sport,
	                            @p("countryName") String countryName, @p("leagueName") String leagueCodeName);
	
	/**
	 * Same path as getFavoriteMatch. The parameter named match_id is bound to "team_id", so it
	 * carries a team id.
	 */
	@i.w.d_2("m_favorites")
	m<LeagueResult> getFavorites(@p("usr") String username, @p("pwd") String password, @p("sportId") String sportId, @p("favorite_type") String favoriteType,
	                             @p("team_id") String match_id, @p("tz") String tz);
	
	@i.w.d_2("m_teamleagues")
	m<TeamLeagueInfo> getTeamLeagues(@p("usr") String usr, @p("pwd") String password, @p("priorityCountry") String priorityCountry,
	                                 @p("sportId") String sportId, @p("team_id") String teamId,
	                                 @p("season") String season);
	
	@i.w.d_2("m_matchresult")
	m<MatchResult> getMatchResult(@p("usr") String username, @p("pwd") String password, @p("priorityCountry") String priorityCountry,
	                              @p("sport") String sportId, @p("match_id") String match_id, @p("tz") String tz);
	
	/**
	 * Same path as getFavorites, but here the id is bound to "match_id".
	 */
	@i.w.d_2("m_favorites")
	m<LeagueResult> getFavoriteMatch(@p("usr") String username, @p("pwd") String password, @p("sportId") String sportId, @p("favorite_type") String favoriteType,
	                                 @p("match_id") String match_id, @p("tz") String tz);
	
	/**
	 * Name comes before sport here. SportsService.searchTeams takes them the other way round.
	 */
	@i.w.d_2("m_searchresults")
	m<Search> searchTeams(@p("usr") String usr, @p("pwd") String password, @p("name") String teamName, @p("sport") String sportId);
	
	@i.w.d_2("m_leagues")
	m<League> getLeaguesWithSeason(@p("usr") String username, @p("pwd") String password, @p("countryName") String countryName, @p("leagueName") String leagueCodeName,
	                               @p("sport") String sport, @p("seasonName") String seasonName);
	
	@i.w.d_2("match_stats")
	m<MatchStatistics> getMatchStats(@p("usr") String usr, @p("pwd") String pwd, @p("id") String matchId);
	
	@i.w.d_2("m_tables")
	m<Country> getCountries(@p("usr") String username, @p("pwd") String password, @p("priorityCountry") String priorityCountry,
	                        @p("sport") String sport);
	
	@i.w.d_2("m_update_voting")
	m<VoteMain> updateVoting(@p("usr") String username, @p("pwd") String password, @p("matchId") String matchId, @p("vote") String vote);
	
	@i.w.d_2("m_leagueresult")
	m<LeagueResult> getLeagueResults(@p("usr") String username, @p("pwd") String password, @p("sport") String sport,
	                                 @p("match_date") String date, @p("country_name") String countryName, @p("tz") String tz);
	
	/**
	 * Same path as getLeagueResultRoundsByCode. This one filters by parent_group_id.
	 */
	@i.w.d_2("m_leagueresult1")
	m<List<LeagueResultRound>> getLeagueResultRounds(@p("usr") String username, @p("pwd") String password, @p("sport") String sport,
	                                                 @p("parent_group_id") String groupId, @p("round") String round, @p("country_name") String countryName,
	                                                 @p("seasonName") String seasonName, @p("tz") String tz);
	
	/**
	 * Uses the unversioned m_leaguetable path and returns ranks, unlike the v2 path of the
	 * standings methods.
	 */
	@i.w.d_2("m_leaguetable")
	m<List<Rank>> getLeagueRanks(@p("usr") String username, @p("pwd") String password, @p("sport") String sport, @p("country_name") String countryName);
	
	/**
	 * Same path as getLeagueResultRounds, selected by league_code.
	 */
	@i.w.d_2("m_leagueresult1")
	m<List<LeagueResultRound>> getLeagueResultRoundsByCode(@p("usr") String username, @p("pwd") String password, @p("sport") String sport,
	                                                 @p("league_code") String leagueCode, @p("round") String round, @p("country_name") String countryName,
	                                                 @p("seasonName") String seasonName, @p("tz") String tz);
	
}
