/*
 * Declares the Retrofit GET endpoints for sports data, each returning an RxJava Observable whose
 * JSON body the Gson converter maps onto a model type. Every method takes a user and password pair
 * as its first two query values, followed by filters such as sport, country, league, season, match
 * or team ids and a time zone. Several paths are shared by two methods that differ only in the key
 * under which they send an id, such as parent_group_id versus league_code or team_id versus
 * match_id. The paths have no leading slash and resolve beneath the base URL given to Retrofit.
 */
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

import io.reactivex.Observable;

import retrofit2.http.Query;

import java.util.List;

public interface SportsApi {
	/**
	 * This sends twelve query values in a fixed order. SportsService.getTeamResults forwards its
	 * arguments in exactly this order, so adding or reordering a parameter here must be matched
	 * there.
	 */
	@retrofit2.http.GET("m_teamresults")
	Observable<MatchesTeamResult> getTeamResults(@Query("usr") String username, @Query("pwd") String password, @Query("priorityCountry") String priorityCountry, @Query("teamName") String teamName, @Query("teamId") String teamId,
	                                    @Query("leagueId") String leagueId, @Query("leagueName") String leagueName, @Query("cupName") String cupName, @Query("countryName") String countryName, @Query("sport") String sport,
	                                    @Query("tz") String tz, @Query("all") String all);
	
	/**
	 * This is the only endpoint that sends the sport under the key s rather than sport or sportId.
	 */
	@retrofit2.http.GET("m_tvMatches")
	Observable<Tv> getTvMatches(@Query("usr") String username, @Query("pwd") String password, @Query("priorityCountry") String priorityCountry, @Query("s") String sport, @Query("date") String date, @Query("tz") String tz);
	
	/**
	 * Filters by match_type and match_date. The reply is a single LiveScoreCountry object, not a
	 * list.
	 */
	@retrofit2.http.GET("m_livescoreCountries")
	Observable<LiveScoreCountry> getLiveScoreCountries(@Query("usr") String username, @Query("pwd") String password, @Query("priorityCountry") String priorityCountry,
	                                          @Query("sport") String sport, @Query("match_type") String match_type, @Query("match_date") String match_date, @Query("tz") String tz);
	
	/**
	 * The v2 table path returns a JSON array mapped to a list of CompetitionStandings. groupBy is
	 * a primitive int, so it is always sent. A null Boolean or String argument is left out of the
	 * query, because Retrofit skips null query values.
	 */
	@retrofit2.http.GET("v2/m_leaguetable")
	Observable<List<CompetitionStandings>> getLeagueStandings(@Query("usr") String username, @Query("pwd") String password,
	                                           @Query("sportId") String sportId, @Query("showLive") Boolean showLive,
	                                           @Query("parent_group_id") String parent_group_id, @Query("country_name") String country_name,
	                                           @Query("seasonName") String seasonName, @Query("type") String overall,
	                                           @Query("groupBy") int groupBy, @Query("showLogos") Boolean showLogos, @Query("showLabels") Boolean showLabels );
	
	/**
	 * Takes the same arguments as getTeamLeagues, but calls the results path and sends the sport
	 * under sport instead of sportId.
	 */
	@retrofit2.http.GET("m_teamleaguesresults")
	Observable<TeamLeagueMain> getTeamLeaguesResults(@Query("usr") String usr, @Query("pwd") String password, @Query("priorityCountry") String priorityCountry,
	                                        @Query("sport") String sport, @Query("team_id") String teamId,
	                                        @Query("season") String season);
	
	/**
	 * Uses the same v2 path and flags as getLeagueStandings, with league_code in place of
	 * parent_group_id.
	 */
	@retrofit2.http.GET("v2/m_leaguetable")
	Observable<List<CompetitionStandings>> getLeagueStandingsByCode( @Query("usr") String username,
	                                                        @Query("pwd") String password,
	                                                   @Query("sportId") String sportId,
	                                                   @Query("showLive") Boolean showLive,
	                                                   @Query("league_code") String leagueCode,
	                                                   @Query("country_name") String countryName,
	                                                   @Query("seasonName") String seasonName, @Query("type") String overall,
	                                                   @Query("groupBy") int groupBy, @Query("showLogos") Boolean showLogos, @Query("showLabels") Boolean showLabels);
	
	
	/**
	 * The leagueCodeName argument is sent under the key leagueName. getLeaguesWithSeason calls the
	 * same path with seasonName added.
	 */
	@retrofit2.http.GET("m_leagues")
	Observable<League> getLeagues(@Query("usr") String username, @Query("pwd") String password, @Query("countryName") String countryName, @Query("leagueName") String leagueCodeName,
	                     @Query("sport") String sport);
	
	/**
	 * Uses the same country and league keys as getLeagues, on the season-list path.
	 */
	@retrofit2.http.GET("m_leagueSeason")
	Observable<Seasons> getLeagueSeasons(@Query("usr") String username, @Query("pwd") String password, @Query("sport") String sport,
	                            @Query("countryName") String countryName, @Query("leagueName") String leagueCodeName);
	
	/**
	 * The id argument, named match_id in Java, goes out under team_id. getFavoriteMatch shares the
	 * path but uses the match_id key.
	 */
	@retrofit2.http.GET("m_favorites")
	Observable<LeagueResult> getFavorites(@Query("usr") String username, @Query("pwd") String password, @Query("sportId") String sportId, @Query("favorite_type") String favoriteType,
	                             @Query("team_id") String match_id, @Query("tz") String tz);
	
	/**
	 * The sport is sent under sportId here, while getTeamLeaguesResults uses the key sport.
	 */
	@retrofit2.http.GET("m_teamleagues")
	Observable<TeamLeagueInfo> getTeamLeagues(@Query("usr") String usr, @Query("pwd") String password, @Query("priorityCountry") String priorityCountry,
	                                 @Query("sportId") String sportId, @Query("team_id") String teamId,
	                                 @Query("season") String season);
	
	/**
	 * The Java parameter sportId is sent under the query key sport.
	 */
	@retrofit2.http.GET("m_matchresult")
	Observable<MatchResult> getMatchResult(@Query("usr") String username, @Query("pwd") String password, @Query("priorityCountry") String priorityCountry,
	                              @Query("sport") String sportId, @Query("match_id") String match_id, @Query("tz") String tz);
	
	/**
	 * Shares m_favorites and the LeagueResult reply with getFavorites, and differs only in sending
	 * match_id instead of team_id.
	 */
	@retrofit2.http.GET("m_favorites")
	Observable<LeagueResult> getFavoriteMatch(@Query("usr") String username, @Query("pwd") String password, @Query("sportId") String sportId, @Query("favorite_type") String favoriteType,
	                                 @Query("match_id") String match_id, @Query("tz") String tz);
	
	/**
	 * The name comes before the sport in this signature, and SportsService.searchTeams swaps its
	 * arguments to match.
	 */
	@retrofit2.http.GET("m_searchresults")
	Observable<Search> searchTeams(@Query("usr") String usr, @Query("pwd") String password, @Query("name") String teamName, @Query("sport") String sportId);
	
	/**
	 * Adds seasonName to the same m_leagues request that getLeagues sends.
	 */
	@retrofit2.http.GET("m_leagues")
	Observable<League> getLeaguesWithSeason(@Query("usr") String username, @Query("pwd") String password, @Query("countryName") String countryName, @Query("leagueName") String leagueCodeName,
	                               @Query("sport") String sport, @Query("seasonName") String seasonName);
	
	/**
	 * This path has no m_ prefix, and the match is keyed simply as id.
	 */
	@retrofit2.http.GET("match_stats")
	Observable<MatchStatistics> getMatchStats(@Query("usr") String usr, @Query("pwd") String pwd, @Query("id") String matchId);
	
	/**
	 * The m_tables path returns its whole listing as one Country object.
	 */
	@retrofit2.http.GET("m_tables")
	Observable<Country> getCountries(@Query("usr") String username, @Query("pwd") String password, @Query("priorityCountry") String priorityCountry,
	                        @Query("sport") String sport);
	
	/**
	 * The vote is sent as a GET query value, and the reply is parsed into VoteMain.
	 */
	@retrofit2.http.GET("m_update_voting")
	Observable<VoteMain> updateVoting(@Query("usr") String username, @Query("pwd") String password, @Query("matchId") String matchId, @Query("vote") String vote);
	
	/**
	 * Date and country filters go out under match_date and country_name.
	 */
	@retrofit2.http.GET("m_leagueresult")
	Observable<LeagueResult> getLeagueResults(@Query("usr") String username, @Query("pwd") String password, @Query("sport") String sport,
	                                 @Query("match_date") String date, @Query("country_name") String countryName, @Query("tz") String tz);
	
	/**
	 * The m_leagueresult1 path returns rounds as a JSON array. This variant selects the league by
	 * parent_group_id, together with round and seasonName.
	 */
	@retrofit2.http.GET("m_leagueresult1")
	Observable<List<LeagueResultRound>> getLeagueResultRounds(@Query("usr") String username, @Query("pwd") String password, @Query("sport") String sport,
	                                                 @Query("parent_group_id") String groupId, @Query("round") String round, @Query("country_name") String countryName,
	                                                 @Query("seasonName") String seasonName, @Query("tz") String tz);
	
	/**
	 * This unversioned table path is parsed as a list of Rank rather than the v2
	 * CompetitionStandings.
	 */
	@retrofit2.http.GET("m_leaguetable")
	Observable<List<Rank>> getLeagueRanks(@Query("usr") String username, @Query("pwd") String password, @Query("sport") String sport, @Query("country_name") String countryName);
	
	/**
	 * Same request as getLeagueResultRounds, with league_code in place of parent_group_id.
	 */
	@retrofit2.http.GET("m_leagueresult1")
	Observable<List<LeagueResultRound>> getLeagueResultRoundsByCode(@Query("usr") String username, @Query("pwd") String password, @Query("sport") String sport,
	                                                 @Query("league_code") String leagueCode, @Query("round") String round, @Query("country_name") String countryName,
	                                                 @Query("seasonName") String seasonName, @Query("tz") String tz);
	
}
