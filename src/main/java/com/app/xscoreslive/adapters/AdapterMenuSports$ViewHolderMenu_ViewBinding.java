package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMenuSports$ViewHolderMenu_ViewBinding implements Unbinder {
    private AdapterMenuSports.ViewHolderMenu target;

    public AdapterMenuSports$ViewHolderMenu_ViewBinding(AdapterMenuSports.ViewHolderMenu target, View source) {
        this.target = target;
        target.iconSport = Utils.findRequiredViewAsType(source, R.id.iv_icon_sport, "field 'iconSport'", ImageView.class);
        target.nameSport = Utils.findRequiredViewAsType(source, R.id.tv_name_sport, "field 'nameSport'", TextView.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdapterMenuSports.ViewHolderMenu target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.iconSport = null;
        target.nameSport = null;
        target.background = null;
    }
}
