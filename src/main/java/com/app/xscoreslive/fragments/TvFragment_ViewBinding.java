/*
 * Binds the TV fragment's tab layout, pager and no-internet container to its fields and routes
 * back-button clicks to onClickBackArrow; unbind reverses this once and throws if it is called
 * again.
 */
package com.app.xscoreslive.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class TvFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TvFragment target;

  /**
   * Kept only so unbind can remove the click listener, which holds a reference to the fragment.
   */
  private View backButtonView;

  public TvFragment_ViewBinding(final TvFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tv_viewpager, "field 'viewPager'", ViewPager.class);
    target.noInternetContainer = Utils.findRequiredViewAsType(source, R.id.noInternetContainer, "field 'noInternetContainer'", RelativeLayout.class);
    // Throws if the layout has no view with this id; the fragment gets no field for the button,
    // only the handler call.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBackArrow'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackArrow();
      }
    });
  }

  @Override
  public void unbind() {
    TvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.noInternetContainer = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
