package com.app.xscoreslive.fragments.league.tabs;

import android.os.Bundle;

import butterknife.BindView;

import com.app.xscoreslive.R;

import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.utils.NestedWebView;

/**
 * League stats tab; its only bound view, webViewStats, is assigned from R.id.webview_stats.
 */
public class LeagueSubStatsFragment extends BaseFragment {

    // VIEWS
    @BindView(R.id.webview_stats)
    NestedWebView webViewStats;

    /**
     * The page to show travels as an argument, so it is kept if the fragment is recreated.
     */
    public static LeagueSubStatsFragment newInstance(String statsUrl) {
        LeagueSubStatsFragment fragment = new LeagueSubStatsFragment();
        Bundle args = new Bundle();
        args.putString("STATS_URL", statsUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        webViewStats.getSettings().setJavaScriptEnabled(true);
        webViewStats.getSettings().setLoadsImagesAutomatically(true);
        webViewStats.loadUrl(getArguments().getString("STATS_URL"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_league_stats;
    }

}
