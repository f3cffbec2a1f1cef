/*
 * Connects a ranking row holder to its position, flag, points and name views, each looked up by id
 * in the row view, and clears all four on unbind. Each lookup throws if its id is absent or the
 * view has another type, so the holder fields and the row layout must match.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterRank$ViewHolderRank_ViewBinding implements Unbinder {
    private AdapterRank.ViewHolderRank target;

    public AdapterRank$ViewHolderRank_ViewBinding(AdapterRank.ViewHolderRank target, View source) {
        this.target = target;
        target.position = Utils.findRequiredViewAsType(source, R.id.tv_rank_position, "field 'position'", TextView.class);
        target.flagCountry = Utils.findRequiredViewAsType(source, R.id.iv_icon_country, "field 'flagCountry'", ImageView.class);
        target.points = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'points'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterRank.ViewHolderRank target = this.target;
        // Reached only on a second unbind, which throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.position = null;
        target.flagCountry = null;
        target.points = null;
        target.name = null;
    }
}
