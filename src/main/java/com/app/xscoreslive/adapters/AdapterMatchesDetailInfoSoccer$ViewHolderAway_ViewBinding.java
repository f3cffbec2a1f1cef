/*
 * Wires the views of one away-side timeline row into the fields of an
 * AdapterMatchesDetailInfoSoccer.ViewHolderAway, and later lets go of them. ButterKnife.bind in
 * the holder's constructor builds this object. The constructor looks up each id under the row view
 * and stores the cast result in the matching holder field, so all thirteen fields are set before
 * onBindViewHolder reads them. unbind undoes this once: it drops the holder reference first and
 * then sets every field back to null.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesDetailInfoSoccer$ViewHolderAway_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, and that null is how a second unbind
   * call is detected.
   */
  private AdapterMatchesDetailInfoSoccer.ViewHolderAway target;

  public AdapterMatchesDetailInfoSoccer$ViewHolderAway_ViewBinding(
      AdapterMatchesDetailInfoSoccer.ViewHolderAway target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view is not of
    // the given class, and the quoted field name goes into that error. A layout missing any of
    // these ids therefore fails when the holder is created, not later during binding.
    target.matchEventMinuteText = Utils.findRequiredViewAsType(source, R.id.tv_away_center_item_text, "field 'matchEventMinuteText'", TextView.class);
    target.goalIcon = Utils.findRequiredViewAsType(source, R.id.iv_away_goal_icon, "field 'goalIcon'", ImageView.class);
    target.missedPenaltyIcon = Utils.findRequiredViewAsType(source, R.id.iv_away_missed_penalty, "field 'missedPenaltyIcon'", ImageView.class);
    // This id and the two container ids below have no away prefix. The home binding looks up the
    // same three ids in its own layout.
    target.cardYellowRedIcon = Utils.findRequiredViewAsType(source, R.id.rl_yellow_red_card, "field 'cardYellowRedIcon'", RelativeLayout.class);
    target.cardIcon = Utils.findRequiredViewAsType(source, R.id.cv_away_YRcard, "field 'cardIcon'", CardView.class);
    target.substitutionIcon = Utils.findRequiredViewAsType(source, R.id.iv_away_sub_icon, "field 'substitutionIcon'", ImageView.class);
    target.eventSinglePlayerNameContainer = Utils.findRequiredViewAsType(source, R.id.eventSinglePlayerName, "field 'eventSinglePlayerNameContainer'", RelativeLayout.class);
    target.namePlayer = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'namePlayer'", TextView.class);
    target.eventDoublePlayerNameContainer = Utils.findRequiredViewAsType(source, R.id.eventDoublePlayerName, "field 'eventDoublePlayerNameContainer'", LinearLayout.class);
    target.subInPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_away_subin_name, "field 'subInPlayerName'", TextView.class);
    target.subOutPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_away_subout_name, "field 'subOutPlayerName'", TextView.class);
    target.viewScore = Utils.findRequiredViewAsType(source, R.id.ll_away_score, "field 'viewScore'", LinearLayout.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.tv_away_score, "field 'score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMatchesDetailInfoSoccer.ViewHolderAway target = this.target;
    // A second call finds target null and throws instead of passing quietly. @CallSuper makes any
    // overriding subclass run this check too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field cuts the holder's links to this row's views after unbind.
    target.matchEventMinuteText = null;
    target.goalIcon = null;
    target.missedPenaltyIcon = null;
    target.cardYellowRedIcon = null;
    target.cardIcon = null;
    target.substitutionIcon = null;
    target.eventSinglePlayerNameContainer = null;
    target.namePlayer = null;
    target.eventDoublePlayerNameContainer = null;
    target.subInPlayerName = null;
    target.subOutPlayerName = null;
    target.viewScore = null;
    target.score = null;
  }
}
