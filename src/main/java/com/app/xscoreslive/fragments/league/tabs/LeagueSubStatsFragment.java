/*
 * Holds the stats tab's NestedWebView, which LeagueSubStatsFragment_ViewBinding fills from the
 * webview_stats id when the layout is bound.
 */
package com.app.xscoreslive.fragments.league.tabs;

import butterknife.BindView;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.utils.NestedWebView;

public class LeagueSubStatsFragment extends BaseFragment {

    // VIEWS
    @BindView(R.id.webview_stats)
    NestedWebView webViewStats;

    @Override
    protected void initViews() {
        throw new AbstractMethodError();
    }

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

}
