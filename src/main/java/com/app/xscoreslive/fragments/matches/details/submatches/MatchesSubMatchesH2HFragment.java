/*
 * Shows one list of past matches on a match page. onCreate reads the arguments into an
 * H2HPresenter, and onResume attaches the view and loads. The presenter answers through
 * showMatches, which fills the adapter for the given tab and stops the spinner, and a swipe
 * reloads through the same presenter. While resumed, the fragment also listens on the EventBus and
 * passes live updates of its own sport to the adapter. Tapping a row opens that match's detail
 * screen.
 */
package com.app.xscoreslive.fragments.matches.details.submatches;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.adapters.AdapterMatchesH2HMatches;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.events.EventLiveUpdate;
import com.app.xscoreslive.models.matches.MatchesTeamResultRes;
import com.app.xscoreslive.presenters.H2HPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One page of the match's MATCHES tab: the home team's results, the head-to-head results or the
 * away team's results, chosen by the MatchesTab in the arguments.
 */
public class MatchesSubMatchesH2HFragment extends BaseFragment implements AdapterMatchesH2HMatches.OnMatchClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bound by MatchesSubMatchesH2HFragment_ViewBinding and set back to null on unbind, so both
     * may be null whenever no view exists.
     */
    @BindView(R.id.rv_h2h_matches) RecyclerView rvMatches;
    @BindView(R.id.srl_h2h_matches) SwipeRefreshLayout srlUpdate;

    /**
     * Lives as long as the fragment, not its view; it is attached in onResume and detached in
     * onPause.
     */
    private H2HPresenter presenter;
    /**
     * Created in onCreate, which runs before any view of the fragment exists, so initViews finds
     * it ready.
     */
    private AdapterMatchesH2HMatches adapter;
    private String sportId;

    /**
     * Page order in the pager is T_HOME, T_H2H, T_AWAY.
     */
    public enum MatchesTab {
        T_HOME,
        T_H2H,
        T_AWAY
    }

    /**
     * Values go into the arguments Bundle rather than fields, so the FragmentManager hands them
     * back when it recreates the fragment.
     */
    public static MatchesSubMatchesH2HFragment newInstance(String sportId, String matchId, String homeName, String awayName, String homeId, String awayId,
                                                           String season, String round, String leagueName, String countryName, MatchesTab tab) {
        MatchesSubMatchesH2HFragment fragment = new MatchesSubMatchesH2HFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SPORT_ID", sportId);
        bundle.putString("MATCH_ID", matchId);
        bundle.putString("HOME_NAME", homeName);
        bundle.putString("AWAY_NAME", awayName);
        bundle.putString("HOME_ID", homeId);
        bundle.putString("AWAY_ID", awayId);
        bundle.putString("SEASON_NAME", season);
        bundle.putString("ROUND", round);
        bundle.putString("LEAGUE_NAME", leagueName);
        bundle.putString("COUNTRY_NAME", countryName);
        // Enum constants are Serializable, so the tab can travel in the Bundle and come back
        // through the cast in onCreate.
        bundle.putSerializable("MATCHES_TAB", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_matches_sub_matches_h2h;
    }

    @Override
    protected void initViews() {
        rvMatches.setAdapter(adapter);
        srlUpdate.setOnRefreshListener(this);
        srlUpdate.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        srlUpdate.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
    }

    /**
     * The presenter gets every argument before the first load in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the live-update sport filter and passed to the adapter with each result.
        sportId = getArguments().getString("SPORT_ID");
        adapter = new AdapterMatchesH2HMatches(this);
        presenter = new H2HPresenter();
        presenter.setArguments(getArguments().getString("MATCH_ID"),
                getArguments().getString("HOME_NAME"),
                getArguments().getString("AWAY_NAME"),
                getArguments().getString("HOME_ID"),
                getArguments().getString("AWAY_ID"),
                getArguments().getString("SEASON_NAME"),
                getArguments().getString("ROUND"),
                getArguments().getString("LEAGUE_NAME"),
                getArguments().getString("COUNTRY_NAME"),
                (MatchesTab) getArguments().getSerializable("MATCHES_TAB"));
    }

    public void startRefreshing() {
        // The null check lets this be called while the view is gone, for example after unbind,
        // without failing.
        if (srlUpdate != null) srlUpdate.setRefreshing(true);
    }

    public void stopRefreshing() {
        if (srlUpdate != null) srlUpdate.setRefreshing(false);
    }

    /**
     * title is the team name, or "home vs away" for head-to-head.
     */
    public void showMatches(ArrayList<MatchesTeamResultRes> matches, MatchesTab tab, String title) {
        // Replaces the adapter's data in one call, then ends any running swipe spinner.
        adapter.setData(matches, tab, title, sportId);
        stopRefreshing();
    }

    @Override
    public void onMatchClick(String matchId, String date) {
        // Without a listener, as when the host provides none, the tap is dropped.
        if (getListener() != null) getListener().showFragment(MainNavigator.openMatchDetail(matchId, date));
    }

    @Override
    public void onRefresh() {
        // The spinner the swipe started is ended by stopRefreshing, which showMatches calls.
        presenter.loadMatches();
    }

    /**
     * Updates for other sports are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveUpdate(EventLiveUpdate event) {
        // equals runs on sportId, so a message whose sportType is null is simply unequal; with no
        // sportId every update is ignored.
        if (sportId != null && sportId.equals(event.getLiveUpdateMessage().sportType))
            adapter.applyLiveUpdate(event.getLiveUpdateMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so updates arrive only while the page is
        // resumed; the pairing also keeps EventBus from seeing a second registration of the same
        // subscriber.
        EventBus.getDefault().register(this);
        // The view is attached and the helpers are set up before loadMatches, so the loaded result
        // has a view to go to.
        presenter.attachView(this);
        presenter.initHelpers();
        presenter.loadMatches();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: the subscription and the presenter's view end together, and the next
        // onResume sets both up again.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }
}
