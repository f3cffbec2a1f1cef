/*
 * Connects the blank trailing row's holder to its layout: the constructor looks up
 * R.id.empty_match_item in the inflated row and stores it in the holder, and unbind releases it
 * again.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterTeamDetailMatches$ViewHolderEmptyMatchLine_ViewBinding implements Unbinder {
    private AdapterTeamDetailMatches.ViewHolderEmptyMatchLine target;

    public AdapterTeamDetailMatches$ViewHolderEmptyMatchLine_ViewBinding(AdapterTeamDetailMatches.ViewHolderEmptyMatchLine target, View source) {
        this.target = target;

        target.emptyMatchItem = Utils.findRequiredViewAsType(source, R.id.empty_match_item, "field 'emptyMatchItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdapterTeamDetailMatches.ViewHolderEmptyMatchLine target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyMatchItem = null;
    }
}
