/*
 * Binds every view the adapter's match-row holder uses from the match-row layout, and sets each
 * one back to null on unbind. These cover names, time, scores, card counters, service or logo
 * icons, the result badge and the divider. The constructor links ButterKnife.bind in the holder to
 * these fields. Each lookup is required, so construction fails if the layout lacks any of these
 * ids or holds a view of another type. The field names and types here must stay in step with the
 * @BindView declarations in the holder.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesH2HMatches$ViewHolderMatches_ViewBinding implements Unbinder {
  private AdapterMatchesH2HMatches.ViewHolderMatches target;

  public AdapterMatchesH2HMatches$ViewHolderMatches_ViewBinding(
      AdapterMatchesH2HMatches.ViewHolderMatches target, View source) {
    this.target = target;

    // background is the card the adapter puts its match click listener on during every bind.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", CardView.class);
    target.matchLineBackground = Utils.findRequiredViewAsType(source, R.id.matchLineBackground, "field 'matchLineBackground'", RelativeLayout.class);
    target.gameLive = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'gameLive'", LinearLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
    target.iconFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag_country, "field 'iconFlag'", ImageView.class);
    target.leagueNameShort = Utils.findRequiredViewAsType(source, R.id.tv_short_league, "field 'leagueNameShort'", TextView.class);
    target.nameHome = Utils.findRequiredViewAsType(source, R.id.tv_name_f, "field 'nameHome'", TextView.class);
    target.nameAway = Utils.findRequiredViewAsType(source, R.id.tv_name_s, "field 'nameAway'", TextView.class);
    // Card counters come in pairs: a FrameLayout container whose visibility the adapter toggles,
    // and a TextView inside it for the count.
    target.redCardViewHome = Utils.findRequiredViewAsType(source, R.id.normal_game_home_team_red_cards, "field 'redCardViewHome'", FrameLayout.class);
    target.redCardViewAway = Utils.findRequiredViewAsType(source, R.id.normal_game_away_team_red_cards, "field 'redCardViewAway'", FrameLayout.class);
    target.redCardTextHome = Utils.findRequiredViewAsType(source, R.id.home_team_red_text, "field 'redCardTextHome'", TextView.class);
    target.redCardTextAway = Utils.findRequiredViewAsType(source, R.id.away_team_red_text, "field 'redCardTextAway'", TextView.class);
    target.yellowCardViewHome = Utils.findRequiredViewAsType(source, R.id.normal_game_home_team_yellow_cards, "field 'yellowCardViewHome'", FrameLayout.class);
    target.yellowCardViewAway = Utils.findRequiredViewAsType(source, R.id.normal_game_away_team_yellow_cards, "field 'yellowCardViewAway'", FrameLayout.class);
    target.yellowCardTextHome = Utils.findRequiredViewAsType(source, R.id.home_team_yellow_text, "field 'yellowCardTextHome'", TextView.class);
    target.yellowCardTextAway = Utils.findRequiredViewAsType(source, R.id.away_team_yellow_text, "field 'yellowCardTextAway'", TextView.class);
    // HTScoreView wraps htHome and htAway; the adapter shows it only for certain statuses in its
    // default sport branch.
    target.HTScoreView = Utils.findRequiredViewAsType(source, R.id.htscore_view, "field 'HTScoreView'", CardView.class);
    target.htHome = Utils.findRequiredViewAsType(source, R.id.tv_rez_ht_0, "field 'htHome'", TextView.class);
    target.htAway = Utils.findRequiredViewAsType(source, R.id.tv_rez_ht_1, "field 'htAway'", TextView.class);
    target.ftHome = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft_0, "field 'ftHome'", TextView.class);
    target.ftAway = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft_1, "field 'ftAway'", TextView.class);
    // Despite their names, the two service icons also show team logos for every sport id other
    // than 2.
    target.tennisHomeService = Utils.findRequiredViewAsType(source, R.id.home_service_icon, "field 'tennisHomeService'", ImageView.class);
    target.tennisAwayService = Utils.findRequiredViewAsType(source, R.id.away_service_icon, "field 'tennisAwayService'", ImageView.class);
    // The adapter colours the result badge card and sets its letter (W, D or L) for finished
    // matches outside the head-to-head tab.
    target.cvIconResultWDL = Utils.findRequiredViewAsType(source, R.id.cv_result_icon, "field 'cvIconResultWDL'", CardView.class);
    target.tvResultWDL = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResultWDL'", TextView.class);
    // divider starts INVISIBLE on each bind and becomes visible only when a score is drawn.
    target.divider = Utils.findRequiredViewAsType(source, R.id.match_divider, "field 'divider'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and clearing the field first makes a second unbind throw rather than run
    // on a released holder.
    AdapterMatchesH2HMatches.ViewHolderMatches target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the holder no longer keeps this row's views once the binding is
    // released.
    target.background = null;
    target.matchLineBackground = null;
    target.gameLive = null;
    target.date = null;
    target.type = null;
    target.iconFlag = null;
    target.leagueNameShort = null;
    target.nameHome = null;
    target.nameAway = null;
    target.redCardViewHome = null;
    target.redCardViewAway = null;
    target.redCardTextHome = null;
    target.redCardTextAway = null;
    target.yellowCardViewHome = null;
    target.yellowCardViewAway = null;
    target.yellowCardTextHome = null;
    target.yellowCardTextAway = null;
    target.HTScoreView = null;
    target.htHome = null;
    target.htAway = null;
    target.ftHome = null;
    target.ftAway = null;
    target.tennisHomeService = null;
    target.tennisAwayService = null;
    target.cvIconResultWDL = null;
    target.tvResultWDL = null;
    target.divider = null;
  }
}
