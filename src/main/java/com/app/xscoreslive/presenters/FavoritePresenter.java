/*
 * Keeps the selected sport for the favorites screen and stops the view's refresh indicator when
 * the date changes. It does not fetch any data itself.
 */
package com.app.xscoreslive.presenters;

import android.content.Context;

import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.fragments.FavoriteFragment;

import java.util.Calendar;

public class FavoritePresenter extends BasePresenter<FavoriteFragment> {
    private String sport;

    public FavoritePresenter(Context context) {
        getCalendar();
    }


    @Override
    public void onDateChanged() {
        Calendar.getInstance();
        if (isViewAttached())
            getView().stopRefreshing();
    }

    public String getSport() {
        return sport;
    }


    public void setSport(String sport, String title) {
        this.sport = sport;
    }
}
