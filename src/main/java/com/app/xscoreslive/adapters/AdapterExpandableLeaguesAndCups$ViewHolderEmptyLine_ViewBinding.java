/*
 * Fills and clears the empty-line holder's one field, the empty-match container found by id in the
 * given root view. Unbind nulls the stored target before clearing the field, so repeated calls
 * throw.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterExpandableLeaguesAndCups$ViewHolderEmptyLine_ViewBinding implements Unbinder {
    private AdapterExpandableLeaguesAndCups.ViewHolderEmptyLine target;

    public AdapterExpandableLeaguesAndCups$ViewHolderEmptyLine_ViewBinding(AdapterExpandableLeaguesAndCups.ViewHolderEmptyLine target, View source) {
        this.target = target;

        // The lookup fails when the root has no view with this id or that view is not a
        // RelativeLayout.
        target.emptyMatchItem = Utils.findRequiredViewAsType(source, R.id.empty_match_item, "field 'emptyMatchItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdapterExpandableLeaguesAndCups.ViewHolderEmptyLine target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyMatchItem = null;
    }
}
