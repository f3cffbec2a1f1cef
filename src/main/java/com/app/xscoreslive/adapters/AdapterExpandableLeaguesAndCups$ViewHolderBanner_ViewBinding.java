/*
 * Holds the banner row's single RelativeLayout reference between binding and unbind: binding looks
 * it up by id in the given root view, and unbind clears it.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterExpandableLeaguesAndCups$ViewHolderBanner_ViewBinding implements Unbinder {
    private AdapterExpandableLeaguesAndCups.ViewHolderBanner target;

    public AdapterExpandableLeaguesAndCups$ViewHolderBanner_ViewBinding(AdapterExpandableLeaguesAndCups.ViewHolderBanner target, View source) {
        this.target = target;

        target.bannerBox = Utils.findRequiredViewAsType(source, R.id.bannerBox, "field 'bannerBox'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdapterExpandableLeaguesAndCups.ViewHolderBanner target = this.target;
        // Calling unbind a second time throws rather than clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerBox = null;
    }
}
