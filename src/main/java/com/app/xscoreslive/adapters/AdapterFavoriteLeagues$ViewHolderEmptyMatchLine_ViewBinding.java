/*
 * Connects the empty-match holder to its row view. The constructor looks up R.id.empty_match_item
 * in the given view and stores it on the target. unbind then clears both the target reference and
 * that field.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterFavoriteLeagues$ViewHolderEmptyMatchLine_ViewBinding implements Unbinder {
    private AdapterFavoriteLeagues$ViewHolderEmptyMatchLine target;

    public AdapterFavoriteLeagues$ViewHolderEmptyMatchLine_ViewBinding(AdapterFavoriteLeagues$ViewHolderEmptyMatchLine target, View view) {
        this.target = target;
        target.emptyMatchItem = Utils.findRequiredViewAsType(view, R.id.empty_match_item, "field 'emptyMatchItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdapterFavoriteLeagues$ViewHolderEmptyMatchLine target = this.target;
        // A second unbind call finds target already null and throws rather than succeeding
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.emptyMatchItem = null;
        }
    }
}
