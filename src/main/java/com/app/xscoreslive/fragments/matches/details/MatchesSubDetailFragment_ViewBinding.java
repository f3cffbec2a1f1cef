/*
 * Binds the tab strip and view pager of MatchesSubDetailFragment from the inflated layout after
 * the base class has bound its own views. On unbind it clears both before the base class releases
 * its part, and a second unbind throws IllegalStateException.
 */
package com.app.xscoreslive.fragments.matches.details;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class MatchesSubDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MatchesSubDetailFragment fragment;

  public MatchesSubDetailFragment_ViewBinding(MatchesSubDetailFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;
    fragment.detailInfoTabLayout = Utils.findRequiredViewAsType(source, R.id.matches_detail_info_tablayout, "field 'detailInfoTabLayout'", TabLayout.class);
    fragment.detailInfoViewPager = Utils.findRequiredViewAsType(source, R.id.matches_detail_info_viewpager, "field 'detailInfoViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MatchesSubDetailFragment fragment = this.fragment;
    // this.fragment being null is the only marker that unbinding has already happened.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.detailInfoTabLayout = null;
    fragment.detailInfoViewPager = null;

    super.unbind();
  }
}
