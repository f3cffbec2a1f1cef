/*
 * Binds the seasonName TextView of AdapterLeagueSubLeagues.ViewHolderSeason to R.id.tv_season_name
 * in a row and clears it on unbind. The binding is reached when that holder's constructor calls
 * ButterKnife.bind.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterLeagueSubLeagues$ViewHolderSeason_ViewBinding implements Unbinder {
    private AdapterLeagueSubLeagues.ViewHolderSeason target;

    public AdapterLeagueSubLeagues$ViewHolderSeason_ViewBinding(AdapterLeagueSubLeagues.ViewHolderSeason target, View view) {
        this.target = target;
        target.seasonName = Utils.findRequiredViewAsType(view, R.id.tv_season_name, "field 'seasonName'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterLeagueSubLeagues.ViewHolderSeason target = this.target;
        // Unbinding twice throws, since the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.seasonName = null;
        }
    }
}
