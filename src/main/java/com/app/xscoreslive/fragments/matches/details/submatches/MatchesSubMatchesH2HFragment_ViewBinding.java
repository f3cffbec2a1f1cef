/*
 * Connects the two view fields of MatchesSubMatchesH2HFragment to the inflated layout and clears
 * them again; the base binding handles whatever BaseFragment binds.
 */
package com.app.xscoreslive.fragments.matches.details.submatches;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class MatchesSubMatchesH2HFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MatchesSubMatchesH2HFragment target;

  public MatchesSubMatchesH2HFragment_ViewBinding(MatchesSubMatchesH2HFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is of another
    // class.
    target.rvMatches = Utils.findRequiredViewAsType(source, R.id.rv_h2h_matches, "field 'rvMatches'", RecyclerView.class);
    target.srlUpdate = Utils.findRequiredViewAsType(source, R.id.srl_h2h_matches, "field 'srlUpdate'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MatchesSubMatchesH2HFragment target = this.target;
    // A second unbind throws, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's null checks in startRefreshing and stopRefreshing take effect.
    target.rvMatches = null;
    target.srlUpdate = null;

    super.unbind();
  }
}
