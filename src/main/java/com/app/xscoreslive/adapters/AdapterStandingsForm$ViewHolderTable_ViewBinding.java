/*
 * Wires every view of a standings form row into the table holder: the rank colour box, rank and
 * name text, team icon, the clickable row layout, nine form slots made of a card and a text view
 * each, and the latest-match indicator card. Each lookup is by layout id and fails if the view is
 * missing or has another type. unbind hands the references back by nulling each field, and it may
 * run only once.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterStandingsForm$ViewHolderTable_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set in the constructor and nulled by the first unbind, which is
   * how a repeated call is detected.
   */
  private AdapterStandingsForm.ViewHolderTable target;

  /**
   * source must be the view the holder was built on, since every id below is searched inside it.
   */
  public AdapterStandingsForm$ViewHolderTable_ViewBinding(AdapterStandingsForm.ViewHolderTable target, View source) {
    this.target = target;

    target.vColor = Utils.findRequiredViewAsType(source, R.id.teamRankColorBox, "field 'vColor'", CardView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.team_rank_text, "field 'tvRank'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'tvTeamName'", TextView.class);
    target.ivTeamIcon = Utils.findRequiredViewAsType(source, R.id.team_icon, "field 'ivTeamIcon'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.team_row, "field 'background'", LinearLayout.class);
    // Form slots come in card and text pairs numbered one to nine; the adapter colours the card
    // and writes the result letter into the matching text view.
    target.cvTeamForm1 = Utils.findRequiredViewAsType(source, R.id.cv_team_form_1, "field 'cvTeamForm1'", CardView.class);
    target.tvTeamForm1 = Utils.findRequiredViewAsType(source, R.id.tv_team_form_1, "field 'tvTeamForm1'", TextView.class);
    target.cvTeamForm2 = Utils.findRequiredViewAsType(source, R.id.cv_team_form_2, "field 'cvTeamForm2'", CardView.class);
    // The latest-match indicator is looked up among the slot-two views; the adapter colours it
    // together with slot two.
    target.cvLatestTeamMatchIndicator = Utils.findRequiredViewAsType(source, R.id.latest_team_match_indicator, "field 'cvLatestTeamMatchIndicator'", CardView.class);
    target.tvTeamForm2 = Utils.findRequiredViewAsType(source, R.id.tv_team_form_2, "field 'tvTeamForm2'", TextView.class);
    target.cvTeamForm3 = Utils.findRequiredViewAsType(source, R.id.cv_team_form_3, "field 'cvTeamForm3'", CardView.class);
    target.tvTeamForm3 = Utils.findRequiredViewAsType(source, R.id.tv_team_form_3, "field 'tvTeamForm3'", TextView.class);
    target.cvTeamForm4 = Utils.findRequiredViewAsType(source, R.id.cv_team_form_4, "field 'cvTeamForm4'", CardView.class);
    target.tvTeamForm4 = Utils.findRequiredViewAsType(source, R.id.tv_team_form_4, "field 'tvTeamForm4'", TextView.class);
    target.cvTeamForm5 = Utils.findRequiredViewAsType(source, R.id.cv_team_form_5, "field 'cvTeamForm5'", CardView.class);
    target.tvTeamForm5 = Utils.findRequiredViewAsType(source, R.id.tv_team_form_5, "field 'tvTeamForm5'", TextView.class);
    target.cvTeamForm6 = Utils.findRequiredViewAsType(source, R.id.cv_team_form_6, "field 'cvTeamForm6'", CardView.class);
    target.tvTeamForm6 = Utils.findRequiredViewAsType(source, R.id.tv_team_form_6, "field 'tvTeamForm6'", TextView.class);
    target.cvTeamForm7 = Utils.findRequiredViewAsType(source, R.id.cv_team_form_7, "field 'cvTeamForm7'", CardView.class);
    target.tvTeamForm7 = Utils.findRequiredViewAsType(source, R.id.tv_team_form_7, "field 'tvTeamForm7'", TextView.class);
    target.cvTeamForm8 = Utils.findRequiredViewAsType(source, R.id.cv_team_form_8, "field 'cvTeamForm8'", CardView.class);
    target.tvTeamForm8 = Utils.findRequiredViewAsType(source, R.id.tv_team_form_8, "field 'tvTeamForm8'", TextView.class);
    target.cvTeamForm9 = Utils.findRequiredViewAsType(source, R.id.cv_team_form_9, "field 'cvTeamForm9'", CardView.class);
    target.tvTeamForm9 = Utils.findRequiredViewAsType(source, R.id.tv_team_form_9, "field 'tvTeamForm9'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterStandingsForm.ViewHolderTable target = this.target;
    // Throws on a second call rather than nulling the fields of a holder that is no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added there must also be
    // cleared here.
    target.vColor = null;
    target.tvRank = null;
    target.tvTeamName = null;
    target.ivTeamIcon = null;
    target.background = null;
    target.cvTeamForm1 = null;
    target.tvTeamForm1 = null;
    target.cvTeamForm2 = null;
    target.cvLatestTeamMatchIndicator = null;
    target.tvTeamForm2 = null;
    target.cvTeamForm3 = null;
    target.tvTeamForm3 = null;
    target.cvTeamForm4 = null;
    target.tvTeamForm4 = null;
    target.cvTeamForm5 = null;
    target.tvTeamForm5 = null;
    target.cvTeamForm6 = null;
    target.tvTeamForm6 = null;
    target.cvTeamForm7 = null;
    target.tvTeamForm7 = null;
    target.cvTeamForm8 = null;
    target.tvTeamForm8 = null;
    target.cvTeamForm9 = null;
    target.tvTeamForm9 = null;
  }
}
