/*
 * Wraps each SportsApi endpoint in a method that fills in the fixed user and password values,
 * passes the caller's filters through and subscribes the caller's Observer at once. Requests run
 * on the RxJava io scheduler, and results, errors and completion reach the Observer on the Android
 * main thread. The constructor builds the one Retrofit proxy that every method shares, so an
 * instance is ready as soon as it is constructed. Nothing is returned; a caller that needs to
 * cancel keeps the Disposable handed to its Observer's onSubscribe.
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

import io.reactivex.Observer;

import retrofit2.Retrofit;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class SportsService {
	/**
	 * The proxy is built once in the constructor and reused by every call, and it holds no
	 * per-request state.
	 */
	private SportsApi api = null;

	public SportsService() {
		final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

		// Both timeouts are 60 seconds, as in the other services. A slower server reaches the
		// Observer as onError.
		final OkHttpClient okHttpClient = new OkHttpClient.Builder()
			.readTimeout(60, TimeUnit.SECONDS)
			.connectTimeout(60, TimeUnit.SECONDS)
			.addInterceptor(httpLoggingInterceptor)
			.build();

		// The appended '/' lets the endpoint paths, which have no leading slash, resolve beneath
		// the base URL. Retrofit rejects a base URL that has a path but no trailing slash.
		final Retrofit retrofit = new Retrofit.Builder()
			.baseUrl(System.getProperty("xscores.server", "https://api.sportsdata.example") + "/")
			.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
			.addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
			.client(okHttpClient)
			.build();

		this.api = retrofit.create(SportsApi.class);
	}

	/**
	 * Logs a fixed tag, then asks for the table listing of one sport with priorityCountry passed
	 * through.
	 */
	public void getAllCountriesBySport(final String priorityCountry, final String sport, final Observer<Country> o) {
		timber.log.Timber.d("SPORT: getAllCountryByTypeSport: ");
		api.getCountries("api_user", "API_PASSWORD", priorityCountry, sport)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(o);
	}

	/**
	 * Forwards all ten filters in the order the endpoint declares them, placed after the
	 * credential pair.
	 */
	public void getTeamResults(final String priorityCountry, final String teamName, final String teamId,
	                           final String leagueId, final String leagueName, final String cupName, final String countryName,
													   final String sport, final String tz, final String all, final Observer<MatchesTeamResult> o) {
		api.getTeamResults("api_user", "API_PASSWORD", priorityCountry, teamName, teamId, leagueId, leagueName, cupName, countryName, sport, tz, all)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(o);
	}

	/**
	 * matchType and date are sent as match_type and match_date.
	 */
	public void getLiveScores(final String priorityCountry, final String sport, final String matchType, final String date, final String tz, final Observer<LiveScoreCountry> o) {
		api.getLiveScoreCountries("api_user", "API_PASSWORD", priorityCountry, sport, matchType, date, tz)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(o);
	}

	/**
	 * Selects the rounds by parentGroupId. getLeagueRounds calls the same path but selects by
	 * league code.
	 */
	public void getLeagueRoundsByCountry(final String sport, final String parentGroupId, final String round,
	                                     final String countryName, final String seasonName, final String tz,
	                                     final Observer<List<LeagueResultRound>> o){
		api.getLeagueResultRounds("api_user", "API_PASSWORD", sport, parentGroupId, round, countryName, seasonName, tz)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(o);
	}
	
	/**
	 * Same m_leagueresult1 request as getLeagueRoundsByCountry, with leagueCode sent as
	 * league_code.
	 */
	public void getLeagueRounds(final String sport,
	                                     final String leagueCode, final String round,
	                                     final String countryName, final String seasonName, final String tz,
	                                     final Observer<List<LeagueResultRound>> o){
		api.getLeagueResultRoundsByCode("api_user", "API_PASSWORD", sport, leagueCode, round, countryName, seasonName, tz)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(o);
	}
	
	/**
	 * Sends sport, date, countryName and tz to the league result endpoint.
	 */
	public void getLeagueResultsByDate(final String priorityCountry, final String sport, final String date,
	                                   final String countryName, final String tz, final Observer<LeagueResult> o) {
		api.getLeagueResults("api_user", "API_PASSWORD", sport, date, countryName, tz)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(o);
	}

	/**
	 * Logs the three filters before sending them. The league code or name goes out under the
	 * leagueName key.
	 */
	public void getLeaguesByName(final String countryName, final String leagueCodeName, final String sport, final Observer<League> o) {
		timber.log.Timber.d("countryName: %s | leagueName: %s | sport: %s", countryName, leagueCodeName, sport);
		api.getLeagues("api_user", "API_PASSWORD", countryName, leagueCodeName, sport)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(o);
	}

	/**
	 * Like getLeaguesByName, with seasonName added to the same m_leagues request.
	 */
	public void getLeaguesBySeason(final String countryName, final String leagueCodeName, final String sport,  final String seasonName, final Observer<League> o) {
		timber.log.Timber.d("countryName: %s | leagueName: %s | sport: %s | season: %s", countryName, leagueCodeName , sport, seasonName);
		api.getLeaguesWithSeason("api_user", "API_PASSWORD", countryName, leagueCodeName, sport, seasonName)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(o);
	}

	/**
	 * Asks for the seasons of one league; the order sport, country, league matches the endpoint's.
	 */
	public void getSeasons(final String sport, final String countryName, final String leagueCodeName, final Observer<Seasons> o) {
		api.getLeagueSeasons("api_user", "API_PASSWORD", sport, countryName, leagueCodeName)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(o);
	}

	/**
	 * Fetches one match. The sport argument is sent under the key sport, although the interface
	 * parameter is named sportId.
	 */
	public void getMatchResult(final String priorityCountry, final String sport, final String matchId, final String tz, final Observer<MatchResult> o) {
		api.getMatchResult("api_user", "API_PASSWORD", priorityCountry, sport, matchId, tz)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(o);
	}

	/**
	 * The match id is the only filter and is sent as id on the match_stats path.
	 */
	public void getMatchStatistics(final String id,  final Observer<MatchStatistics> o) {
		api.getMatchStats("api_user", "API_PASSWORD", id)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(o);
	}

	/**
	 * teamId is sent under team_id, whereas getFavoriteMatchResults sends its id under match_id.
	 * Both call m_favorites and yield a LeagueResult.
	 */
	public void getFavoriteLeagueResults(final String sportId, final String favoriteTypeLeague, final String teamId, final String tz, final Observer<LeagueResult> o) {
		api.getFavorites("api_user", "API_PASSWORD", sportId, favoriteTypeLeague, teamId, tz)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(o);
	}

	public void getFavoriteMatchResults(final String sportId, final String favoriteTypeMatch, final String matchId, final String tz, final Observer<LeagueResult> o) {
		api.getFavoriteMatch("api_user", "API_PASSWORD", sportId, favoriteTypeMatch, matchId, tz)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(o);
	}

	/**
	 * sportCode is sent under the short key s, which only the TV endpoint uses.
	 */
	public void getTv(final String priorityCountry, final String sportCode, final String date, final String tz, final Observer<Tv> o) {
		api.getTvMatches("api_user", "API_PASSWORD", priorityCountry, sportCode, date, tz)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(o);
	}

	/**
	 * Asks for one team's league results for a season. getTeamLeagueInfo sends the same values to
	 * a different path and model.
	 */
	public void getTeamLeagueMain(final String priorityCountry, final String sport, final String teamId, final String season, final Observer<TeamLeagueMain> o) {
		api.getTeamLeaguesResults("api_user", "API_PASSWORD", priorityCountry, sport, teamId, season)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
		.subscribe(o);
	}

	public void getTeamLeagueInfo(final String priorityCountry, final String sportId, final String teamId, final String season, final Observer<TeamLeagueInfo> o) {
		api.getTeamLeagues("api_user", "API_PASSWORD", priorityCountry, sportId, teamId, season)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(o);
	}


	/**
	 * showLogos and showLabels are always sent as false. A null showLive is left out of the query,
	 * because Retrofit omits null query values.
	 */
	public void getStandings(final String sportId, final Boolean showLive,
	                         final String parentGroupId, final String country_name,
	                         final String seasonName, final String overall,
	                         final int groupBy, final Observer<List<CompetitionStandings>> o) {
		api.getLeagueStandings("api_user", "API_PASSWORD", sportId, showLive, parentGroupId, country_name, seasonName, overall, groupBy, false, false)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(o);
	}
	
	/**
	 * Same as getStandings, except that the league is chosen by league_code instead of
	 * parent_group_id.
	 */
	public void getStandingsByCode(final String sportId, final Boolean showLive,
	                         final String leagueCode, final String country_name,
	                         final String seasonName, final String overall,
	                         final int groupBy, final Observer<List<CompetitionStandings>> o) {
		api.getLeagueStandingsByCode("api_user", "API_PASSWORD", sportId, showLive, leagueCode, country_name, seasonName, overall, groupBy, false, false)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(o);
	}

	/**
	 * Calls the older unversioned m_leaguetable path, which maps to a list of Rank rather than
	 * CompetitionStandings.
	 */
	public void getRanks(final String sport, final String country_name, final Observer<List<Rank>> o){
		api.getLeagueRanks("api_user", "API_PASSWORD", sport, country_name)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(o);
	}

	/**
	 * The caller passes sport before name, but the endpoint takes name first, so the two are
	 * swapped here.
	 */
	public void searchTeams(final String sport, final String name, final Observer<Search> o) {
		api.searchTeams("api_user", "API_PASSWORD", name, sport)
		.subscribeOn(io.reactivex.schedulers.Schedulers.io())
		.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
		.subscribe(o);
	}

	/**
	 * Sends the vote for one match as a GET, and the reply is mapped to VoteMain.
	 */
	public void updateVoting(final String matchId, final String vote, final Observer<VoteMain> o) {
		api.updateVoting("api_user", "API_PASSWORD", matchId, vote)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(o);
	}
}
