/*
 * Links a country group holder of the leagues-and-cups list to its row: the constructor fills the
 * flag, arrow, background and name fields by id, and unbind releases them. The target reference is
 * dropped first, so any later unbind hits the exception check.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterExpandableLeaguesAndCups$ViewHolderCountry_ViewBinding implements Unbinder {
    private AdapterExpandableLeaguesAndCups.ViewHolderCountry target;

    public AdapterExpandableLeaguesAndCups$ViewHolderCountry_ViewBinding(AdapterExpandableLeaguesAndCups.ViewHolderCountry target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup fail, so the ids in
        // item_leagues_cups and these field types must match.
        target.leagueFlag = Utils.findRequiredViewAsType(source, R.id.item_league_cup_flag, "field 'leagueFlag'", ImageView.class);
        target.leagueArrow = Utils.findRequiredViewAsType(source, R.id.item_league_cup_arrow, "field 'leagueArrow'", ImageView.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'background'", RelativeLayout.class);
        target.leagueName = Utils.findRequiredViewAsType(source, R.id.item_league_cup_name, "field 'leagueName'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterExpandableLeaguesAndCups.ViewHolderCountry target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leagueFlag = null;
        target.leagueArrow = null;
        target.background = null;
        target.leagueName = null;
    }
}
