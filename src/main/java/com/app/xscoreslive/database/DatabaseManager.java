/*
 * Runs each insert, delete and query for live country flags, votes and favorite matches, teams and
 * leagues on an RxJava io thread, and reports each result to a caller-supplied callback on the
 * Android main thread. Writes are Completables built from a DAO call, and their subscriptions join
 * one shared CompositeDisposable. The favorite-teams read also joins that shared container. Every
 * other read gets its own throwaway container, disposed once the first list arrives. dispose()
 * cancels what the shared container holds and installs a fresh one, so the same instance keeps
 * working afterwards; no method returns data directly.
 */
package com.app.xscoreslive.database;

import com.app.xscoreslive.database.LiveCountryFlags.LiveCountryFlag;
import com.app.xscoreslive.database.LiveCountryFlags.LiveCountryFlagDao;
import com.app.xscoreslive.database.favorite.FavoriteDao;
import com.app.xscoreslive.database.favorite.League;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.database.vote.Vote;
import com.app.xscoreslive.database.vote.VoteDao;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class DatabaseManager {
    private AppDatabase appDatabase;
    /**
     * The DAOs are obtained once in the constructor and reused by every method.
     */
    private LiveCountryFlagDao liveCountryFlagDao;
    private VoteDao voteDao;
    private FavoriteDao favoriteDao;
    /**
     * Holds the subscriptions of every write and delete method and of getAllFavoriteTeams. It is
     * reassigned by dispose() and by getAllFavoriteTeams, so code should read the field at the
     * moment of use rather than cache it.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Only asks the database for its three DAOs and creates the shared container; no query or
     * write runs until a method is called.
     */
    public DatabaseManager(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
        liveCountryFlagDao = appDatabase.liveCountryFlagDao();
        voteDao = appDatabase.voteDao();
        favoriteDao = appDatabase.favoriteDao();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * The outcome is only logged, so the caller gets no signal of success or failure for a flag
     * insert.
     */
    public void addLiveCountryFlagsToDatabase(LiveCountryFlag liveCountryFlag) {
        // subscribeOn(io) makes the DAO insert run on an io thread even though observeOn is
        // written first, and observeOn(mainThread) makes onComplete and onError run on the main
        // thread; this same pairing is used by every write below.
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        liveCountryFlagDao.insert(liveCountryFlag);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        Timber.d("onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("onError: " + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Registering the subscription here lets dispose() cancel a write whose
                        // result has not been delivered yet.
                        compositeDisposable.add(disposable);
                    }
                });
    }

    /**
     * On success onInsertDone() is called on the main thread. On failure onError receives
     * e.getMessage(), which is null for an exception built without a message.
     */
    public void addMatchToFavorite(Match match, CallbackFavorite callbackFavorite) {
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        favoriteDao.insertMatch(match);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        callbackFavorite.onInsertDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callbackFavorite.onError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    /**
     * Same flow as addMatchToFavorite, with the team row inserted through insertTeam; both report
     * through the same onInsertDone and onError pair, so a shared callback cannot tell which
     * insert finished.
     */
    public void addTeamToFavorite(Team team, CallbackFavorite callbackFavorite) {
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        favoriteDao.insertTeam(team);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        callbackFavorite.onInsertDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callbackFavorite.onError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    /**
     * As with the flag insert, the result is only logged and no callback exists to report it.
     */
    public void addVote(Vote vote) {
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        voteDao.insert(vote);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        Timber.d("onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("onError: " + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    /**
     * Acts on the shared container only while isDisposed() is false. The per-call containers made by the
     * by-id, by-date, by-league and by-sport reads are not in it and are unaffected.
     */
    public void dispose() {
        if (!compositeDisposable.isDisposed()) {
            // clear() disposes every pending subscription in the container (unfinished writes and
            // the live favorite-teams read), so their callbacks are no longer delivered.
            compositeDisposable.clear();
            compositeDisposable.dispose();
            // A new container is needed because adding to a disposed CompositeDisposable disposes
            // the added item at once, so a write started after dispose() would otherwise be
            // cancelled on subscribe.
            compositeDisposable = new CompositeDisposable();
        }
    }

    public void getAllFavoriteTeams(String sportType, final CallbackFavorite callbackFavorite) {
        // When isDisposed() reports true, a fresh container replaces the shared one before the subscription
        // is added. dispose() only acts while isDisposed() is false. The write methods add to whatever
        // container is current, without this check.
        if (compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }

        // Unlike the other reads, this subscription is not disposed after the first list. It stays
        // in the shared container until dispose(), and each list the DAO source emits is handed to
        // the callback.
        final io.reactivex.disposables.Disposable disposable = favoriteDao.getAllTeams(sportType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<Team>>() {
                    @Override
                    public void accept(List<Team> teams) {
                        callbackFavorite.getAllFavoriteTeams(teams);
                    }
                });
        compositeDisposable.add(disposable);
    }

    public void getAllLiveCountryFlagsFromFavorites(String date,
                                                    final CallbackLiveCountryFlags callbackLiveCountryFlags) {

        // Each read of this kind gets its own local container. Its callback calls clear() and dispose() on
        // that container right after handing over the first list. This leaves compositeDisposable
        // and any other pending read untouched.
        final CompositeDisposable compositeDisposableLiveCountryFlags = new CompositeDisposable();
        // Disposing the container after the first list also disposes the subscription, so later
        // emissions from the same source never reach the callback.
        compositeDisposableLiveCountryFlags.add(liveCountryFlagDao.getCountryFlagsByDate(date)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<LiveCountryFlag>>() {
                    @Override
                    public void accept(List<LiveCountryFlag> liveCountryFlagList) {
                        callbackLiveCountryFlags.getAllLiveCountryFlagsByDate(liveCountryFlagList);
                        compositeDisposableLiveCountryFlags.clear();
                        compositeDisposableLiveCountryFlags.dispose();
                    }
                }));
    }

    /**
     * The lookup yields a list, passed unchanged to getMatches; this method does not check it for
     * zero or several rows.
     */
    public void getMatchFromFavoriteById(String matchId,
                                         final CallbackFavoriteMatch callbackFavorite) {

        final CompositeDisposable compositeDisposableMatch = new CompositeDisposable();

        compositeDisposableMatch.add(favoriteDao.getMatchById(matchId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<Match>>() {
                    @Override
                    public void accept(List<Match> matches) {
                        callbackFavorite.getMatches(matches);
                        // clear() then dispose() ends this one-shot read; the container is local,
                        // so other pending reads and the shared container are unaffected.
                        compositeDisposableMatch.clear();
                        compositeDisposableMatch.dispose();
                    }
                }));
    }

    /**
     * One-shot read: the first list of favorite matches for sportType is delivered on the main
     * thread, then the local container is disposed.
     */
    public void getMatchesFromFavorite(final String sportType,
                                       final CallbackFavoriteMatch callbackFavoriteMatch) {
        final CompositeDisposable compositeDisposableMatch = new CompositeDisposable();

        compositeDisposableMatch.add(favoriteDao.getFavoriteMatches(sportType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    callbackFavoriteMatch.getMatches(list);
                    compositeDisposableMatch.clear();
                    compositeDisposableMatch.dispose();
                }));
    }

    /**
     * Same one-shot pattern as getMatchesFromFavorite, filtered by leagueCode instead of sport
     * type.
     */
    public void getMatchesFromFavoriteByLeagueCode(String leagueCode,
	                                               final CallbackFavoriteMatch callbackFavoriteMatch) {

		Timber.d("getMatchesFromFavoriteByLeagueCode");

        final CompositeDisposable compositeDisposableMatch = new CompositeDisposable();

        compositeDisposableMatch.add(favoriteDao.getMatchesByLeague(leagueCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    callbackFavoriteMatch.getMatches(list);
                    compositeDisposableMatch.clear();
                    compositeDisposableMatch.dispose();
                }));
    }

    /**
     * One-shot lookup of favorite teams by teamId; the list is passed to getTeams without any size
     * check, then the local container is disposed.
     */
    public void getTeamFromFavoriteById(String teamId, final CallbackFavoriteByIdTeam callbackFavorite) {
        final CompositeDisposable compositeDisposableTeam = new CompositeDisposable();

        compositeDisposableTeam.add(favoriteDao.getTeamById(teamId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<Team>>() {
                    @Override
                    public void accept(List<Team> teams) {
                        callbackFavorite.getTeams(teams);
                        compositeDisposableTeam.clear();
                        compositeDisposableTeam.dispose();
                    }
                }));
    }

    /**
     * One-shot read of the votes stored for matchId, delivered as a list to getVote, after which
     * the local container is disposed.
     */
    public void getVoteByMatchId(String matchId, final CallbackVote callbackVote) {
        final CompositeDisposable compositeDisposableMatch = new CompositeDisposable();

        compositeDisposableMatch.add(voteDao.getByMatchId(matchId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<Vote>>() {
                    @Override
                    public void accept(List<Vote> votes) {
                        callbackVote.getVote(votes);
                        compositeDisposableMatch.clear();
                        compositeDisposableMatch.dispose();
                    }
                }));
    }

    public void removeAllFavorites(final String sportType, final CallbackFavoriteRemove callbackFavoriteRemove) {
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        // The three deletes run one after another inside one action. If one
                        // throws, the later ones do not run, and the caller gets removeError().
                        favoriteDao.deleteAllFavoriteMatches(sportType);
                        favoriteDao.deleteAllFavoriteTeams(sportType);
                        favoriteDao.deleteAllFavoriteLeagues(sportType);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        // Success of the whole clear-out is reported through removeMatchDone(),
                        // the same method a single match removal uses.
                        callbackFavoriteRemove.removeMatchDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is not passed on; removeError() takes no argument.
                        callbackFavoriteRemove.removeError();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    /**
     * Takes no date or sport filter, so every stored country flag row is deleted through
     * deleteAllCountryFlags.
     */
    public void removeAllLiveCountryFlagsFromFavorite(final CallbackLiveCountryFlagsRemove callbackLiveCountryFlagsRemove) {
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        liveCountryFlagDao.deleteAllCountryFlags();
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        callbackLiveCountryFlagsRemove.liveCountryFlagsRemoveDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the favorite removals, this callback receives the exception
                        // message, which may be null.
                        callbackLiveCountryFlagsRemove.removeError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    public void removeMatchFromFavorite(final Match match, final CallbackFavoriteRemove callbackFavoriteRemove) {
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        // Only match.matchId is read. A null match throws inside the action, and
                        // fromAction routes that to onError, so the caller sees removeError()
                        // rather than a crash.
                        favoriteDao.deleteMatch(match.matchId);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        callbackFavoriteRemove.removeMatchDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callbackFavoriteRemove.removeError();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    // Deletes favorite matches dated up to the UTC day two days back.
    public void removeOutdatedFavoriteMatches(final CallbackFavoriteRemoveOutdated callbackFavoriteRemoveOutdated) {
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        // A new formatter is made on each run, so no SimpleDateFormat instance is
                        // shared between io threads.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        // Only the output is in UTC. The calendar below uses the device's default
                        // zone, so near midnight the formatted UTC day can be one off from the
                        // local day two days back.
                        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Calendar calendar = Calendar.getInstance();
                        // add() on DAY_OF_YEAR rolls across month and year boundaries. A time
                        // early in the first day of a year moves to the second-to-last day of the
                        // previous year.
                        calendar.add(Calendar.DAY_OF_YEAR, -2);
                        // The result is a zero-padded yyyy-MM-dd string, whose text order matches
                        // the order of the dates it names.
                        String outdatedDate = formatter.format(calendar.getTime());
                        Timber.d("OUTDATED_FAVORITES: %s", outdatedDate);
                        favoriteDao.deleteOutdatedFavoriteMatches(outdatedDate);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        callbackFavoriteRemoveOutdated.removeOutdatedFavoritesDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is dropped; only a no-argument error signal reaches the
                        // caller.
                        callbackFavoriteRemoveOutdated.removeOutdatedFavoritesError();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    public void removeTeamFromFavorite(final Team team, final CallbackFavoriteRemove callbackFavoriteRemove) {

        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        // Only team.teamId is read; as with match removal, a null team fails
                        // inside the action and is reported through removeError().
                        favoriteDao.deleteTeam(team.teamId);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        // Team removal reports through removeTeamDone(), while match removal and
                        // the remove-all call use removeMatchDone() from the same interface.
                        callbackFavoriteRemove.removeTeamDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callbackFavoriteRemove.removeError();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    /**
     * Callback for removeAllLiveCountryFlagsFromFavorite, invoked on the main thread with either
     * completion or the error message.
     */
    public interface CallbackLiveCountryFlagsRemove {
        void liveCountryFlagsRemoveDone();

        void removeError(String message);
    }

    /**
     * Receives the flags stored for a date from getAllLiveCountryFlagsFromFavorites; that read
     * calls only getAllLiveCountryFlagsByDate.
     */
    public interface CallbackLiveCountryFlags {
        void getAllLiveCountryFlagsByDate(List<LiveCountryFlag> liveCountryFlags);

        void onInsertError(String message);
    }

    /**
     * Callback for removeOutdatedFavoriteMatches; both methods are called on the main thread, and
     * neither carries a count or exception.
     */
    public interface CallbackFavoriteRemoveOutdated {
        void removeOutdatedFavoritesDone();

        void removeOutdatedFavoritesError();
    }

    /**
     * Shared by the single-match, single-team and remove-all removals, so removeError() alone does
     * not say which of them failed.
     */
    public interface CallbackFavoriteRemove {
        void removeMatchDone();

        void removeTeamDone();

        void removeError();
    }

    /**
     * Receives the one-shot result of getTeamFromFavoriteById as a list.
     */
    public interface CallbackFavoriteByIdTeam {
        void getTeams(List<Team> teams);
    }

    public interface CallbackFavoriteByIdLeague {
        void getLeagues(List<League> leagues);
    }

    /**
     * Used by the by-id, by-sport and by-league match reads, each of which calls getMatches once
     * and then stops listening.
     */
    public interface CallbackFavoriteMatch {
        void getMatches(List<Match> matches);
    }

    /**
     * Used by both favorite inserts (onInsertDone, onError) and by getAllFavoriteTeams, whose
     * getAllFavoriteTeams method may be called again each time the teams source emits.
     */
    public interface CallbackFavorite {
        void onInsertDone();

        void getAllFavoriteMatches(List<Match> matches);

        void getAllFavoriteTeams(List<Team> teams);

        void onError(String message);
    }

    /**
     * Receives the votes found for a match id from getVoteByMatchId, once per call.
     */
    public interface CallbackVote {
        void getVote(List<Vote> votes);
    }
}
