/*
 * Connects a country header holder to its flag ImageView and its country-name TextView, both found
 * in the row view, and detaches them on unbind. The constructor must run before unbind, which
 * drops the stored holder first so that a repeat call throws.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesTv$ViewHolderCountry_ViewBinding implements Unbinder {
    private AdapterMatchesTv.ViewHolderCountry target;

    public AdapterMatchesTv$ViewHolderCountry_ViewBinding(AdapterMatchesTv.ViewHolderCountry target, View source) {
        this.target = target;
        target.flag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'flag'", ImageView.class);
        target.nameCountry = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'nameCountry'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterMatchesTv.ViewHolderCountry target = this.target;
        // Null here means the bindings were already cleared once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.flag = null;
        target.nameCountry = null;
    }
}
