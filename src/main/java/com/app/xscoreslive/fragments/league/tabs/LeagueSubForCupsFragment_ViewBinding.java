/*
 * Connects LeagueSubForCupsFragment's tab strip and pager fields to the views with ids
 * phases_tablayout and phases_viewpager in the fragment's layout. unbind clears those fields
 * again.
 */
package com.app.xscoreslive.fragments.league.tabs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class LeagueSubForCupsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeagueSubForCupsFragment target;

  public LeagueSubForCupsFragment_ViewBinding(LeagueSubForCupsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or the view has another type. The message
    // names the field.
    target.tabLayoutPhases = Utils.findRequiredViewAsType(source, R.id.phases_tablayout, "field 'tabLayoutPhases'", TabLayout.class);
    target.viewPagerPhases = Utils.findRequiredViewAsType(source, R.id.phases_viewpager, "field 'viewPagerPhases'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LeagueSubForCupsFragment target = this.target;
    // Calling unbind a second time fails here, because the target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutPhases = null;
    target.viewPagerPhases = null;

    // This class's own fields are cleared first, and then the base class clears the views it
    // bound.
    super.unbind();
  }
}
