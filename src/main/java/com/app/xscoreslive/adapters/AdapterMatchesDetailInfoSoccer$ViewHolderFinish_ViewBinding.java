/*
 * Connects the finish-row layout to ViewHolderFinish: its outer layout and the score and label
 * texts. The constructor fills the three fields when the holder is built, and a single unbind
 * clears them, throwing if it is called again.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesDetailInfoSoccer$ViewHolderFinish_ViewBinding implements Unbinder {
  private AdapterMatchesDetailInfoSoccer.ViewHolderFinish target;

  public AdapterMatchesDetailInfoSoccer$ViewHolderFinish_ViewBinding(
      AdapterMatchesDetailInfoSoccer.ViewHolderFinish target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws here, so the finish layout must contain all three
    // views.
    target.finishItemLayout = Utils.findRequiredViewAsType(source, R.id.finish_match_timeline, "field 'finishItemLayout'", RelativeLayout.class);
    target.finishScore = Utils.findRequiredViewAsType(source, R.id.tv_res_finish, "field 'finishScore'", TextView.class);
    target.finishName = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'finishName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMatchesDetailInfoSoccer.ViewHolderFinish target = this.target;
    // Repeated unbind is rejected by the null check on target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishItemLayout = null;
    target.finishScore = null;
    target.finishName = null;
  }
}
