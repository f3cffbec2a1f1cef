package com.app.xscoreslive.fragments.matches;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class CountryMatchesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CountryMatchesFragment target13;

  public CountryMatchesFragment_ViewBinding(CountryMatchesFragment target13, View source) {
    super(target13, source);
    this.target13 = target13;

    // Both views are required, so the layout must contain rv_matches_game and srl_update or
    // binding fails here.
    target13.rvOfSelectedCountry = Utils.findRequiredViewAsType(source, R.id.rv_matches_game, "field 'rvOfSelectedCountry'", RecyclerView.class);

    target13.srlUpdate = Utils.findRequiredViewAsType(source, R.id.srl_update, "field 'srlUpdate'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CountryMatchesFragment target13 = this.target13;
    if (target13 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first so a second unbind throws.
    this.target13 = null;

    target13.rvOfSelectedCountry = null;
    target13.srlUpdate = null;

    super.unbind();
  }
}
