/*
 * Binds MatchesAllFragment's empty-state layout, match list and swipe-refresh layout by id, each
 * lookup failing with an exception if the view is missing, and nulls all three on unbind.
 */
package com.app.xscoreslive.fragments.matches;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class MatchesAllFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MatchesAllFragment target;

  public MatchesAllFragment_ViewBinding(MatchesAllFragment target, View source) {
    super(target, source);
    this.target = target;

    // Lookup order does not matter; each field is found on its own in the same source view.
    target.layoutEmptyList = Utils.findRequiredViewAsType(source, R.id.layout_no_matches_today, "field 'layoutEmptyList'", LinearLayout.class);

    target.rvAllMatchesList = Utils.findRequiredViewAsType(source, R.id.rv_matches_game, "field 'rvAllMatchesList'", RecyclerView.class);

    target.srlUpdater = Utils.findRequiredViewAsType(source, R.id.srl_update, "field 'srlUpdater'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MatchesAllFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // With target nulled first, a second unbind throws before touching any field.
    this.target = null;

    target.layoutEmptyList = null;
    target.rvAllMatchesList = null;
    target.srlUpdater = null;

    super.unbind();
  }
}
