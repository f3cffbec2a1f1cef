/*
 * Fills the empty-line holder's one layout field from the inflated row view when the binding is
 * created, and clears it again on unbind so the holder drops its view reference.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterStandingsForm$ViewHolderEmptyMatchLine_ViewBinding implements Unbinder {
  private AdapterStandingsForm.ViewHolderEmptyMatchLine target;

  public AdapterStandingsForm$ViewHolderEmptyMatchLine_ViewBinding(
      AdapterStandingsForm.ViewHolderEmptyMatchLine target, View source) {
    this.target = target;

    // Fails if the row layout has no empty_match_item view or that view is not a RelativeLayout.
    target.emptyMatchItem = Utils.findRequiredViewAsType(source, R.id.empty_match_item, "field 'emptyMatchItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterStandingsForm.ViewHolderEmptyMatchLine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMatchItem = null;
  }
}
