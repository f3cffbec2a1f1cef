/*
 * Fetches one match's statistics for the fragment. loadStatistics stores the response in a field
 * and only signals the view, which then reads the data back through getStatistics. setMatchId must
 * be called first, because the request uses the stored matchId.
 */
package com.app.xscoreslive.presenters;

import android.content.Context;

import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.fragments.matches.details.MatchStatsFragment;
import com.app.xscoreslive.models.matches.MatchStatistics;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class MatchStatsPresenter extends BasePresenter<MatchStatsFragment> {

    private MatchStatistics statistics;
    private String matchId;

    @Override
    public void onDateChanged() {

    }

    public void loadStatistics(){
        if (sportsService == null) return;

        sportsService.getMatchStatistics(matchId, new Observer<MatchStatistics>() {
            @Override
            public void onNext(MatchStatistics statistics_) {
               statistics = statistics_;
               if (getView() != null)
                   getView().showMatchStatistics();
            }

            @Override
            public void onError(Throwable e) {
                // On failure only a log line is written; statistics keep their previous value and
                // the view is not notified.
                Timber.d("getMatchStatistics: onError: " + e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public MatchStatistics getStatistics() {
        return statistics;
    }

    public void setMatchId(Context context, String newMatchId, String matchParentCompetition) {
        matchId = newMatchId;
    }

}
