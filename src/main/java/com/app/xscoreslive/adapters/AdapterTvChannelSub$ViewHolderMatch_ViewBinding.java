/*
 * Connects an AdapterTvChannelSub.ViewHolderMatch to the six views of a match row: the time, the
 * league, and a name and icon for each of home and away. The constructor looks up each required
 * view by id and stores it, typed, in the holder. unbind clears all six fields and the stored
 * holder, so a second unbind throws IllegalStateException.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterTvChannelSub$ViewHolderMatch_ViewBinding implements Unbinder {
  private AdapterTvChannelSub.ViewHolderMatch target;

  @UiThread
  public AdapterTvChannelSub$ViewHolderMatch_ViewBinding(AdapterTvChannelSub.ViewHolderMatch target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing from the row or the view has
    // another type.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.league = Utils.findRequiredViewAsType(source, R.id.league, "field 'league'", TextView.class);
    target.homeName = Utils.findRequiredViewAsType(source, R.id.homeName, "field 'homeName'", TextView.class);
    target.homeIcon = Utils.findRequiredViewAsType(source, R.id.homeIcon, "field 'homeIcon'", ImageView.class);
    target.awayName = Utils.findRequiredViewAsType(source, R.id.awayName, "field 'awayName'", TextView.class);
    target.awayIcon = Utils.findRequiredViewAsType(source, R.id.awayIcon, "field 'awayIcon'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AdapterTvChannelSub.ViewHolderMatch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.league = null;
    target.homeName = null;
    target.homeIcon = null;
    target.awayName = null;
    target.awayIcon = null;
  }
}
