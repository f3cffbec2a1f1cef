package com.app.xscoreslive.database;

import com.app.xscoreslive.database.LiveCountryFlags.LiveCountryFlag;
import com.app.xscoreslive.database.LiveCountryFlags.LiveCountryFlagDao;
import com.app.xscoreslive.database.favorite.FavoriteDao;
import com.app.xscoreslive.database.favorite.League;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.database.vote.Vote;
import com.app.xscoreslive.database.vote.VoteDao;

import d.a.c_2;
import d.a.w.b_2;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Wraps the three DAOs taken from one AppDatabase. Write tasks and the favorite-teams read
 * register their subscriptions in compositeDisposable, which dispose() clears. The other reads
 * each hold their own container and clear it themselves after the first result.
 */
public class DatabaseManager {
    private AppDatabase appDatabase;
    private LiveCountryFlagDao liveCountryFlagDao;
    private VoteDao voteDao;
    private FavoriteDao favoriteDao;
    private b_2 compositeDisposable;

    public DatabaseManager(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
        liveCountryFlagDao = appDatabase.liveCountryFlagDao();
        voteDao = appDatabase.voteDao();
        favoriteDao = appDatabase.favoriteDao();
        compositeDisposable = new b_2();
    }

    /**
     * Success and failure are only logged. The caller gets no signal either way.
     */
    public void addLiveCountryFlagsToDatabase(LiveCountryFlag liveCountryFlag) {
        d.a.b_2.b(new d.a.y.a_2() {
                    @Override
                    public void run() {
                        liveCountryFlagDao.insert(liveCountryFlag);
                    }
                }).c(d.a.v.b.a_2.a()).e(d.a.b0.a_2.b())
                .a(new c_2() {
                    @Override
                    public void onComplete() {
                        Timber.d("onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("onError: " + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(d.a.w.c_2 disposable) {
                        compositeDisposable.c(disposable);
                    }
                });
    }

    public void addMatchToFavorite(Match match, CallbackFavorite callbackFavorite) {
        d.a.b_2.b(new d.a.y.a_2() {
                    @Override
                    public void run() {
                        favoriteDao.insertMatch(match);
                    }
                }).c(d.a.v.b.a_2.a()).e(d.a.b0.a_2.b())
                .a(new c_2() {
                    @Override
                    public void onComplete() {
                        callbackFavorite.onInsertDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() returns null for exceptions raised without a message, so
                        // onError() can receive null.
                        callbackFavorite.onError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(d.a.w.c_2 disposable) {
                        compositeDisposable.c(disposable);
                    }
                });
    }

    public void addTeamToFavorite(Team team, CallbackFavorite callbackFavorite) {
        d.a.b_2.b(new d.a.y.a_2() {
                    @Override
                    public void run() {
                        favoriteDao.insertTeam(team);
                    }
                }).c(d.a.v.b.a_2.a()).e(d.a.b0.a_2.b())
                .a(new c_2() {
                    @Override
                    public void onComplete() {
                        callbackFavorite.onInsertDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callbackFavorite.onError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(d.a.w.c_2 disposable) {
                        compositeDisposable.c(disposable);
                    }
                });
    }

    /**
     * As with country flags, the outcome is only logged and the caller is never told.
     */
    public void addVote(Vote vote) {
        d.a.b_2.b(new d.a.y.a_2() {
                    @Override
                    public void run() {
                        voteDao.insert(vote);
                    }
                }).c(d.a.v.b.a_2.a()).e(d.a.b0.a_2.b())
                .a(new c_2() {
                    @Override
                    public void onComplete() {
                        Timber.d("onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("onError: " + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(d.a.w.c_2 disposable) {
                        compositeDisposable.c(disposable);
                    }
                });
    }

    /**
     * Acts on the shared container only while f() is false. The per-call containers made by the
     * by-id, by-date, by-league and by-sport reads are not in it and are unaffected.
     */
    public void dispose() {
        if (!compositeDisposable.f()) {
            compositeDisposable.e();
            compositeDisposable.d();
        }
    }

    /**
     * Unlike the other reads, this subscription goes into the shared compositeDisposable, and
     * nothing here releases it after the first list. Any later list the getAllTeams stream
     * delivers also reaches getAllFavoriteTeams().
     */
    public void getAllFavoriteTeams(String sportType, final CallbackFavorite callbackFavorite) {
        // When f() reports true, a fresh container replaces the shared one before the subscription
        // is added. dispose() only acts while f() is false. The write methods add to whatever
        // container is current, without this check.
        if (compositeDisposable.f()) {
            compositeDisposable = new b_2();
        }

        final d.a.w.c_2 disposable = favoriteDao.getAllTeams(sportType)
                .p(d.a.b0.a_2.b())
                .f(d.a.v.b.a_2.a())
                .l(new d.a.y.c_2<List<Team>>() {
                    @Override
                    public void accept(List<Team> teams) {
                        callbackFavorite.getAllFavoriteTeams(teams);
                    }
                });
        compositeDisposable.c(disposable);
    }

    public void getAllLiveCountryFlagsFromFavorites(String date,
                                                    final CallbackLiveCountryFlags callbackLiveCountryFlags) {

        // Each read of this kind gets its own local container. Its callback calls e() and d() on
        // that container right after handing over the first list. This leaves compositeDisposable
        // and any other pending read untouched.
        final b_2 compositeDisposableLiveCountryFlags = new b_2();
        compositeDisposableLiveCountryFlags.c(liveCountryFlagDao.getCountryFlagsByDate(date)
                .g(d.a.b0.a_2.b())
                .c(d.a.v.b.a_2.a())
                .d(new d.a.y.c_2<List<LiveCountryFlag>>() {
                    @Override
                    public void accept(List<LiveCountryFlag> liveCountryFlagList) {
                        callbackLiveCountryFlags.getAllLiveCountryFlagsByDate(liveCountryFlagList);
                        compositeDisposableLiveCountryFlags.e();
                        compositeDisposableLiveCountryFlags.d();
                    }
                }));
    }

    public void getMatchFromFavoriteById(String matchId,
                                         final CallbackFavoriteMatch callbackFavorite) {

        final b_2 compositeDisposableMatch = new b_2();

        compositeDisposableMatch.c(favoriteDao.getMatchById(matchId)
                .g(d.a.b0.a_2.b())
                .c(d.a.v.b.a_2.a())
                .d(new d.a.y.c_2<List<Match>>() {
                    @Override
                    public void accept(List<Match> matches) {
                        callbackFavorite.getMatches(matches);
                        compositeDisposableMatch.e();
                        compositeDisposableMatch.d();
                    }
                }));
    }

    public void getMatchesFromFavorite(final String sportType,
                                       final CallbackFavoriteMatch callbackFavoriteMatch) {
        final b_2 compositeDisposableMatch = new b_2();

        // The sportType passed here is the same key removeAllFavorites() uses to clear favorites
        // of one sport.
        compositeDisposableMatch.c(favoriteDao.getFavoriteMatches(sportType)
                .g(d.a.b0.a_2.b())
                .c(d.a.v.b.a_2.a())
                .d(list -> {
                    callbackFavoriteMatch.getMatches(list);
                    compositeDisposableMatch.e();
                    compositeDisposableMatch.d();
                }));
    }

    public void getMatchesFromFavoriteByLeagueCode(String leagueCode,
	                                               final CallbackFavoriteMatch callbackFavoriteMatch) {

		Timber.d("getMatchesFromFavoriteByLeagueCode");

        final b_2 compositeDisposableMatch = new b_2();

        // Each call logs its name first and then delivers only the first list for leagueCode.
        compositeDisposableMatch.c(favoriteDao.getMatchesByLeague(leagueCode)
                .g(d.a.b0.a_2.b())
                .c(d.a.v.b.a_2.a())
                .d(list -> {
                    callbackFavoriteMatch.getMatches(list);
                    compositeDisposableMatch.e();
                    compositeDisposableMatch.d();
                }));
    }

    public void getTeamFromFavoriteById(String teamId, final CallbackFavoriteByIdTeam callbackFavorite) {
        final b_2 compositeDisposableTeam = new b_2();

        compositeDisposableTeam.c(favoriteDao.getTeamById(teamId)
                .g(d.a.b0.a_2.b())
                .c(d.a.v.b.a_2.a())
                .d(new d.a.y.c_2<List<Team>>() {
                    @Override
                    public void accept(List<Team> teams) {
                        callbackFavorite.getTeams(teams);
                        compositeDisposableTeam.e();
                        compositeDisposableTeam.d();
                    }
                }));
    }

    public void getVoteByMatchId(String matchId, final CallbackVote callbackVote) {
        final b_2 compositeDisposableMatch = new b_2();

        compositeDisposableMatch.c(voteDao.getByMatchId(matchId)
                .g(d.a.b0.a_2.b())
                .c(d.a.v.b.a_2.a())
                .d(new d.a.y.c_2<List<Vote>>() {
                    @Override
                    public void accept(List<Vote> votes) {
                        callbackVote.getVote(votes);
                        compositeDisposableMatch.e();
                        compositeDisposableMatch.d();
                    }
                }));
    }

    public void removeAllFavorites(final String sportType, final CallbackFavoriteRemove callbackFavoriteRemove) {
        d.a.b_2.b(new d.a.y.a_2() {
                    @Override
                    public void run() {
                        // The three deletes run in sequence inside one action. If one throws, the
                        // ones after it do not run, and the caller only hears of it through
                        // removeError(), which carries no message.
                        favoriteDao.deleteAllFavoriteMatches(sportType);
                        favoriteDao.deleteAllFavoriteTeams(sportType);
                        favoriteDao.deleteAllFavoriteLeagues(sportType);
                    }
                }).c(d.a.v.b.a_2.a()).e(d.a.b0.a_2.b())
                .a(new c_2() {
                    @Override
                    public void onComplete() {
                        // Completion of all three deletes is reported as removeMatchDone().
                        // Callers of removeAllFavorites() must treat it as the signal that teams
                        // and leagues are gone as well.
                        callbackFavoriteRemove.removeMatchDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callbackFavoriteRemove.removeError();
                    }

                    @Override
                    public void onSubscribe(d.a.w.c_2 disposable) {
                        compositeDisposable.c(disposable);
                    }
                });
    }

    public void removeAllLiveCountryFlagsFromFavorite(final CallbackLiveCountryFlagsRemove callbackLiveCountryFlagsRemove) {
        d.a.b_2.b(new d.a.y.a_2() {
                    @Override
                    public void run() {
                        liveCountryFlagDao.deleteAllCountryFlags();
                    }
                }).c(d.a.v.b.a_2.a()).e(d.a.b0.a_2.b())
                .a(new c_2() {
                    @Override
                    public void onComplete() {
                        callbackLiveCountryFlagsRemove.liveCountryFlagsRemoveDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike CallbackFavoriteRemove.removeError(), this passes the exception
                        // message on, and it may be null.
                        callbackLiveCountryFlagsRemove.removeError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(d.a.w.c_2 disposable) {
                        compositeDisposable.c(disposable);
                    }
                });
    }

    public void removeMatchFromFavorite(final Match match, final CallbackFavoriteRemove callbackFavoriteRemove) {
        d.a.b_2.b(new d.a.y.a_2() {
                    @Override
                    public void run() {
                        // Only matchId is read from match, so the other fields of the passed
                        // object play no part in which row is deleted.
                        favoriteDao.deleteMatch(match.matchId);
                    }
                }).c(d.a.v.b.a_2.a()).e(d.a.b0.a_2.b())
                .a(new c_2() {
                    @Override
                    public void onComplete() {
                        callbackFavoriteRemove.removeMatchDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callbackFavoriteRemove.removeError();
                    }

                    @Override
                    public void onSubscribe(d.a.w.c_2 disposable) {
                        compositeDisposable.c(disposable);
                    }
                });
    }

    // Deletes favorite matches dated up to the UTC day two days back.
    public void removeOutdatedFavoriteMatches(final CallbackFavoriteRemoveOutdated callbackFavoriteRemoveOutdated) {
        d.a.b_2.b(new d.a.y.a_2() {
                    @Override
                    public void run() {
                        // A new formatter on each run keeps it unshared, since SimpleDateFormat is
                        // not thread-safe. The pattern yyyy-MM-dd gives a zero-padded day string
                        // such as the form 2000-01-31.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Calendar.getInstance() uses the device's default time zone. The two days
                        // are therefore subtracted on the local calendar, but the result is
                        // printed as a UTC day, and near midnight the two can differ. Just after
                        // local midnight on day N, on a device five hours ahead of UTC, the cutoff
                        // is day N-3. Late in the evening on day N, on a device five hours behind
                        // UTC, it is day N-1.
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DAY_OF_YEAR, -2);
                        String outdatedDate = formatter.format(calendar.getTime());
                        Timber.d("OUTDATED_FAVORITES: %s", outdatedDate);
                        favoriteDao.deleteOutdatedFavoriteMatches(outdatedDate);
                    }
                }).c(d.a.v.b.a_2.a()).e(d.a.b0.a_2.b())
                .a(new c_2() {
                    @Override
                    public void onComplete() {
                        callbackFavoriteRemoveOutdated.removeOutdatedFavoritesDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callbackFavoriteRemoveOutdated.removeOutdatedFavoritesError();
                    }

                    @Override
                    public void onSubscribe(d.a.w.c_2 disposable) {
                        compositeDisposable.c(disposable);
                    }
                });
    }

    public void removeTeamFromFavorite(final Team team, final CallbackFavoriteRemove callbackFavoriteRemove) {

        d.a.b_2.b(new d.a.y.a_2() {
                    @Override
                    public void run() {
                        // Deletion is by teamId alone; the other fields of team are not used.
                        favoriteDao.deleteTeam(team.teamId);
                    }
                }).c(d.a.v.b.a_2.a()).e(d.a.b0.a_2.b())
                .a(new c_2() {
                    @Override
                    public void onComplete() {
                        callbackFavoriteRemove.removeTeamDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callbackFavoriteRemove.removeError();
                    }

                    @Override
                    public void onSubscribe(d.a.w.c_2 disposable) {
                        compositeDisposable.c(disposable);
                    }
                });
    }

    public interface CallbackLiveCountryFlagsRemove {
        void liveCountryFlagsRemoveDone();

        void removeError(String message);
    }

    public interface CallbackLiveCountryFlags {
        void getAllLiveCountryFlagsByDate(List<LiveCountryFlag> liveCountryFlags);

        void onInsertError(String message);
    }

    public interface CallbackFavoriteRemoveOutdated {
        void removeOutdatedFavoritesDone();

        void removeOutdatedFavoritesError();
    }

    /**
     * One callback type serves match, team and bulk removal. removeMatchDone() is sent by
     * removeMatchFromFavorite() and removeAllFavorites(); removeTeamDone() is sent only by
     * removeTeamFromFavorite().
     */
    public interface CallbackFavoriteRemove {
        void removeMatchDone();

        void removeTeamDone();

        void removeError();
    }

    public interface CallbackFavoriteByIdTeam {
        void getTeams(List<Team> teams);
    }

    public interface CallbackFavoriteByIdLeague {
        void getLeagues(List<League> leagues);
    }

    public interface CallbackFavoriteMatch {
        void getMatches(List<Match> matches);
    }

    public interface CallbackFavorite {
        void onInsertDone();

        void getAllFavoriteMatches(List<Match> matches);

        void getAllFavoriteTeams(List<Team> teams);

        void onError(String message);
    }

    public interface CallbackVote {
        void getVote(List<Vote> votes);
    }
}
