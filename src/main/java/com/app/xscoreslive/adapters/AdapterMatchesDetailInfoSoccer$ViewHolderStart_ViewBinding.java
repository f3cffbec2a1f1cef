/*
 * Binds and later clears the single kick-off text of ViewHolderStart. A second unbind throws.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesDetailInfoSoccer$ViewHolderStart_ViewBinding implements Unbinder {
  private AdapterMatchesDetailInfoSoccer.ViewHolderStart target;

  public AdapterMatchesDetailInfoSoccer$ViewHolderStart_ViewBinding(
      AdapterMatchesDetailInfoSoccer.ViewHolderStart target, View source) {
    this.target = target;

    // This throws if the start layout lacks tv_start or it is not a TextView.
    target.tvKickOff = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvKickOff'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMatchesDetailInfoSoccer.ViewHolderStart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKickOff = null;
  }
}
