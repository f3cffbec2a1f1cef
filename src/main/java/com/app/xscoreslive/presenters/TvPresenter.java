/*
 * Rebuilds the attached TvFragment's pager whenever the date changes; nothing happens without an
 * attached view.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.fragments.TvFragment;

/**
 * Presenter of TvFragment
 */
public class TvPresenter extends BasePresenter<TvFragment> {

    @Override
    public void onDateChanged() {
        if (isViewAttached()) {
            getView().setupViewPager();
        }
    }

}
