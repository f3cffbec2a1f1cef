package com.app.xscoreslive.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * canScrollHorizontally reports swipeEnabled for both directions. It is false until
 * setEnableSwipe(true) is called.
 */
public class NonSwipableViewPager extends ViewPager {
    private boolean swipeEnabled;

    public NonSwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewPager();
    }

    private void initViewPager() {
        swipeEnabled = false;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return swipeEnabled;
    }

    public void setEnableSwipe(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
