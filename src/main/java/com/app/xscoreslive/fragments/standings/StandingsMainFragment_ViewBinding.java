/*
 * Binds StandingsMainFragment's view pager and tab layout from the inflated layout after the base
 * binding runs, and throws if either id is missing or has the wrong class. unbind clears both
 * fields before the base unbind and throws if called a second time.
 */
package com.app.xscoreslive.fragments.standings;

import android.view.View;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.app.xscoreslive.utils.NonSwipableViewPager;
import com.google.android.material.tabs.TabLayout;

public class StandingsMainFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StandingsMainFragment fragment;

  public StandingsMainFragment_ViewBinding(StandingsMainFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;
    fragment.viewPagerTables = Utils.findRequiredViewAsType(source, R.id.matches_tables_viewpager, "field 'viewPagerTables'", NonSwipableViewPager.class);
    fragment.tablayoutTables = Utils.findRequiredViewAsType(source, R.id.matches_tables_tablayout, "field 'tablayoutTables'", TabLayout.class);
  }

  @Override
  public void unbind() {
    StandingsMainFragment fragment = this.fragment;
    // fragment is nulled on the first call, and that null marks the binding as cleared.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.viewPagerTables = null;
    fragment.tablayoutTables = null;

    super.unbind();
  }
}
