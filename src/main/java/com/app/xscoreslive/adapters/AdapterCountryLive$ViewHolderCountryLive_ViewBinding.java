/*
 * Connects a country-list row holder to its row layout. The constructor looks up four views by id
 * and stores them in the holder's fields, and unbind drops those references again. The adapter's
 * onBindViewHolder reads all four fields, so they must be set before any row is bound.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterCountryLive$ViewHolderCountryLive_ViewBinding implements Unbinder {
    private AdapterCountryLive.ViewHolderCountryLive target;

    public AdapterCountryLive$ViewHolderCountryLive_ViewBinding(AdapterCountryLive.ViewHolderCountryLive target, View source) {
        this.target = target;

        // Each lookup fails when the id is absent from the row or the view has another type, so
        // layout ids and field types must stay in step.
        target.countryIcon = Utils.findRequiredViewAsType(source, R.id.country_live_icon, "field 'countryIcon'", ImageView.class);
        target.countryName = Utils.findRequiredViewAsType(source, R.id.country_live_name, "field 'countryName'", TextView.class);
        target.countrySelected = Utils.findRequiredViewAsType(source, R.id.country_live_selected, "field 'countrySelected'", FrameLayout.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdapterCountryLive.ViewHolderCountryLive target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countryIcon = null;
        target.countryName = null;
        target.countrySelected = null;
        target.background = null;
    }
}
