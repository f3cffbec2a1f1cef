/*
 * Binds the one view field of the adapter's empty last-row holder from its inflated layout and
 * clears it on unbind. ButterKnife.bind in that holder's constructor reaches this class, which
 * finds the view by id and casts it.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesH2HMatches$ViewHolderEmptyMatchLine_ViewBinding implements Unbinder {
  private AdapterMatchesH2HMatches.ViewHolderEmptyMatchLine target;

  public AdapterMatchesH2HMatches$ViewHolderEmptyMatchLine_ViewBinding(
      AdapterMatchesH2HMatches.ViewHolderEmptyMatchLine target, View source) {
    this.target = target;

    target.emptyMatchItem = Utils.findRequiredViewAsType(source, R.id.empty_match_item, "field 'emptyMatchItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterMatchesH2HMatches.ViewHolderEmptyMatchLine target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMatchItem = null;
  }
}
