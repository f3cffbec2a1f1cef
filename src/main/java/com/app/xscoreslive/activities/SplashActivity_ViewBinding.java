package com.app.xscoreslive.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class SplashActivity_ViewBinding  implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.xscoresLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'xscoresLogo'", ImageView.class);
        target.tvRightsReserved = Utils.findRequiredViewAsType(source, R.id.tv_rights_reserved, "field 'tvRightsReserved'", TextView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // The stored target is nulled before the fields are cleared, so a second unbind throws
        // here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xscoresLogo = null;
        target.tvRightsReserved = null;
    }
}
