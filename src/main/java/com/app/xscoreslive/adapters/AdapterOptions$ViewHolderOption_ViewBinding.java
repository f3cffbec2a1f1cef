/*
 * Fills the option holder's optionName from the view with id text1 and clears it on unbind. The
 * lookup throws if that view is missing or is not a TextView.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterOptions$ViewHolderOption_ViewBinding implements Unbinder {
    private AdapterOptions$ViewHolderOption target;

    public AdapterOptions$ViewHolderOption_ViewBinding(AdapterOptions$ViewHolderOption target, View source) {
        this.target = target;
        target.optionName = Utils.findRequiredViewAsType(source, R.id.text1, "field 'optionName'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterOptions$ViewHolderOption target = this.target;
        // Null means the binding was already cleared, so a repeat unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.optionName = null;
    }
}
