/*
 * Connects an AdapterSeasonNew.ViewHolderSeason to the season-name TextView of its row, and later
 * disconnects it. The constructor looks up the required view by id and stores it in the holder.
 * unbind clears the field and the stored holder, and a second unbind throws IllegalStateException.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterSeasonNew$ViewHolderSeason_ViewBinding implements Unbinder {
  private AdapterSeasonNew.ViewHolderSeason target;

  @UiThread
  public AdapterSeasonNew$ViewHolderSeason_ViewBinding(AdapterSeasonNew.ViewHolderSeason target,
      View source) {
    this.target = target;

    target.seasonName = Utils.findRequiredViewAsType(source, R.id.tv_season_name, "field 'seasonName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AdapterSeasonNew.ViewHolderSeason target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seasonName = null;
  }
}
