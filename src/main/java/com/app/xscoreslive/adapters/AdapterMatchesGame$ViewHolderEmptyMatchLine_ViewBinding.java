/*
 * Finds the required empty_match_item layout in the inflated spacer row and assigns it to the
 * holder, following the Butter Knife binding contract. unbind nulls that field and drops the
 * target, so calling unbind twice throws IllegalStateException.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesGame$ViewHolderEmptyMatchLine_ViewBinding implements Unbinder {
  private AdapterMatchesGame.ViewHolderEmptyMatchLine target;

  public AdapterMatchesGame$ViewHolderEmptyMatchLine_ViewBinding(
      AdapterMatchesGame.ViewHolderEmptyMatchLine target, View source) {
    this.target = target;

    target.emptyMatchItem = Utils.findRequiredViewAsType(source, R.id.empty_match_item, "field 'emptyMatchItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterMatchesGame.ViewHolderEmptyMatchLine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMatchItem = null;
  }
}
