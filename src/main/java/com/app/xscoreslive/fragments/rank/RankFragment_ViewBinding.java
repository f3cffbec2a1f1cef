/*
 * Binds the rank screen's views into the fragment and wires its clicks. The country row fills
 * rlCountry and also opens the popup through onClickOnCountry, and the back button calls
 * onClickBackArrow. Lookups throw if an id is missing or a view has the wrong type. unbind throws
 * on a second call, clears the five view fields and both listeners, and finishes with the base
 * unbind.
 */
package com.app.xscoreslive.fragments.rank;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class RankFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RankFragment target;

  private View rlCountryView;

  private View btnBackView;

  public RankFragment_ViewBinding(RankFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a RelativeLayout, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.rank_btn, "field 'rlCountry' and method 'onClickOnCountry'");
    target.rlCountry = Utils.castView(view, R.id.rank_btn, "field 'rlCountry'", RelativeLayout.class);
    this.rlCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnCountry();
      }
    });
    target.selectedCountry = Utils.findRequiredViewAsType(source, R.id.tv_selected_country, "field 'selectedCountry'", TextView.class);
    target.rvRanks = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRanks'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swp_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noInternetContainer = Utils.findRequiredViewAsType(source, R.id.noInternetContainer, "field 'noInternetContainer'", RelativeLayout.class);
    // Only a listener is bound to this view, so it is kept in btnBackView rather than in a
    // fragment field.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBackArrow'");
    this.btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackArrow();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable, so its fields can still be nulled after the
    // binding's own reference is cleared.
    RankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCountry = null;
    target.selectedCountry = null;
    target.rvRanks = null;
    target.swipeRefreshLayout = null;
    target.noInternetContainer = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    this.rlCountryView.setOnClickListener(null);
    this.rlCountryView = null;
    this.btnBackView.setOnClickListener(null);
    this.btnBackView = null;

    super.unbind();
  }
}
