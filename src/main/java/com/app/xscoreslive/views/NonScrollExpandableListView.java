package com.app.xscoreslive.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import b.h.m.k;
import b.h.m.l;

/**
 * Forwards every nested-scrolling call to nestedScrollHelper, so the list's enabled state and
 * parent dispatch live in that one object.
 */
public class NonScrollExpandableListView extends ExpandableListView implements k {

    private l nestedScrollHelper;

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must be created before setNestedScrollingEnabled, because that override dereferences the
        // helper.
        nestedScrollHelper = new l(this);
        // On by default, so scrolls in this list are dispatched to a nested-scrolling parent.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollHelper.a(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollHelper.b(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollHelper.c(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollHelper.f(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollHelper.k();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollHelper.m();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollHelper.n(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollHelper.p(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollHelper.r();
    }
}
