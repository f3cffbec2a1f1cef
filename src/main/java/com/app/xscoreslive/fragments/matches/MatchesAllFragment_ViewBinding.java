package com.app.xscoreslive.fragments.matches;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class MatchesAllFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MatchesAllFragment target14;

  public MatchesAllFragment_ViewBinding(MatchesAllFragment target14, View source) {
    super(target14, source);
    this.target14 = target14;

    // All three views are required, so a layout missing layout_no_matches_today, rv_matches_game
    // or srl_update fails here rather than later.
    target14.layoutEmptyList = Utils.findRequiredViewAsType(source, R.id.layout_no_matches_today, "field 'layoutEmptyList'", LinearLayout.class);

    target14.rvAllMatchesList = Utils.findRequiredViewAsType(source, R.id.rv_matches_game, "field 'rvAllMatchesList'", RecyclerView.class);

    target14.srlUpdater = Utils.findRequiredViewAsType(source, R.id.srl_update, "field 'srlUpdater'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MatchesAllFragment target14 = this.target14;
    if (target14 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a second unbind throws. The fields are nulled before the base class
    // unbinds.
    this.target14 = null;

    target14.layoutEmptyList = null;
    target14.rvAllMatchesList = null;
    target14.srlUpdater = null;

    super.unbind();
  }
}
