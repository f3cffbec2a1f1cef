/*
 * Looks up the required bannerBox layout in the source view and stores it on the banner holder.
 * unbind nulls that field and forgets the holder, so a second unbind throws IllegalStateException
 * and the holder stops referencing the view.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesGame$ViewHolderBanner_ViewBinding implements Unbinder {
  private AdapterMatchesGame.ViewHolderBanner target;

  public AdapterMatchesGame$ViewHolderBanner_ViewBinding(AdapterMatchesGame.ViewHolderBanner target,
      View source) {
    this.target = target;

    target.bannerBox = Utils.findRequiredViewAsType(source, R.id.bannerBox, "field 'bannerBox'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterMatchesGame.ViewHolderBanner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerBox = null;
  }
}
