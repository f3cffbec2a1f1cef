/*
 * Fills MainActivity's bound fields: the constructor looks up the tab bar, fragment container and
 * banner container by id, failing through Utils.findRequiredViewAsType when a view is missing or
 * of another type, and loads the sport_type string array.
 */
package com.app.xscoreslive.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.main_navigation_view_new, "field 'bottomMenu'", TabLayout.class);
        target.containerFrame = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'containerFrame'", FrameLayout.class);
        target.mainBannerViewContainer = Utils.findRequiredViewAsType(source, R.id.main_banner_view, "field 'mainBannerViewContainer'", RelativeLayout.class);
        target.sportsType = source.getContext().getResources().getStringArray(R.array.sport_type);
    }

    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException because the first sets target to null; only
        // the three view fields are cleared, and sportsType keeps its array.
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bottomMenu = null;
        target.containerFrame = null;
        target.mainBannerViewContainer = null;
    }
}
