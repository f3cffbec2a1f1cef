/*
 * Shows the details of one match: a header with country, league, teams, kick-off, score and
 * status, and a tab strip kept in step with a ViewPager whose tabs depend on the match data. A
 * MatchDetailsPresenter is built in onCreate from the fragment arguments and the app preferences.
 * It holds the match state, is attached to this fragment in onResume and detached in onPause, and
 * its data feeds the public setters and setupTabs, which this class never calls itself. EventBus
 * live and minute updates reach it only while the fragment is resumed. Connectivity broadcasts
 * toggle a no-internet overlay, and favorite clicks either add a favorite or open a popup whose
 * callbacks go back to the presenter.
 */
package com.app.xscoreslive.fragments.matches;

import android.content.IntentFilter;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.MatchDetailsTabsAdapter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.events.EventLiveUpdate;
import com.app.xscoreslive.models.events.EventMatchMinuteUpdate;
import com.app.xscoreslive.models.matches.MatchResult;
import com.app.xscoreslive.presenters.MatchDetailsPresenter;
import com.app.xscoreslive.utils.FavoritePopup;
import com.app.xscoreslive.utils.NetworkReceiver;
import com.app.xscoreslive.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the FavoritePopup listener, so popup mute and remove actions come back through
 * onMuteToggled and onFavoriteRemoved, and as the NetworkReceiver listener for onConnected and
 * onDisconnected.
 */
public class MatchesMainDetailsFragment extends BaseFragment
        implements FavoritePopup.Listener, NetworkReceiver.NetworkListener {

    /* ## Properties ############################################################################ */

    /* === UI Properties === */

    @BindView(R.id.tv_detail_title_country) TextView detailTitleCountry;
    @BindView(R.id.tv_detail_title_league) TextView detailTitleLeague;

    @BindView(R.id.iv_icon_home) ImageView detailIconHome;
    @BindView(R.id.iv_icon_away) ImageView detailIconAway;
    /**
     * The "_1" icons open the same team screens as the primary home and away icons; see
     * onClickHomeSecond and onClickAwaySecond.
     */
    @BindView(R.id.iv_icon_home_1) ImageView detailIconHomeSecond;
    @BindView(R.id.iv_icon_away_1) ImageView detailIconAwaySecond;

    @BindView(R.id.tv_home_team_name) TextView detailNameHome;
    @BindView(R.id.tv_away_team_name) TextView detailNameAway;

    @BindView(R.id.tv_ko) TextView matchKo;

    @BindView(R.id.tv_details_time) TextView detailMatchTimeStatus;
    @BindView(R.id.eventLegContainer) CardView matchEventLegContainer;
    @BindView(R.id.tv_event_leg) TextView matchEventLeg;
    @BindView(R.id.tv_details_score) TextView detailMatchScore;

    @BindView(R.id.matches_detail_tablayout) TabLayout detailTabLayout;
    @BindView(R.id.matches_detail_viewpager) ViewPager detailViewPager;

    @BindView(R.id.ib_detail_options) ImageButton ibOptions;
    @BindView(R.id.ib_favorite_home) ImageButton favoriteHome;
    @BindView(R.id.ib_favorite_away) ImageButton favoriteAway;
    @BindView(R.id.noInternetContainer) RelativeLayout noInternetContainer;

    /* ## Internal Properties ################################################################### */
    private FavoritePopup popupHelper;
    /**
     * Created in onCreate; every later lifecycle method and click handler assumes it is non-null.
     */
    private MatchDetailsPresenter presenter;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it outlives the view and can fire
     * while the bound views are null.
     */
    private NetworkReceiver connectivityReceiver;
    /**
     * Stays false until setupTabs has finished once. onResume reloads with loadMatchDetails(true)
     * only after that, so the first resume does not add a second load to the
     * loadMatchDetails(false) in initPopupHelper.
     */
    private boolean pagerReady = false;

    /* ## Lifecycle ############################################################################# */

    public static MatchesMainDetailsFragment newInstance(String match_id, String selectedDate) {
        MatchesMainDetailsFragment fragment = new MatchesMainDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MATCH_ID", match_id);
        bundle.putString("SELECTED_DATE_STR", selectedDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_matches_main_details;
    }

    /**
     * Helpers are initialised before initPopupHelper because that method starts the first match
     * load with loadMatchDetails(false).
     */
    @Override
    protected void initViews() {
        presenter.initHelpers();
        initPopupHelper();
    }

    /* ## Public Methods ########################################################################### */

    public ImageButton getFavoriteAway() {
        return favoriteAway;
    }

    public ImageButton getFavoriteHome() {
        return favoriteHome;
    }

    public ImageView getDetailIconAway() {
        return detailIconAway;
    }

    public ImageView getDetailIconAwaySecond() {
        return detailIconAwaySecond;
    }

    public ImageView getDetailIconHome() {
        return detailIconHome;
    }

    public ImageView getDetailIconHomeSecond() {
        return detailIconHomeSecond;
    }

    /**
     * Tabs are added in a fixed order: main[0] always, then lineups if getHasLineupInfo is set,
     * stats under the status check below, the table if getHasTable is "1", main[2] always, and TV
     * if getTv is non-empty. tabNames records the same labels in the same order, so adapter page N
     * matches tab N. Example: a scheduled match with lineups and a table and no TV gets main[0],
     * widgets[1], main[1] and main[2].
     */
    public void setupTabs(MatchResult match) {
        MatchDetailsTabsAdapter tabsAdapter =
                new MatchDetailsTabsAdapter(getChildFragmentManager(), getContext(),
                        presenter.getEventName(), presenter.getSportType(), presenter.getMatchId(),
                        match, presenter.getMatchDate(), presenter.getTv());

        List<String> tabNames = new ArrayList<>();

        // Clearing the strip first keeps a repeat call from stacking a second set of tabs.
        detailTabLayout.removeAllTabs();
        detailTabLayout.addTab(
                detailTabLayout.newTab().setText(Objects.requireNonNull(getContext()).getResources()
                        .getStringArray(R.array.match_details_main_tabs)[0]));

        tabNames.add(getContext().getResources()
                .getStringArray(R.array.match_details_main_tabs)[0]);

        if (match.getHasLineupInfo()) {
            detailTabLayout.addTab(detailTabLayout.newTab().setText(getContext().getResources()
                    .getStringArray(R.array.match_details_main_widgets_tabs)[1]));
            tabNames.add(getContext().getResources().getStringArray(R.array.match_details_main_widgets_tabs)[1]);
        }

        // Stats appear only when the match has them and its status type, ignoring case, is not
        // sched, Canc, Post, FTR or Abd. For example, "POST" hides the tab and "FT" keeps it.
        if (match.getHasEventStats() && !match.getTeam().getStatusType().equalsIgnoreCase("sched") &&
                !match.getTeam().getStatusType().equalsIgnoreCase("Canc") &&
                !match.getTeam().getStatusType().equalsIgnoreCase("Post") &&
                !match.getTeam().getStatusType().equalsIgnoreCase("FTR") &&
                !match.getTeam().getStatusType().equalsIgnoreCase("Abd")) {
            detailTabLayout.addTab(detailTabLayout.newTab().setText(getContext().getResources()
                    .getStringArray(R.array.match_details_main_widgets_tabs)[2]));
            tabNames.add(getContext().getResources()
                    .getStringArray(R.array.match_details_main_widgets_tabs)[2]);
        }

        // This is a string comparison, so only the exact value "1" adds the table tab; "0", "true"
        // and every other value skip it.
        if (match.getTeam().getHasTable().equals("1")) {
            detailTabLayout.addTab(detailTabLayout.newTab().setText(getContext().getResources()
                    .getStringArray(R.array.match_details_main_tabs)[1]));
            tabNames.add(getContext().getResources()
                    .getStringArray(R.array.match_details_main_tabs)[1]);
        }

        detailTabLayout.addTab(detailTabLayout.newTab().setText(getContext().getResources()
                .getStringArray(R.array.match_details_main_tabs)[2]));
        tabNames.add(
                getContext().getResources().getStringArray(R.array.match_details_main_tabs)[2]);

        // The tab at main array index 5 is shown only when getTv returns a non-empty value.
        if (!presenter.getTv().isEmpty()) {
            detailTabLayout.addTab(detailTabLayout.newTab().setText(getContext().getResources()
                    .getStringArray(R.array.match_details_main_tabs)[5]));
            tabNames.add(getContext().getResources()
                    .getStringArray(R.array.match_details_main_tabs)[5]);
        }

        // The names go into the adapter before it is attached, so the pager has them when it first
        // asks for page titles or fragments.
        tabsAdapter.setTabNames(tabNames);

        detailViewPager.setAdapter(tabsAdapter);
        // This links the two views both ways: a swipe moves the tab indicator here, and the tab
        // listener below moves the pager when a tab is tapped.
        detailViewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(detailTabLayout));
        detailTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                detailViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        detailViewPager.setCurrentItem(0);

        // From now on onResume refreshes the data instead of depending on the initial load.
        pagerReady = true;
    }

    /**
     * The popup is created with this fragment as its listener before the first load starts, so
     * onPause can dismiss it.
     */
    public void initPopupHelper() {
        popupHelper = new FavoritePopup(this);
        presenter.loadMatchDetails(false);
    }

    /**
     * This only ever shows the leg container; nothing in this class hides it again.
     */
    public void showMatchEventLeg(String event_leg) {
        matchEventLegContainer.setVisibility(View.VISIBLE);
        matchEventLeg.setText(event_leg);
    }

    public void enableFavoriteButtons() {
        favoriteAway.setClickable(true);
        favoriteHome.setClickable(true);
    }

    public void setMatchScore(String score) {
        detailMatchScore.setText(score);
    }

    /**
     * An empty status hides the view. Otherwise each hyphen gets spaces around it, so "45-2" is
     * shown as "45 - 2".
     */
    public void setMatchTimeStatus(String timeStatus) {
        if (timeStatus.length() > 0) {
            detailMatchTimeStatus.setText(timeStatus.replace("-", " - "));
            detailMatchTimeStatus.setVisibility(View.VISIBLE);
        } else {
            detailMatchTimeStatus.setVisibility(View.GONE);
        }
    }

    /**
     * A lone "-" is kept as it is; otherwise "1-0" becomes "1 - 0". Without this check the
     * placeholder would turn into " - ". setMatchScore writes the text unchanged.
     */
    public void setFormattedScore(String score) {
        String parsedScore = score.equals("-") ? score : score.replace("-", " - ");
        detailMatchScore.setText(parsedScore);
    }

    /**
     * Any case of "brk" is shown as "BREAK". This writes to the same view as setMatchTimeStatus,
     * so the last call wins, and it leaves the view's visibility as it is.
     */
    public void setMatchStatus(String status) {
        if ("BRK".equalsIgnoreCase(status)) {
            status = "BREAK";
        }
        detailMatchTimeStatus.setText(status);
    }

    public void setKickOffTime(String ko) {
        matchKo.setText(ko);
    }

    public void setAwayName(String name) {
        detailNameAway.setText(name);
    }

    public void setHomeName(String name) {
        detailNameHome.setText(name);
    }

    public void setCountryAndLeague(String country, String league) {
        detailTitleCountry.setText(country);
        detailTitleLeague.setText(league);
    }

    /* ## Events ############################################################################### */

    @Override
    public void onDisconnected() {
        try {
            noInternetContainer.setVisibility(View.VISIBLE);
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread and only while the fragment is resumed. Updates whose sportType
     * differs from the presenter's sport are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void liveUpdate(EventLiveUpdate e) {
        if (presenter.getSportType().equals(e.getLiveUpdateMessage().sportType)) {
            presenter.applyLiveUpdate(e.getLiveUpdateMessage());
        }
    }

    /**
     * Does nothing until the match is loaded and a navigation listener is present; otherwise it
     * opens the away team for the presenter's season and country.
     */
    @OnClick(R.id.iv_icon_away) public void onClickAway() {
        if (presenter.getMatch() != null && getListener() != null) {
            getListener().showFragment(MainNavigator.openTeam(presenter.getAwayId(), presenter.getSeason(),
                    presenter.getCountry()));
        }
    }

    @OnClick(R.id.iv_icon_away_1) public void onClickAwaySecond() {
        if (presenter.getMatch() != null && getListener() != null) {
            getListener().showFragment(MainNavigator.openTeam(presenter.getAwayId(), presenter.getSeason(),
                    presenter.getCountry()));
        }
    }

    /**
     * requireNonNull throws if the fragment is no longer attached to an activity.
     */
    @OnClick(R.id.ib_detail_back) public void onClickBack() {
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    /**
     * If the away team is not a favorite, it is added and a toast confirms it. If it already is
     * and the stored sport id equals "1", a remove popup opens at the button's screen position
     * with the team's current mute state. For any other sport id the click toggles mute directly
     * with no popup.
     */
    @OnClick(R.id.ib_favorite_away) public void onClickFavoriteAway() {
        if (presenter.getMatch() != null) {
            if (!presenter.hasAwayFavorite()) {
                presenter.addFavorite(MatchDetailsPresenter.TeamSide.TEAM_AWAY);
                Toast.makeText(getContext(), getResources().getString(R.string.favorites_added),
                        Toast.LENGTH_SHORT).show();
            } else {
                if (XscoresApp.getInstance().getPreferences()
                        .getSportId()
                        .equals(String.valueOf(1))) {
                    // getLocationOnScreen fills [x, y] in screen pixels; the popup is anchored at
                    // that point.
                    int[] location = new int[2];
                    favoriteAway.getLocationOnScreen(location);
                    Point point = new Point();
                    point.x = location[0];
                    point.y = location[1];
                    popupHelper.setMuteEnabled(presenter.hasAwayFavorite());
                    popupHelper.setMuted(presenter.getAwayTeam().notificationMute);
                    popupHelper.show(this,
                            getResources().getString(R.string.favorites_popup_remove_team),
                            MatchDetailsPresenter.TeamSide.TEAM_AWAY, point);
                } else {
                    presenter.toggleFavoriteMute(MatchDetailsPresenter.TeamSide.TEAM_AWAY);
                }
            }
        }
    }

    /**
     * Mirrors onClickFavoriteAway for the home side, with its own popup text and the home team's
     * mute state.
     */
    @OnClick(R.id.ib_favorite_home) public void onClickFavoriteHome() {
        Timber.d("onClickFavoriteHome");
        if (presenter.getMatch() != null) {
            if (!presenter.hasHomeFavorite()) {
                presenter.addFavorite(MatchDetailsPresenter.TeamSide.TEAM_HOME);
                Toast.makeText(getContext(), getResources().getString(R.string.favorites_added),
                        Toast.LENGTH_SHORT).show();
            } else {
                if (XscoresApp.getInstance().getPreferences()
                        .getSportId()
                        .equals(String.valueOf(1))) {
                    int[] location = new int[2];
                    favoriteHome.getLocationOnScreen(location);
                    Point point = new Point();
                    point.x = location[0];
                    point.y = location[1];
                    popupHelper.setMuteEnabled(presenter.hasHomeFavorite());
                    popupHelper.setMuted(presenter.getHomeTeam().notificationMute);
                    popupHelper.show(this,
                            getResources().getString(R.string.favorites_popup_remove_player),
                            MatchDetailsPresenter.TeamSide.TEAM_HOME, point);
                } else {
                    presenter.toggleFavoriteMute(MatchDetailsPresenter.TeamSide.TEAM_HOME);
                }
            }
        }
    }

    /**
     * Logs country, home id and season before navigating, but navigates only when a listener is
     * present.
     */
    @OnClick(R.id.iv_icon_home) public void onClickHome() {
        if (presenter.getMatch() != null) {
            Timber.d("%s | %s | %s",
                    presenter.getCountry(),
                    presenter.getHomeId(),
                    presenter.getSeason());
            if (getListener() != null) {
                getListener().showFragment(MainNavigator.openTeam(presenter.getHomeId(),
                        presenter.getSeason(), presenter.getCountry()));
            }
        }
    }

    @OnClick(R.id.iv_icon_home_1) public void onClickHomeSecond() {
        if (presenter.getMatch() != null && getListener() != null) {
            getListener().showFragment(MainNavigator.openTeam(presenter.getHomeId(), presenter.getSeason(),
                    presenter.getCountry()));
        }
    }

    /* ## Lifecycle ############################################################################# */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MatchDetailsPresenter();
        Bundle arguments = getArguments();
        if (arguments != null) {
            presenter.setMatchInfo(getContext(), arguments.getString("MATCH_ID"),
                    XscoresApp.getInstance().getPreferences().getSportId(),
                    XscoresApp.getInstance().getPreferences().getSportName(),
                    arguments.getString("SELECTED_DATE_STR"));
        }
        connectivityReceiver = new NetworkReceiver();
        connectivityReceiver.addListener(this);
        getContext().registerReceiver(connectivityReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        connectivityReceiver.removeListener(this);
        getContext().unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        popupHelper.dismissPopup();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        presenter.initHelpers();
        if (pagerReady) presenter.loadMatchDetails(true);

        if (!AppUtils.isNetworkConnected(getContext())) {
            this.onDisconnected();
        } else {
            this.onConnected();
        }
    }

    @Override
    public void onConnected() {
        try {
            noInternetContainer.setVisibility(View.GONE);
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }
    }

    /**
     * The event payload is ignored; the presenter recomputes the live status from its own data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void updateMatchMinute(EventMatchMinuteUpdate matchMinuteUpdate) {
        Timber.d("[MATCH_DETAILS_MINUTE_UPDATE] called");
        presenter.refreshLiveStatus();
    }

    @Override
    public void onMuteToggled(Object object, boolean muted) {
        presenter.toggleFavoriteMute(object);
    }

    /**
     * The object is the TeamSide passed to show. A null object is ignored.
     */
    @Override
    public void onFavoriteRemoved(Object object) {
        if (object != null) {
            presenter.removeFavorite((MatchDetailsPresenter.TeamSide) object);
        }
    }
}
