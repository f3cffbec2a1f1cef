/*
 * Attaches the spacer row's RelativeLayout to its holder by id and detaches it on unbind, throwing
 * on a second unbind.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesTv$ViewHolderEmptyMatchLine_ViewBinding implements Unbinder {
    private AdapterMatchesTv.ViewHolderEmptyMatchLine target;

    public AdapterMatchesTv$ViewHolderEmptyMatchLine_ViewBinding(AdapterMatchesTv.ViewHolderEmptyMatchLine target, View source) {
        this.target = target;
        // The lookup throws if the id is missing or the view is not a RelativeLayout, so the
        // layout and the holder must agree.
        target.emptyMatchItem = Utils.findRequiredViewAsType(source, R.id.empty_match_item, "field 'emptyMatchItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdapterMatchesTv.ViewHolderEmptyMatchLine target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.emptyMatchItem = null;
    }
}
