/*
 * Stands in for androidx.room.RxRoom of room-rxjava2 2.2.x, which the generated DAO code
 * (FavoriteDao_Impl, VoteDao_Impl, LiveCountryFlagDao_Impl) was written against. No served
 * room-rxjava2 has these members at a version that fits room-runtime 2.2.5 (2.0.0 lacks them,
 * 2.8.x needs a different runtime), so only the members the DAOs call are written here, on
 * RxJava 2 and Room's InvalidationTracker.
 */
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public class RxRoom {

    /**
     * Runs the query on subscription and again each time one of the tables changes. A null
     * result emits nothing.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        final Scheduler scheduler = Schedulers.from(inTransaction
                ? database.getTransactionExecutor() : database.getQueryExecutor());
        final Maybe<T> maybe = Maybe.fromCallable(callable);
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(tables);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            // the first query, before any change
            emitter.onNext(tableNames);
        }, BackpressureStrategy.LATEST)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(tables -> maybe);
    }

    /**
     * Runs the query once per subscription.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        // Every exception from the query, EmptyResultSetException included, goes to onError
        // through fromCallable; room-rxjava2 wraps the call in Single.create and sends
        // EmptyResultSetException with tryOnError, which drops it once the subscriber has
        // disposed.
        return Single.fromCallable(callable);
    }
}
