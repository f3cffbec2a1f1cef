/*
 * Binds the two views of LeagueSubMatchesRoundFragment, the round title and the match list, from
 * the inflated layout after the base binding has run, and clears them again on unbind.
 */
package com.app.xscoreslive.fragments.league.tabs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class LeagueSubMatchesRoundFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeagueSubMatchesRoundFragment target;

  public LeagueSubMatchesRoundFragment_ViewBinding(LeagueSubMatchesRoundFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.roundTitle = Utils.findRequiredViewAsType(source, R.id.title_round, "field 'roundTitle'", TextView.class);

    target.listMatchesOfRound = Utils.findRequiredViewAsType(source, R.id.rv_matches_game, "field 'listMatchesOfRound'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeagueSubMatchesRoundFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before its fields, so a second unbind call finds it null and throws
    // instead of clearing the fields twice.
    this.target = null;

    target.roundTitle = null;
    target.listMatchesOfRound = null;

    super.unbind();
  }
}
