/*
 * Loads the TV broadcast schedule for one sport and date and hands it to the TvDayFragment.
 * setParams must run before loadSchedule; the request also sends the location country from
 * preferences and the device time zone. The fragment's refresh indicator is started before the
 * request and stopped on success or error, and updateView draws the stored schedule.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.fragments.tv.TvDayFragment;
import com.app.xscoreslive.models.tv.Tv;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.TimeZone;

/**
 * Presenter of TvDayFragment
 */
public class TvDayPresenter extends BasePresenter<TvDayFragment> {

    private Tv schedule = null;
    private String sportType;
    private String date;
    /**
     * Captured once, from the device default, when the presenter is created; later time zone
     * changes are not picked up.
     */
    private String timeZoneId = TimeZone.getDefault().getID();

    /**
     * Returns true if schedule is not null
     *
     * @return schedule exists or not
     */
    public boolean hasSchedule() {
        return schedule != null;
    }

    /**
     * Load schedule
     */
    public void loadSchedule() {
        if (sportsService == null) {
            return;
        }
        if (getView() != null) {
            getView().startRefreshing();
        }
        sportsService.getTv(XscoresApp.getInstance().getPreferences().getLocationCountry(), sportType, date, timeZoneId, new Observer<Tv>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Tv tv) {
                Timber.d("getAllTv onNext:");
                schedule = tv;
                // Stopping the refresh indicator and drawing the schedule both happen in
                // updateView.
                updateView();
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("getAllTv onError: " + e.getMessage());
                if (isViewAttached()) {
                    getView().stopRefreshing();
                    // The raw exception message is what the user sees.
                    getView().showError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                Timber.d("getAllTv onComplete");
            }
        });
    }

    @Override
    public void onDateChanged() {

    }

    /**
     * Init presenter
     *
     * @param sportType sport id
     * @param date      date
     */
    public void setParams(String sportType, String date) {
        this.sportType = sportType;
        this.date = date;
    }

    /**
     * Updates fragment view
     */
    public void updateView() {
        if (getView() != null) {
            getView().stopRefreshing();
        }
        // The indicator stops even when there is no schedule; countries are shown only once a
        // schedule has loaded.
        if (getView() != null && schedule != null) {
            getView().showCountries(schedule);
        }
    }

}
