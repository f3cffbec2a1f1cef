/*
 * Binds the empty-row holder's single layout field to its view on construction and clears it on
 * unbind. Unbind may run only once, because it nulls the stored target and a second call throws.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterStandings$ViewHolderEmptyMatchLine_ViewBinding implements Unbinder {
  private AdapterStandings.ViewHolderEmptyMatchLine target;

  public AdapterStandings$ViewHolderEmptyMatchLine_ViewBinding(
      AdapterStandings.ViewHolderEmptyMatchLine target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is of another type.
    target.emptyMatchItem = Utils.findRequiredViewAsType(source, R.id.empty_match_item, "field 'emptyMatchItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterStandings.ViewHolderEmptyMatchLine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMatchItem = null;
  }
}
