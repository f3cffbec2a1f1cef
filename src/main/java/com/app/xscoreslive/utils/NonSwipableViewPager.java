/*
 * A ViewPager whose touch paging stays off until setEnableSwipe(true) is called. While the flag is
 * false, it refuses to intercept or handle touches and reports that it can't scroll horizontally.
 */
package com.app.xscoreslive.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipableViewPager extends ViewPager {
    private boolean swipeEnabled;

    public NonSwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewPager();
    }

    private void initViewPager() {
        swipeEnabled = false;
    }

    /**
     * Answering false for both directions also tells parents and other scroll-aware views that
     * this pager has nothing to scroll sideways.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips ViewPager's own handling entirely while disabled, so those
        // touches leave no drag state behind in it.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }

    public void setEnableSwipe(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
