/*
 * Attaches the country holder's countryName TextView, found by the tv_season_name id, and detaches
 * it on unbind. A missing or mistyped view makes the constructor throw, and a second unbind throws
 * as well.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterRankCountry$ViewHolderCountry_ViewBinding implements Unbinder {
    private AdapterRankCountry.ViewHolderCountry target;

    public AdapterRankCountry$ViewHolderCountry_ViewBinding(AdapterRankCountry.ViewHolderCountry target, View source) {
        this.target = target;
        target.countryName = Utils.findRequiredViewAsType(source, R.id.tv_season_name, "field 'countryName'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterRankCountry.ViewHolderCountry target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder is dropped before its field is cleared, so any later unbind sees null.
        this.target = null;
        target.countryName = null;
    }
}
