package com.app.xscoreslive.fragments.league.tabs;

import android.view.View;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.app.xscoreslive.utils.NestedWebView;

public class LeagueSubStatsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeagueSubStatsFragment target12;

  public LeagueSubStatsFragment_ViewBinding(LeagueSubStatsFragment target12, View source) {
    super(target12, source);
    this.target12 = target12;

    // This is a required lookup, so the layout must hold a NestedWebView with id webview_stats or
    // binding fails.
    target12.webViewStats = Utils.findRequiredViewAsType(source, R.id.webview_stats, "field 'webViewStats'", NestedWebView.class);
  }

  @Override
  public void unbind() {
    LeagueSubStatsFragment target12 = this.target12;
    if (target12 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so a repeated unbind throws.
    this.target12 = null;

    target12.webViewStats = null;

    super.unbind();
  }
}
