/*
 * Wires the views of one home-side timeline row into the fields of an
 * AdapterMatchesDetailInfoSoccer.ViewHolderHome, and later lets go of them. The constructor runs
 * from ButterKnife.bind in the holder's constructor. It looks up each id under the inflated row
 * and casts it to the field's type, so onBindViewHolder finds every view already assigned. unbind
 * is valid exactly once: it clears the stored holder, then nulls all thirteen fields.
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

public class AdapterMatchesDetailInfoSoccer$ViewHolderHome_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views. It is set in the constructor and nulled by unbind to mark the
   * binding as spent.
   */
  private AdapterMatchesDetailInfoSoccer.ViewHolderHome target;

  public AdapterMatchesDetailInfoSoccer$ViewHolderHome_ViewBinding(
      AdapterMatchesDetailInfoSoccer.ViewHolderHome target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or points to a view of another class. The
    // field name in quotes only labels that error.
    target.matchEventMinuteText = Utils.findRequiredViewAsType(source, R.id.tv_home_center_item_text, "field 'matchEventMinuteText'", TextView.class);
    target.goalIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_goal, "field 'goalIcon'", ImageView.class);
    target.missedPenaltyIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_missed_penalty, "field 'missedPenaltyIcon'", ImageView.class);
    // The combined-card view and the two name containers use ids without a home prefix, the same
    // ids the away binding uses in its layout.
    target.cardYellowRedIcon = Utils.findRequiredViewAsType(source, R.id.rl_yellow_red_card, "field 'cardYellowRedIcon'", RelativeLayout.class);
    target.cardIcon = Utils.findRequiredViewAsType(source, R.id.cv_home_YRcard, "field 'cardIcon'", CardView.class);
    target.substitutionIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_sub_icon, "field 'substitutionIcon'", ImageView.class);
    target.eventSinglePlayerNameContainer = Utils.findRequiredViewAsType(source, R.id.eventSinglePlayerName, "field 'eventSinglePlayerNameContainer'", RelativeLayout.class);
    target.namePlayer = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'namePlayer'", TextView.class);
    target.eventDoublePlayerNameContainer = Utils.findRequiredViewAsType(source, R.id.eventDoublePlayerName, "field 'eventDoublePlayerNameContainer'", LinearLayout.class);
    target.subInPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_home_subin_name, "field 'subInPlayerName'", TextView.class);
    target.subOutPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_home_subout_name, "field 'subOutPlayerName'", TextView.class);
    target.viewScore = Utils.findRequiredViewAsType(source, R.id.ll_home_score, "field 'viewScore'", LinearLayout.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.tv_home_score, "field 'score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMatchesDetailInfoSoccer.ViewHolderHome target = this.target;
    // Calling unbind twice throws IllegalStateException. @CallSuper makes overriding subclasses
    // keep this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the home row's views from the holder.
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
