/*
 * Connects an AdapterTeamDetailCompetitions.ViewHolderCompetition to the name text, icon image and
 * background layout of its row, and later disconnects them. The constructor looks up each required
 * view by id and stores it, typed, in the holder. unbind clears the three fields and the stored
 * holder, so it works once and a second call throws IllegalStateException.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterTeamDetailCompetitions$ViewHolderCompetition_ViewBinding implements Unbinder {
  private AdapterTeamDetailCompetitions.ViewHolderCompetition target;

  @UiThread
  public AdapterTeamDetailCompetitions$ViewHolderCompetition_ViewBinding(
      AdapterTeamDetailCompetitions.ViewHolderCompetition target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field named in the
    // message.
    target.leagueName = Utils.findRequiredViewAsType(source, R.id.item_league_sub__name, "field 'leagueName'", TextView.class);
    target.competitionIcon = Utils.findRequiredViewAsType(source, R.id.item_league_sub_flag, "field 'competitionIcon'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AdapterTeamDetailCompetitions.ViewHolderCompetition target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leagueName = null;
    target.competitionIcon = null;
    target.background = null;
  }
}
