/*
 * Connects the group header holder's name text and background container to views found in its row,
 * and releases both references on unbind. The stored target doubles as a one-shot guard, so a
 * repeated unbind fails at once.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterStandings$ViewHolderHeader_ViewBinding implements Unbinder {
  private AdapterStandings.ViewHolderHeader target;

  public AdapterStandings$ViewHolderHeader_ViewBinding(AdapterStandings.ViewHolderHeader target,
      View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the layout lacks this id.
    target.groupName = Utils.findRequiredViewAsType(source, R.id.name_group, "field 'groupName'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterStandings.ViewHolderHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.background = null;
  }
}
