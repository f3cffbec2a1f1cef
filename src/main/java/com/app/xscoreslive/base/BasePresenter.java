/*
 * Base presenter tying a view of type T to a selected date shared through MainNavigator, to RxJava
 * subscriptions and to lazily created data helpers. attachView checks for a day rollover and opens
 * a CompositeDisposable; detachView disposes it and drops the helpers, so initHelpers has to run
 * again after each reattach.
 */
package com.app.xscoreslive.base;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.utils.DateFormatUtils;
import com.app.xscoreslive.utils.api.FavoritesApiClient;
import com.app.xscoreslive.utils.api.SportsService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;

public abstract class BasePresenter<T> {

    private T view;
    private CompositeDisposable compositeDisposable;
    /**
     * Read once when the presenter is constructed; if null, attachView or getCalendar fill it with
     * today's date.
     */
    private String currentDate = MainNavigator.getInstance().getDate();

    public DatabaseManager databaseManager = null;

    public SportsService sportsService = null;
    public FavoritesApiClient favoritesApiClient = null;

    public boolean isDateChanged() {
        return MainNavigator.getInstance().isDateChanged();
    }
    
    private String getCurrentDateString() {
        return DateFormatUtils.formatDate(Calendar.getInstance());
    }

    /**
     * Disposables passed while no composite exists, before attachView or after detachView, are
     * neither tracked nor disposed here.
     */
    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Only the database manager is disposed; the service and client references are just dropped.
     */
    private void releaseResources() {
        if (databaseManager != null) {
            databaseManager.dispose();
            databaseManager = null;
        }

        if (sportsService != null) {
            sportsService = null;
        }

        if (favoritesApiClient != null) {
            favoritesApiClient = null;
        }
    }
    
    public T getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void attachView(T view) {
        this.view = view;

        String currentDateString = getCurrentDateString();
        if (currentDate == null) {
            currentDate = currentDateString;
        } else {
            // the day rolled over and no date was picked by the user
            if (!isDateChanged() && !currentDate.equals(currentDateString)) {
                currentDate = currentDateString;
                MainNavigator.getInstance().setDate(currentDate);

                // On a first attach or after detachView the composite is not created yet at this
                // point, so addDisposable ignores anything onDateChanged adds here.
                onDateChanged();
            }
        }

        compositeDisposable = new CompositeDisposable();
    }

    public void detachView() {
        view = null;

        // Requires a prior attachView, otherwise compositeDisposable is null here.
        compositeDisposable.clear();
        compositeDisposable.dispose();
        compositeDisposable = null;

        releaseResources();
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();

        String currentDateString = getCurrentDateString();
        if (currentDate == null) {
            currentDate = currentDateString;
        }

        // Expects year-month-day joined by hyphens; the month part is 1-based, so a value of 3
        // becomes Calendar.MONTH 2. Time-of-day fields keep the current time.
        String[] parts = currentDate.split("-");
        calendar.set(Calendar.YEAR, Integer.parseInt(parts[0]));
        calendar.set(Calendar.MONTH, Integer.parseInt(parts[1]) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[2]));

        return calendar;
    }

    public void saveDate(boolean isFullDate, Calendar calendar) {
        MainNavigator.getInstance().setDate(DateFormatUtils.formatDate(calendar));
    }
    
    public abstract void onDateChanged();

    /**
     * Each helper is created only when absent, so repeated calls reuse the same instances until
     * detachView releases them.
     */
    public void initHelpers() {
        if (databaseManager == null) {
            databaseManager = new DatabaseManager(XscoresApp.getDatabase());
        }

        if (sportsService == null) {
            sportsService = new SportsService();
        }

        if (favoritesApiClient == null) {
            favoritesApiClient = new FavoritesApiClient();
        }
    }
}
