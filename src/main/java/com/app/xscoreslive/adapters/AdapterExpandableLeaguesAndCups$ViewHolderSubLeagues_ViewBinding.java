/*
 * Links a league or cup child row holder to its views: three fields are set by id at construction
 * and set to null on unbind. The adapter's getChildView writes to leagueName and
 * leagueCompetitionFlag, so both ids must resolve in item_leagues_cups_sub.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterExpandableLeaguesAndCups$ViewHolderSubLeagues_ViewBinding implements Unbinder {
    private AdapterExpandableLeaguesAndCups.ViewHolderSubLeagues target;

    public AdapterExpandableLeaguesAndCups$ViewHolderSubLeagues_ViewBinding(AdapterExpandableLeaguesAndCups.ViewHolderSubLeagues target, View source) {
        this.target = target;

        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
        target.leagueCompetitionFlag = Utils.findRequiredViewAsType(source, R.id.item_league_sub_flag, "field 'leagueCompetitionFlag'", ImageView.class);
        target.leagueName = Utils.findRequiredViewAsType(source, R.id.item_league_sub__name, "field 'leagueName'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterExpandableLeaguesAndCups.ViewHolderSubLeagues target = this.target;
        // A repeated unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.background = null;
        target.leagueCompetitionFlag = null;
        target.leagueName = null;
    }
}
