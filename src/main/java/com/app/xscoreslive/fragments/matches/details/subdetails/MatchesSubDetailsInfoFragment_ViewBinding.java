/*
 * Connects a match-info fragment's fields to the views of an inflated layout and wires six
 * clickable views to the fragment's vote and odds handlers, then undoes all of it in unbind. The
 * constructor lets the base binding run first, then looks up every view by id, failing at once if
 * one is missing or of the wrong class. The three vote frames and three odds containers are held
 * in private fields as well as in the fragment, so their click listeners can still be removed
 * after the fragment's fields are cleared. unbind works once per binding and hands off to the base
 * binding last.
 */
package com.app.xscoreslive.fragments.matches.details.subdetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class MatchesSubDetailsInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment whose fields are filled in; set in the constructor and cleared in unbind, where null
   * marks the binding as already released.
   */
  private MatchesSubDetailsInfoFragment target;

  /**
   * Same view as the fragment's flHome, kept here because unbind nulls the fragment field before
   * it removes the click listener from this view.
   */
  private View viewFlHome;

  private View viewFlX;

  private View viewFlAway;

  /**
   * Holds the home-win odds container for the same reason as viewFlHome: its listener is removed
   * in unbind after the fragment's own field is nulled.
   */
  private View viewOddsHomeWinContainer;

  private View viewOddsDrawContainer;

  private View viewOddsAwayWinContainer;

  /**
   * The source view must already contain every id looked up below; ButterKnife throws an
   * IllegalStateException for an absent id or a view of another class, and the quoted description
   * passed with each lookup, such as field 'rvListResult', is what that message names.
   */
  public MatchesSubDetailsInfoFragment_ViewBinding(final MatchesSubDetailsInfoFragment target,
      View source) {
    // Base binding runs first, so fields shared with the base fragment are set before this class
    // binds its own.
    super(target, source);
    this.target = target;

    target.rvListResult = Utils.findRequiredViewAsType(source, R.id.rv_match_result, "field 'rvListResult'", RecyclerView.class);
    target.tvMatchDetail = Utils.findRequiredViewAsType(source, R.id.tv_info_match_date, "field 'tvMatchDetail'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.llContainerInfo = Utils.findRequiredViewAsType(source, R.id.ll_container_info, "field 'llContainerInfo'", LinearLayout.class);
    // One local View is reused for each clickable view: it is found untyped, cast with castView so
    // the fragment field gets the typed view, and the untyped reference gets the listener and goes
    // into the private field.
    View view;
    view = Utils.findRequiredView(source, R.id.flHome, "field 'flHome' and method 'voteHome'");
    target.flHome = Utils.castView(view, R.id.flHome, "field 'flHome'", FrameLayout.class);
    viewFlHome = view;
    // The listener captures the constructor's final target, not this.target, so it keeps the
    // fragment reachable until unbind removes it. ButterKnife's debouncing listener ignores
    // further clicks on any debounced view until the re-enable it posts to the main thread has
    // run, so a fast double tap calls voteHome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voteHome();
      }
    });
    // Draw vote follows the same pattern and calls voteX; the id and method name are used as they
    // stand.
    view = Utils.findRequiredView(source, R.id.flX, "field 'flX' and method 'voteX'");
    target.flX = Utils.castView(view, R.id.flX, "field 'flX'", FrameLayout.class);
    viewFlX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voteX();
      }
    });
    // Away vote, same pattern, calling voteAway.
    view = Utils.findRequiredView(source, R.id.flAway, "field 'flAway' and method 'voteAway'");
    target.flAway = Utils.castView(view, R.id.flAway, "field 'flAway'", FrameLayout.class);
    viewFlAway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voteAway();
      }
    });
    // Vote area views below are plain lookups with no listeners, so unbind only has to null them.
    target.viewVoteMain = Utils.findRequiredViewAsType(source, R.id.layout_vote_main, "field 'viewVoteMain'", LinearLayout.class);
    target.voteSelection = Utils.findRequiredViewAsType(source, R.id.vote_selector, "field 'voteSelection'", LinearLayout.class);
    target.viewVoteResult = Utils.findRequiredViewAsType(source, R.id.vote_result, "field 'viewVoteResult'", LinearLayout.class);
    target.voteLoader = Utils.findRequiredViewAsType(source, R.id.vote_loading, "field 'voteLoader'", ProgressBar.class);
    target.voteNameHome = Utils.findRequiredViewAsType(source, R.id.vote_result_name_home, "field 'voteNameHome'", TextView.class);
    target.voteProgressHome = Utils.findRequiredViewAsType(source, R.id.vote_result_progress_home, "field 'voteProgressHome'", ProgressBar.class);
    target.votePercentHome = Utils.findRequiredViewAsType(source, R.id.vote_result_percent_home, "field 'votePercentHome'", TextView.class);
    target.voteNameDraw = Utils.findRequiredViewAsType(source, R.id.vote_result_name_draw, "field 'voteNameDraw'", TextView.class);
    target.voteProgressDraw = Utils.findRequiredViewAsType(source, R.id.vote_result_progress_draw, "field 'voteProgressDraw'", ProgressBar.class);
    target.votePercentDraw = Utils.findRequiredViewAsType(source, R.id.vote_result_percent_draw, "field 'votePercentDraw'", TextView.class);
    target.voteNameAway = Utils.findRequiredViewAsType(source, R.id.vote_result_name_away, "field 'voteNameAway'", TextView.class);
    target.voteProgressAway = Utils.findRequiredViewAsType(source, R.id.vote_result_progress_away, "field 'voteProgressAway'", ProgressBar.class);
    target.votePercentAway = Utils.findRequiredViewAsType(source, R.id.vote_result_percent_away, "field 'votePercentAway'", TextView.class);
    // vote_1 and vote_view_2 bind to voteResultDraw and voteButtonDraw; ids and field names do not
    // match, so search by id when changing the layout.
    target.voteResultDraw = Utils.findRequiredViewAsType(source, R.id.vote_1, "field 'voteResultDraw'", LinearLayout.class);
    target.voteButtonDraw = Utils.findRequiredViewAsType(source, R.id.vote_view_2, "field 'voteButtonDraw'", LinearLayout.class);
    // Tennis block: ids ending in _0 feed home fields and _1 away fields, e.g. set3_name_0 goes to
    // scoreHomeS3 and set3_name_1 to scoreAwayS3; the same suffix rule holds for the game score
    // and basketball ids below.
    target.viewTennis = Utils.findRequiredViewAsType(source, R.id.view_tennis_sets, "field 'viewTennis'", RelativeLayout.class);
    target.serviceHome = Utils.findRequiredViewAsType(source, R.id.home_service_icon, "field 'serviceHome'", ImageView.class);
    target.serviceAway = Utils.findRequiredViewAsType(source, R.id.away_service_icon, "field 'serviceAway'", ImageView.class);
    target.nameHome = Utils.findRequiredViewAsType(source, R.id.set_name_0, "field 'nameHome'", TextView.class);
    target.nameAway = Utils.findRequiredViewAsType(source, R.id.set_name_1, "field 'nameAway'", TextView.class);
    target.tennisGameScoreLabel = Utils.findRequiredViewAsType(source, R.id.tennis_gamescore_label, "field 'tennisGameScoreLabel'", TextView.class);
    // Game score containers are looked up as CardView, so the layout must use that class for these
    // ids or binding throws.
    target.homeGameScoreContainer = Utils.findRequiredViewAsType(source, R.id.gamescore_home_container, "field 'homeGameScoreContainer'", CardView.class);
    target.homeGameScore = Utils.findRequiredViewAsType(source, R.id.gamescore_name_0, "field 'homeGameScore'", TextView.class);
    target.awayGameScoreContainer = Utils.findRequiredViewAsType(source, R.id.gamescore_away_container, "field 'awayGameScoreContainer'", CardView.class);
    target.awayGameScore = Utils.findRequiredViewAsType(source, R.id.gamescore_name_1, "field 'awayGameScore'", TextView.class);
    target.scoreHomeS1 = Utils.findRequiredViewAsType(source, R.id.set1_name_0, "field 'scoreHomeS1'", TextView.class);
    target.scoreAwayS1 = Utils.findRequiredViewAsType(source, R.id.set1_name_1, "field 'scoreAwayS1'", TextView.class);
    target.scoreHomeS2 = Utils.findRequiredViewAsType(source, R.id.set2_name_0, "field 'scoreHomeS2'", TextView.class);
    target.scoreAwayS2 = Utils.findRequiredViewAsType(source, R.id.set2_name_1, "field 'scoreAwayS2'", TextView.class);
    target.scoreHomeS3 = Utils.findRequiredViewAsType(source, R.id.set3_name_0, "field 'scoreHomeS3'", TextView.class);
    target.scoreAwayS3 = Utils.findRequiredViewAsType(source, R.id.set3_name_1, "field 'scoreAwayS3'", TextView.class);
    target.scoreHomeS4 = Utils.findRequiredViewAsType(source, R.id.set4_name_0, "field 'scoreHomeS4'", TextView.class);
    target.scoreAwayS4 = Utils.findRequiredViewAsType(source, R.id.set4_name_1, "field 'scoreAwayS4'", TextView.class);
    target.scoreHomeS5 = Utils.findRequiredViewAsType(source, R.id.set5_name_0, "field 'scoreHomeS5'", TextView.class);
    target.scoreAwayS5 = Utils.findRequiredViewAsType(source, R.id.set5_name_1, "field 'scoreAwayS5'", TextView.class);
    // Basketball block: quarter, HT, FT and OT rows, each a home/away pair by the _0/_1 rule, e.g.
    // basket_ot_name_1 goes to basketAwayScoreOT.
    target.viewBasket = Utils.findRequiredViewAsType(source, R.id.view_basketball, "field 'viewBasket'", RelativeLayout.class);
    target.basketNameHome = Utils.findRequiredViewAsType(source, R.id.basket_name_0, "field 'basketNameHome'", TextView.class);
    target.basketNameAway = Utils.findRequiredViewAsType(source, R.id.basket_name_1, "field 'basketNameAway'", TextView.class);
    target.basketHomeScoreQT1 = Utils.findRequiredViewAsType(source, R.id.basket_qt1_name_0, "field 'basketHomeScoreQT1'", TextView.class);
    target.basketAwayScoreQT1 = Utils.findRequiredViewAsType(source, R.id.basket_qt1_name_1, "field 'basketAwayScoreQT1'", TextView.class);
    target.basketHomeScoreQT2 = Utils.findRequiredViewAsType(source, R.id.basket_qt2_name_0, "field 'basketHomeScoreQT2'", TextView.class);
    target.basketAwayScoreQT2 = Utils.findRequiredViewAsType(source, R.id.basket_qt2_name_1, "field 'basketAwayScoreQT2'", TextView.class);
    target.basketHomeScoreQT3 = Utils.findRequiredViewAsType(source, R.id.basket_qt3_name_0, "field 'basketHomeScoreQT3'", TextView.class);
    target.basketAwayScoreQT3 = Utils.findRequiredViewAsType(source, R.id.basket_qt3_name_1, "field 'basketAwayScoreQT3'", TextView.class);
    target.basketHomeScoreQT4 = Utils.findRequiredViewAsType(source, R.id.basket_qt4_name_0, "field 'basketHomeScoreQT4'", TextView.class);
    target.basketAwayScoreQT4 = Utils.findRequiredViewAsType(source, R.id.basket_qt4_name_1, "field 'basketAwayScoreQT4'", TextView.class);
    target.basketHomeScoreHT = Utils.findRequiredViewAsType(source, R.id.basket_ht_name_0, "field 'basketHomeScoreHT'", TextView.class);
    target.basketAwayScoreHT = Utils.findRequiredViewAsType(source, R.id.basket_ht_name_1, "field 'basketAwayScoreHT'", TextView.class);
    target.basketHomeScoreFT = Utils.findRequiredViewAsType(source, R.id.basket_ft_name_0, "field 'basketHomeScoreFT'", TextView.class);
    target.basketAwayScoreFT = Utils.findRequiredViewAsType(source, R.id.basket_ft_name_1, "field 'basketAwayScoreFT'", TextView.class);
    target.basketHomeScoreOT = Utils.findRequiredViewAsType(source, R.id.basket_ot_name_0, "field 'basketHomeScoreOT'", TextView.class);
    target.basketAwayScoreOT = Utils.findRequiredViewAsType(source, R.id.basket_ot_name_1, "field 'basketAwayScoreOT'", TextView.class);
    target.oddsContainer = Utils.findRequiredViewAsType(source, R.id.odds_container, "field 'oddsContainer'", RelativeLayout.class);
    target.gambleResponsiblyContainer = Utils.findRequiredViewAsType(source, R.id.gamble_responsibly, "field 'gambleResponsiblyContainer'", RelativeLayout.class);
    target.tvGambleResponsibly = Utils.findRequiredViewAsType(source, R.id.tv_gamble_responsibly, "field 'tvGambleResponsibly'", TextView.class);
    // Each odds container is bound and given a listener like the vote frames, and its value, trend
    // and indicator views follow it; the trend icons are TextView, not ImageView.
    view = Utils.findRequiredView(source, R.id.odds_home_win_container, "field 'oddsHomeWinContainer' and method 'oddsHomeWinClick'");
    target.oddsHomeWinContainer = Utils.castView(view, R.id.odds_home_win_container, "field 'oddsHomeWinContainer'", LinearLayout.class);
    viewOddsHomeWinContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oddsHomeWinClick();
      }
    });
    target.oddsHomeWin = Utils.findRequiredViewAsType(source, R.id.odds_home_win, "field 'oddsHomeWin'", TextView.class);
    target.oddsHomeWinTrendIcon = Utils.findRequiredViewAsType(source, R.id.odds_home_win_trend, "field 'oddsHomeWinTrendIcon'", TextView.class);
    target.oddsHomeWinIndicator = Utils.findRequiredViewAsType(source, R.id.odds_home_win_indicator, "field 'oddsHomeWinIndicator'", TextView.class);
    // Draw odds container, same pattern, calling oddsDrawClick.
    view = Utils.findRequiredView(source, R.id.odds_draw_container, "field 'oddsDrawContainer' and method 'oddsDrawClick'");
    target.oddsDrawContainer = Utils.castView(view, R.id.odds_draw_container, "field 'oddsDrawContainer'", LinearLayout.class);
    viewOddsDrawContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oddsDrawClick();
      }
    });
    target.oddsDraw = Utils.findRequiredViewAsType(source, R.id.odds_draw, "field 'oddsDraw'", TextView.class);
    target.oddsDrawTrendIcon = Utils.findRequiredViewAsType(source, R.id.odds_draw_trend, "field 'oddsDrawTrendIcon'", TextView.class);
    target.oddsDrawIndicator = Utils.findRequiredViewAsType(source, R.id.odds_draw_indicator, "field 'oddsDrawIndicator'", TextView.class);
    // Away-win odds container, same pattern, calling oddsAwayWinClick.
    view = Utils.findRequiredView(source, R.id.odds_away_win_container, "field 'oddsAwayWinContainer' and method 'oddsAwayWinClick'");
    target.oddsAwayWinContainer = Utils.castView(view, R.id.odds_away_win_container, "field 'oddsAwayWinContainer'", LinearLayout.class);
    viewOddsAwayWinContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oddsAwayWinClick();
      }
    });
    target.oddsAwayWin = Utils.findRequiredViewAsType(source, R.id.odds_away_win, "field 'oddsAwayWin'", TextView.class);
    target.oddsAwayWinTrendIcon = Utils.findRequiredViewAsType(source, R.id.odds_away_win_trend, "field 'oddsAwayWinTrendIcon'", TextView.class);
    target.oddsAwayWinIndicator = Utils.findRequiredViewAsType(source, R.id.odds_away_win_indicator, "field 'oddsAwayWinIndicator'", TextView.class);
  }

  /**
   * Releases the binding; a second call throws IllegalStateException because the first call sets
   * target to null.
   */
  @Override
  public void unbind() {
    MatchesSubDetailsInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the null check even if a later
    // step of this call throws.
    this.target = null;

    // Nulling each view field drops the fragment's references to the old view tree, so that tree
    // is not kept alive through the fragment.
    target.rvListResult = null;
    target.tvMatchDetail = null;
    target.tvInfo = null;
    target.llContainerInfo = null;
    target.flHome = null;
    target.flX = null;
    target.flAway = null;
    target.viewVoteMain = null;
    target.voteSelection = null;
    target.viewVoteResult = null;
    target.voteLoader = null;
    target.voteNameHome = null;
    target.voteProgressHome = null;
    target.votePercentHome = null;
    target.voteNameDraw = null;
    target.voteProgressDraw = null;
    target.votePercentDraw = null;
    target.voteNameAway = null;
    target.voteProgressAway = null;
    target.votePercentAway = null;
    target.voteResultDraw = null;
    target.voteButtonDraw = null;
    target.viewTennis = null;
    target.serviceHome = null;
    target.serviceAway = null;
    target.nameHome = null;
    target.nameAway = null;
    target.tennisGameScoreLabel = null;
    target.homeGameScoreContainer = null;
    target.homeGameScore = null;
    target.awayGameScoreContainer = null;
    target.awayGameScore = null;
    target.scoreHomeS1 = null;
    target.scoreAwayS1 = null;
    target.scoreHomeS2 = null;
    target.scoreAwayS2 = null;
    target.scoreHomeS3 = null;
    target.scoreAwayS3 = null;
    target.scoreHomeS4 = null;
    target.scoreAwayS4 = null;
    target.scoreHomeS5 = null;
    target.scoreAwayS5 = null;
    target.viewBasket = null;
    target.basketNameHome = null;
    target.basketNameAway = null;
    target.basketHomeScoreQT1 = null;
    target.basketAwayScoreQT1 = null;
    target.basketHomeScoreQT2 = null;
    target.basketAwayScoreQT2 = null;
    target.basketHomeScoreQT3 = null;
    target.basketAwayScoreQT3 = null;
    target.basketHomeScoreQT4 = null;
    target.basketAwayScoreQT4 = null;
    target.basketHomeScoreHT = null;
    target.basketAwayScoreHT = null;
    target.basketHomeScoreFT = null;
    target.basketAwayScoreFT = null;
    target.basketHomeScoreOT = null;
    target.basketAwayScoreOT = null;
    target.oddsContainer = null;
    target.gambleResponsiblyContainer = null;
    target.tvGambleResponsibly = null;
    target.oddsHomeWinContainer = null;
    target.oddsHomeWin = null;
    target.oddsHomeWinTrendIcon = null;
    target.oddsHomeWinIndicator = null;
    target.oddsDrawContainer = null;
    target.oddsDraw = null;
    target.oddsDrawTrendIcon = null;
    target.oddsDrawIndicator = null;
    target.oddsAwayWinContainer = null;
    target.oddsAwayWin = null;
    target.oddsAwayWinTrendIcon = null;
    target.oddsAwayWinIndicator = null;

    // Listeners are removed through the private fields because the fragment fields were nulled
    // above; this also drops each anonymous listener's captured reference to the fragment.
    viewFlHome.setOnClickListener(null);
    viewFlHome = null;
    viewFlX.setOnClickListener(null);
    viewFlX = null;
    viewFlAway.setOnClickListener(null);
    viewFlAway = null;
    viewOddsHomeWinContainer.setOnClickListener(null);
    viewOddsHomeWinContainer = null;
    viewOddsDrawContainer.setOnClickListener(null);
    viewOddsDrawContainer = null;
    viewOddsAwayWinContainer.setOnClickListener(null);
    viewOddsAwayWinContainer = null;

    // Base binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}
