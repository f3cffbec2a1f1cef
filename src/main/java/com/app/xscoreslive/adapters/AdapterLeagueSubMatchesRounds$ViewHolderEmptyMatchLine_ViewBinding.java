/*
 * Binds the single RelativeLayout of the empty closing row holder of
 * AdapterLeagueSubMatchesRounds, and lets unbind release it. The constructor must run before the
 * holder field is read, and unbind may be called only once.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

/**
 * Assigns emptyMatchItem from source through Utils.findRequiredViewAsType, passing the view id, a field description and
 * RelativeLayout as the expected class.
 */
public class AdapterLeagueSubMatchesRounds$ViewHolderEmptyMatchLine_ViewBinding implements Unbinder {
    private AdapterLeagueSubMatchesRounds.ViewHolderEmptyMatchLine target;

    public AdapterLeagueSubMatchesRounds$ViewHolderEmptyMatchLine_ViewBinding(AdapterLeagueSubMatchesRounds.ViewHolderEmptyMatchLine target, View source) {
        this.target = target;

        target.emptyMatchItem = Utils.findRequiredViewAsType(source, R.id.empty_match_item, "field 'emptyMatchItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdapterLeagueSubMatchesRounds.ViewHolderEmptyMatchLine target = this.target;
        // A second unbind finds target already null and throws, so each binding instance can be
        // released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyMatchItem = null;
    }
}
