/*
 * Shows one match page in a web view and restyles it for the app theme. newInstance packs the
 * match id, team names and the page kind's ordinal into arguments; onCreate reads them back, and
 * initViews uses them to pick and load the page. Each time a load finishes, the client reads a
 * light or dark stylesheet from the assets and appends it to the page's head through a JavaScript
 * URL.
 */
package com.app.xscoreslive.fragments.matches.details.subdetails;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.utils.NestedWebView;

import java.io.InputStream;

public class MatchesSubDetailsWebFragment extends BaseFragment {

    @BindView(R.id.lineup_webview)
    NestedWebView webView;

    private String matchId;
    private String homeTeam;
    private String awayTeam;
    /**
     * Holds the WebType ordinal, not the enum; the default 0 equals WEB_LINEUP's ordinal, so a
     * fragment without arguments loads the lineups page.
     */
    private int webType = 0;

    /**
     * Constants are passed and compared by ordinal, so reordering them changes which page a stored
     * argument selects.
     */
    public enum WebType {
        WEB_LINEUP,
        WEB_STATS,
        WEB_COMMENT,
        WEB_SCORES,
    }

    public static MatchesSubDetailsWebFragment newInstance(String matchId, String homeTeam, String awayTeam, WebType webType) {
        MatchesSubDetailsWebFragment fragment = new MatchesSubDetailsWebFragment();
        Bundle args = new Bundle();
        args.putString("DETAIL_MATCH_ID", matchId);
        args.putString("DETAIL_HOME_TEAM", homeTeam);
        args.putString("DETAIL_AWAY_TEAM", awayTeam);
        // Stored as an int, e.g. WEB_STATS becomes 1.
        args.putInt("DETAIL_WEB_TYPE", webType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            timber.log.Timber.d("onPageFinished__: %s", url);
            try {
                String file = "lineups_style.css";
                // The dark theme preference switches to the dark stylesheet asset.
                if (XscoresApp.getInstance().getPreferences().isDarkTheme()) {
                    file = "lineups_style_dark.css";
                }
                InputStream inputStream = getActivity().getAssets().open(file);
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();

                // inject the theme stylesheet into the loaded page
                String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
                // Base64 with NO_WRAP keeps quotes and newlines of the CSS out of the
                // single-quoted JavaScript string, where they would end it early; window.atob
                // decodes it back inside the page.
                webView.loadUrl("javascript:(function() {" +
                        "var parent = document.getElementsByTagName('head').item(0);" +
                        "var style = document.createElement('style');" +
                        "style.type = 'text/css';" +
                        "style.innerHTML = window.atob('" + encoded + "');" +
                        "parent.appendChild(style)})()");
            } catch (Exception e) {
                // Any failure, such as a missing asset, is only printed, and the page stays
                // unstyled.
                e.printStackTrace();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            timber.log.Timber.d("onPageStarted__");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_matches_sub_details_web;
    }

    @Override
    protected void initViews() {
        // JavaScript must stay enabled for the javascript: URL sent from onPageFinished to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.setWebViewClient(webViewClient);

        String type = "";

        // Maps the ordinal to the widget type parameter, e.g. 1 gives "matchstats"; a value
        // matching no constant leaves type empty.
        if (webType == WebType.WEB_LINEUP.ordinal()) {
            type = "matchlineups";
        } else if (webType == WebType.WEB_STATS.ordinal()) {
            type = "matchstats";
        } else if (webType == WebType.WEB_COMMENT.ordinal()) {
            type = "matchcommentary";
        } else if (webType == WebType.WEB_SCORES.ordinal()) {
            type = "toplists";
        }

        timber.log.Timber.d("initialize: https://widgets-api.livescore.example/widgets?matchID=" + matchId + "&type=" + type);

        if (webType == WebType.WEB_LINEUP.ordinal()) {
            // Lineups use their own page; team names are URI-encoded so a space or '&' in a name
            // cannot split the query, and the host can be overridden by a system property.
            webView.loadUrl(System.getProperty("xscores.server", "https://www.livescore.example") + "/xl.jsp?matchId=" + matchId + "&homeTeam=" + Uri.encode(homeTeam) + "&awayTeam=" + Uri.encode(awayTeam));
            timber.log.Timber.d("LINEUPS URL: %s", "https://www.livescore.example/xl.jsp?matchId=" + matchId);
        } else {
            webView.loadUrl(System.getProperty("xscores.server", "https://widgets-api.livescore.example") + "/widgets?matchID=" + matchId + "&type=" + type);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all fields keep their defaults: null strings and webType 0.
        if (getArguments() != null) {
            matchId = getArguments().getString("DETAIL_MATCH_ID");
            homeTeam = getArguments().getString("DETAIL_HOME_TEAM");
            awayTeam = getArguments().getString("DETAIL_AWAY_TEAM");
            webType = getArguments().getInt("DETAIL_WEB_TYPE");
        }
    }
}
