/*
 * Connects LeagueSubMatchesFragment's tab strip, pager, match list, tab container and refresh
 * layout fields to their views in the inflated layout. unbind clears all five fields again.
 */
package com.app.xscoreslive.fragments.league.tabs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class LeagueSubMatchesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeagueSubMatchesFragment target;

  public LeagueSubMatchesFragment_ViewBinding(LeagueSubMatchesFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type. The
    // message names the field, so a layout change surfaces at bind time, not as a later null
    // dereference.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.matches_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.matches_viewpager, "field 'viewPager'", ViewPager.class);
    target.rvListMatches = Utils.findRequiredViewAsType(source, R.id.matches_recycler_view, "field 'rvListMatches'", RecyclerView.class);
    target.tabType = Utils.findRequiredViewAsType(source, R.id.matches_tabs_layout, "field 'tabType'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshing_info, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeagueSubMatchesFragment target = this.target;
    // A second unbind fails here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rvListMatches = null;
    target.tabType = null;
    target.swipeRefreshLayout = null;

    // The base class's bindings are released after this class's fields.
    super.unbind();
  }
}
