/*
 * Looks up the five views of a round header row by id and stores them in the
 * ViewHolderMatchesHeader fields that onBindViewHolder fills. unbind clears them so the holder
 * stops referencing the row's views.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterLeagueSubMatchesRounds$ViewHolderMatchesHeader_ViewBinding implements Unbinder {
    private AdapterLeagueSubMatchesRounds.ViewHolderMatchesHeader target;

    /**
     * Each lookup throws if the id is missing from the inflated header layout or the view has a
     * different class. The quoted field name goes into that error message.
     */
    public AdapterLeagueSubMatchesRounds$ViewHolderMatchesHeader_ViewBinding(AdapterLeagueSubMatchesRounds.ViewHolderMatchesHeader target, View source) {
        this.target = target;

        target.flagHeader = Utils.findRequiredViewAsType(source, R.id.iv_flag_country, "field 'flagHeader'", ImageView.class);
        target.nameHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'nameHeader'", TextView.class);
        target.tvHeaderCountryName = Utils.findRequiredViewAsType(source, R.id.tv_header_country_name, "field 'tvHeaderCountryName'", TextView.class);
        target.titleRound = Utils.findRequiredViewAsType(source, R.id.title_round, "field 'titleRound'", TextView.class);
        target.containerNameFlag = Utils.findRequiredViewAsType(source, R.id.container_name, "field 'containerNameFlag'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdapterLeagueSubMatchesRounds.ViewHolderMatchesHeader target = this.target;
        // target is nulled before the fields, so a repeated call fails at the null check instead
        // of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flagHeader = null;
        target.nameHeader = null;
        target.tvHeaderCountryName = null;
        target.titleRound = null;
        target.containerNameFlag = null;
    }
}
