/*
 * Wires the empty-match row holder to its inflated row: the constructor finds the one required
 * view by id and stores it in the holder, and unbind clears it once.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterFavoriteTeams$ViewHolderEmptyMatchLine_ViewBinding implements Unbinder {

  private AdapterFavoriteTeams.ViewHolderEmptyMatchLine target;

  public AdapterFavoriteTeams$ViewHolderEmptyMatchLine_ViewBinding(
      AdapterFavoriteTeams.ViewHolderEmptyMatchLine target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a RelativeLayout.
    target.emptyMatchItem = Utils.findRequiredViewAsType(source, R.id.empty_match_item, "field 'emptyMatchItem'",
        RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterFavoriteTeams.ViewHolderEmptyMatchLine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMatchItem = null;
  }
}
