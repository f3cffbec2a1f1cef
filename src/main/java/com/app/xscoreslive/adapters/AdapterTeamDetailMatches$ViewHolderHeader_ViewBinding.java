/*
 * Wires the league header row's holder to its views. The constructor finds six views by id in the
 * inflated header layout and writes them into the holder's fields, and unbind detaches them again.
 * Construction has to happen before the adapter writes to those fields, and unbind works once per
 * instance.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterTeamDetailMatches$ViewHolderHeader_ViewBinding implements Unbinder {
    private AdapterTeamDetailMatches.ViewHolderHeader target;

    /**
     * Each lookup throws if the id is missing from the layout or the view is not of the given
     * class; the quoted field name goes into that error message.
     */
    public AdapterTeamDetailMatches$ViewHolderHeader_ViewBinding(AdapterTeamDetailMatches.ViewHolderHeader target, View source) {
        this.target = target;

        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeader'", TextView.class);
        target.tvHeaderCountryName = Utils.findRequiredViewAsType(source, R.id.tv_header_country_name, "field 'tvHeaderCountryName'", TextView.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag_country, "field 'ivFlag'", ImageView.class);
        target.cvContainer = Utils.findRequiredViewAsType(source, R.id.cardview_flag_league, "field 'cvContainer'", CardView.class);
        target.headerArrowIcon = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'headerArrowIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdapterTeamDetailMatches.ViewHolderHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any later unbind fail at once.
        this.target = null;

        target.background = null;
        target.tvHeader = null;
        target.tvHeaderCountryName = null;
        target.ivFlag = null;
        target.cvContainer = null;
        target.headerArrowIcon = null;
    }
}
