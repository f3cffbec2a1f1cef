/*
 * Binds CountryMatchesFragment's match list and swipe-refresh layout by id when the layout is
 * bound, and nulls both on unbind, which is why the fragment null-checks srlUpdate before using
 * it.
 */
package com.app.xscoreslive.fragments.matches;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class CountryMatchesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CountryMatchesFragment target;

  public CountryMatchesFragment_ViewBinding(CountryMatchesFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rvOfSelectedCountry = Utils.findRequiredViewAsType(source, R.id.rv_matches_game, "field 'rvOfSelectedCountry'", RecyclerView.class);

    target.srlUpdate = Utils.findRequiredViewAsType(source, R.id.srl_update, "field 'srlUpdate'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CountryMatchesFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first turns a second unbind into an IllegalStateException rather than a
    // silent repeat.
    this.target = null;

    target.rvOfSelectedCountry = null;
    target.srlUpdate = null;

    super.unbind();
  }
}
