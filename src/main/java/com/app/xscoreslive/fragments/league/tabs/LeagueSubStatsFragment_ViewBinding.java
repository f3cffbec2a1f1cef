/*
 * Looks up the stats web view by id in the bound layout and assigns it to the fragment, failing
 * with an exception if the view is absent; unbind later releases it.
 */
package com.app.xscoreslive.fragments.league.tabs;

import android.view.View;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.app.xscoreslive.utils.NestedWebView;

public class LeagueSubStatsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeagueSubStatsFragment target;

  public LeagueSubStatsFragment_ViewBinding(LeagueSubStatsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.webViewStats = Utils.findRequiredViewAsType(source, R.id.webview_stats, "field 'webViewStats'", NestedWebView.class);
  }

  @Override
  public void unbind() {
    LeagueSubStatsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first makes any repeated unbind throw.
    this.target = null;

    target.webViewStats = null;

    super.unbind();
  }
}
