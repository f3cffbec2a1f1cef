package com.app.xscoreslive.fragments.league.tabs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

/**
 * Assigns the round title and match list of LeagueSubMatchesRoundFragment from its layout, and
 * clears them again on unbind.
 */
public class LeagueSubMatchesRoundFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeagueSubMatchesRoundFragment target11;

  public LeagueSubMatchesRoundFragment_ViewBinding(LeagueSubMatchesRoundFragment target11,
      View source) {
    super(target11, source);
    this.target11 = target11;

    target11.roundTitle = Utils.findRequiredViewAsType(source, R.id.title_round, "field 'roundTitle'", TextView.class);

    target11.listMatchesOfRound = Utils.findRequiredViewAsType(source, R.id.rv_matches_game, "field 'listMatchesOfRound'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeagueSubMatchesRoundFragment target11 = this.target11;
    if (target11 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored target first makes any second unbind throw instead of nulling the fields
    // twice.
    this.target11 = null;

    target11.roundTitle = null;
    target11.listMatchesOfRound = null;

    super.unbind();
  }
}
