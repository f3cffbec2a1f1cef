/*
 * Connects an AdapterSearchTeams.VHSearch to the four views of its row layout, and later
 * disconnects them. The constructor looks up each required view by id inside the given row and
 * stores it, typed, in the holder's matching field. unbind clears those fields and the stored
 * holder, so a second unbind throws IllegalStateException.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterSearchTeams$VHSearch_ViewBinding implements Unbinder {
  private AdapterSearchTeams.VHSearch target;

  @UiThread
  public AdapterSearchTeams$VHSearch_ViewBinding(AdapterSearchTeams.VHSearch target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or the view has
    // another type.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_league_sub__name, "field 'name'", TextView.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.item_favorite, "field 'favorite'", ImageButton.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.item_flag, "field 'flag'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AdapterSearchTeams.VHSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.name = null;
    target.favorite = null;
    target.flag = null;
  }
}
