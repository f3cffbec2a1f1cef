/*
 * Copies the group-name text view and the background layout out of an inflated header row into the
 * header holder's fields. unbind nulls both fields so the holder no longer keeps the views.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterStandingsForm$ViewHolderHeader_ViewBinding implements Unbinder {
  private AdapterStandingsForm.ViewHolderHeader target;

  public AdapterStandingsForm$ViewHolderHeader_ViewBinding(AdapterStandingsForm.ViewHolderHeader target, View source) {
    this.target = target;

    target.groupName = Utils.findRequiredViewAsType(source, R.id.name_group, "field 'groupName'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterStandingsForm.ViewHolderHeader target = this.target;
    // A second unbind throws, because the target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.background = null;
  }
}
