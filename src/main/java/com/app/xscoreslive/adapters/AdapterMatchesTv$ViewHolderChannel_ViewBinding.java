/*
 * Connects a TV channel row holder to its name TextView, which is looked up by id in the row view,
 * and later detaches it. The lookup throws if the id is missing or the view is not a TextView.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesTv$ViewHolderChannel_ViewBinding implements Unbinder {
    private AdapterMatchesTv.ViewHolderChannel target;

    public AdapterMatchesTv$ViewHolderChannel_ViewBinding(AdapterMatchesTv.ViewHolderChannel target, View source) {
        this.target = target;
        target.nameChannel = Utils.findRequiredViewAsType(source, R.id.name_channel, "field 'nameChannel'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterMatchesTv.ViewHolderChannel target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.nameChannel = null;
    }
}
