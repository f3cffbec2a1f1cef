/*
 * Connects the period-row layout to ViewHolderMiddle: the period label, its score and the end
 * line. The constructor fills the fields once, and unbind clears them and refuses a second call.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesDetailInfoSoccer$ViewHolderMiddle_ViewBinding implements Unbinder {
  private AdapterMatchesDetailInfoSoccer.ViewHolderMiddle target;

  public AdapterMatchesDetailInfoSoccer$ViewHolderMiddle_ViewBinding(
      AdapterMatchesDetailInfoSoccer.ViewHolderMiddle target, View source) {
    this.target = target;

    target.halfType = Utils.findRequiredViewAsType(source, R.id.tv_halftime, "field 'halfType'", TextView.class);
    target.halfScore = Utils.findRequiredViewAsType(source, R.id.tv_res_halftime, "field 'halfScore'", TextView.class);
    // findRequiredView only checks that the view exists and does no cast, so endline stays a plain
    // View.
    target.endline = Utils.findRequiredView(source, R.id.iv_endline, "field 'endline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMatchesDetailInfoSoccer.ViewHolderMiddle target = this.target;
    // A cleared binding throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.halfType = null;
    target.halfScore = null;
    target.endline = null;
  }
}
