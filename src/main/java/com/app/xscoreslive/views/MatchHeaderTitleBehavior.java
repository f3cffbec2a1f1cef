/*
 * Fades the title layout inside a RelativeLayout child as the sibling AppBarLayout collapses,
 * using the same 100 px range as the match header, and keeps the child at elevation 90, just below
 * the header's 100. initTitles runs on every callback but finds the title view only once.
 */
package com.app.xscoreslive.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.xscoreslive.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Behavior for managing toolbar title.
 */
public class MatchHeaderTitleBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {

    private RelativeLayout titleLayout;

    public MatchHeaderTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        initTitles(child, dependency);

        // App bar Y -30 gives alpha 0.7; at -100 or beyond the titles are fully transparent.
        float percentage = (dependency.getY() + 100) / 100;
        titleLayout.setAlpha(percentage);

        return true;
    }

    /**
     * Initialize views.
     */
    private void initTitles(View child, View dependency) {
        if (titleLayout == null) {
            titleLayout = child.findViewById(R.id.ll_titles);
        }

        // The Z check avoids setting the elevation again on every scroll callback.
        if (child.getZ() != 90f) {
            child.setZ(90f);
        }
    }
}
