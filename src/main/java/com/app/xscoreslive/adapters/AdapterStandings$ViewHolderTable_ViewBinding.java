/*
 * Resolves all sixteen views of a standings team line into the table holder's fields, which the
 * adapter's team-row binding then fills with rank, name, icon, statistics, zone color and live
 * score. Each lookup requires the view to exist with the expected type, so a layout missing any of
 * these ids fails when the holder is created rather than later while binding. Unbind clears every
 * field and the stored target, and a second call throws.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterStandings$ViewHolderTable_ViewBinding implements Unbinder {
  private AdapterStandings.ViewHolderTable target;

  public AdapterStandings$ViewHolderTable_ViewBinding(AdapterStandings.ViewHolderTable target,
      View source) {
    this.target = target;

    // A card view whose card background color shows the team's zone, or transparent when the team
    // has none.
    target.vColor = Utils.findRequiredViewAsType(source, R.id.teamRankColorBox, "field 'vColor'", CardView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.team_rank_text, "field 'tvRank'", TextView.class);
    target.ivTeamIcon = Utils.findRequiredViewAsType(source, R.id.team_icon, "field 'ivTeamIcon'", ImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'tvTeamName'", TextView.class);
    // The score box and its text are made visible only in live standings when the team has a live
    // score, and hidden otherwise.
    target.rvTeamLiveMatchScoreBox = Utils.findRequiredViewAsType(source, R.id.team_live_match_score_box, "field 'rvTeamLiveMatchScoreBox'", RelativeLayout.class);
    target.tvTeamLiveMatchScore = Utils.findRequiredViewAsType(source, R.id.team_live_match_score, "field 'tvTeamLiveMatchScore'", TextView.class);
    target.tvTeamMatchPlayed = Utils.findRequiredViewAsType(source, R.id.team_match_played_text, "field 'tvTeamMatchPlayed'", TextView.class);
    target.tvTeamWins = Utils.findRequiredViewAsType(source, R.id.team_wins_matches_text, "field 'tvTeamWins'", TextView.class);
    target.tvTeamDraws = Utils.findRequiredViewAsType(source, R.id.team_draws_matches_text, "field 'tvTeamDraws'", TextView.class);
    target.tvTeamLoses = Utils.findRequiredViewAsType(source, R.id.team_loses_matches_text, "field 'tvTeamLoses'", TextView.class);
    // Shows goals for and against, joined with a dash when both are present.
    target.tvTeamAgainstGoal = Utils.findRequiredViewAsType(source, R.id.team_for_against_goals_text, "field 'tvTeamAgainstGoal'", TextView.class);
    target.tvTeamplusMinus = Utils.findRequiredViewAsType(source, R.id.team_plus_minus, "field 'tvTeamplusMinus'", TextView.class);
    target.tvTeampoints = Utils.findRequiredViewAsType(source, R.id.team_points_text, "field 'tvTeampoints'", TextView.class);
    // The row container; it receives the click handler and the selected-team background.
    target.background = Utils.findRequiredViewAsType(source, R.id.team_row, "field 'background'", LinearLayout.class);
    target.rowPl = Utils.findRequiredViewAsType(source, R.id.row_pl, "field 'rowPl'", RelativeLayout.class);
    // The adapter hides this container when the sport id is 3.
    target.rowD = Utils.findRequiredViewAsType(source, R.id.row_d, "field 'rowD'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterStandings.ViewHolderTable target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vColor = null;
    target.tvRank = null;
    target.ivTeamIcon = null;
    target.tvTeamName = null;
    target.rvTeamLiveMatchScoreBox = null;
    target.tvTeamLiveMatchScore = null;
    target.tvTeamMatchPlayed = null;
    target.tvTeamWins = null;
    target.tvTeamDraws = null;
    target.tvTeamLoses = null;
    target.tvTeamAgainstGoal = null;
    target.tvTeamplusMinus = null;
    target.tvTeampoints = null;
    target.background = null;
    target.rowPl = null;
    target.rowD = null;
  }
}
