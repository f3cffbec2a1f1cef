/*
 * Connects MatchesMainDetailsFragment to its inflated layout. The constructor looks up each view
 * by id, assigns it to the fragment's fields and attaches debounced click listeners that call the
 * fragment's click methods. Clickable views are also kept here so that unbind can remove their
 * listeners after nulling the fragment's fields. unbind may run only once; a second call throws.
 */
package com.app.xscoreslive.fragments.matches;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Adds this fragment's bindings on top of those done by BaseFragment_ViewBinding.
 */
public class MatchesMainDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private MatchesMainDetailsFragment target;

  /**
   * These private view references exist only so unbind can detach the click listeners, including
   * the back button, which has no field in the fragment.
   */
  private View viewIconHome;

  private View viewIconAway;

  private View viewIconHomeSecond;

  private View viewIconAwaySecond;

  private View viewFavoriteHome;

  private View viewFavoriteAway;

  private View viewBack;

  /**
   * The base bindings run first through super. Each findRequired lookup fails with a message
   * naming the field or method if the id is missing or the view has the wrong type.
   */
  public MatchesMainDetailsFragment_ViewBinding(final MatchesMainDetailsFragment target,
      View source) {
    super(target, source);
    View view;

    this.target = target;

    target.detailTitleCountry = Utils.findRequiredViewAsType(source, R.id.tv_detail_title_country, "field 'detailTitleCountry'", TextView.class);
    target.detailTitleLeague = Utils.findRequiredViewAsType(source, R.id.tv_detail_title_league, "field 'detailTitleLeague'", TextView.class);
    // For a view with both a field and a click method, the view is found once, cast for the field,
    // stored for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_icon_home, "field 'detailIconHome' and method 'onClickHome'");
    target.detailIconHome = Utils.castView(view, R.id.iv_icon_home, "field 'detailIconHome'", ImageView.class);
    viewIconHome = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread
    // re-enables clicks, so a quick double tap calls onClickHome only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_away, "field 'detailIconAway' and method 'onClickAway'");
    target.detailIconAway = Utils.castView(view, R.id.iv_icon_away, "field 'detailIconAway'", ImageView.class);
    viewIconAway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAway();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_home_1, "field 'detailIconHomeSecond' and method 'onClickHomeSecond'");
    target.detailIconHomeSecond = Utils.castView(view, R.id.iv_icon_home_1, "field 'detailIconHomeSecond'", ImageView.class);
    viewIconHomeSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHomeSecond();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_away_1, "field 'detailIconAwaySecond' and method 'onClickAwaySecond'");
    target.detailIconAwaySecond = Utils.castView(view, R.id.iv_icon_away_1, "field 'detailIconAwaySecond'", ImageView.class);
    viewIconAwaySecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAwaySecond();
      }
    });
    target.detailNameHome = Utils.findRequiredViewAsType(source, R.id.tv_home_team_name, "field 'detailNameHome'", TextView.class);
    target.detailNameAway = Utils.findRequiredViewAsType(source, R.id.tv_away_team_name, "field 'detailNameAway'", TextView.class);
    target.detailMatchTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_details_time, "field 'detailMatchTimeStatus'", TextView.class);
    target.matchEventLegContainer = Utils.findRequiredViewAsType(source, R.id.eventLegContainer, "field 'matchEventLegContainer'", CardView.class);
    target.matchEventLeg = Utils.findRequiredViewAsType(source, R.id.tv_event_leg, "field 'matchEventLeg'", TextView.class);
    target.matchKo = Utils.findRequiredViewAsType(source, R.id.tv_ko, "field 'matchKo'", TextView.class);
    target.detailMatchScore = Utils.findRequiredViewAsType(source, R.id.tv_details_score, "field 'detailMatchScore'", TextView.class);
    target.detailTabLayout = Utils.findRequiredViewAsType(source, R.id.matches_detail_tablayout, "field 'detailTabLayout'", TabLayout.class);
    target.detailViewPager = Utils.findRequiredViewAsType(source, R.id.matches_detail_viewpager, "field 'detailViewPager'", ViewPager.class);
    target.ibOptions = Utils.findRequiredViewAsType(source, R.id.ib_detail_options, "field 'ibOptions'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ib_favorite_home, "field 'favoriteHome' and method 'onClickFavoriteHome'");
    target.favoriteHome = Utils.castView(view, R.id.ib_favorite_home, "field 'favoriteHome'", ImageButton.class);
    viewFavoriteHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFavoriteHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_favorite_away, "field 'favoriteAway' and method 'onClickFavoriteAway'");
    target.favoriteAway = Utils.castView(view, R.id.ib_favorite_away, "field 'favoriteAway'", ImageButton.class);
    viewFavoriteAway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFavoriteAway();
      }
    });
    target.noInternetContainer = Utils.findRequiredViewAsType(source, R.id.noInternetContainer, "field 'noInternetContainer'", RelativeLayout.class);
    // The back button binds only a method, so it is stored here but never assigned to a fragment
    // field.
    view = Utils.findRequiredView(source, R.id.ib_detail_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    MatchesMainDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailTitleCountry = null;
    target.detailTitleLeague = null;
    target.detailIconHome = null;
    target.detailIconAway = null;
    target.detailIconHomeSecond = null;
    target.detailIconAwaySecond = null;
    target.detailNameHome = null;
    target.detailNameAway = null;
    target.detailMatchTimeStatus = null;
    target.matchEventLegContainer = null;
    target.matchEventLeg = null;
    target.matchKo = null;
    target.detailMatchScore = null;
    target.detailTabLayout = null;
    target.detailViewPager = null;
    target.ibOptions = null;
    target.favoriteHome = null;
    target.favoriteAway = null;
    target.noInternetContainer = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous listeners.
    viewIconHome.setOnClickListener(null);
    viewIconHome = null;
    viewIconAway.setOnClickListener(null);
    viewIconAway = null;
    viewIconHomeSecond.setOnClickListener(null);
    viewIconHomeSecond = null;
    viewIconAwaySecond.setOnClickListener(null);
    viewIconAwaySecond = null;
    viewFavoriteHome.setOnClickListener(null);
    viewFavoriteHome = null;
    viewFavoriteAway.setOnClickListener(null);
    viewFavoriteAway = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
