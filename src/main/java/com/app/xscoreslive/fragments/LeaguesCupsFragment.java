/*
 * Shows the leagues and cups screen: countries that expand into their leagues, a horizontal strip
 * of popular leagues, a pull-to-refresh control and a no-internet banner. The presenter and both
 * adapters are created in onCreate, and initViews wires them to the bound views and starts the
 * first loads. The presenter calls back into populateCountries and setPopularLeagues, and group
 * and child clicks read the same presenter country data to open a league or toggle a group. A
 * connectivity receiver is registered in onCreate and removed in onDestroy. The presenter is
 * attached in onResume and detached in onPause.
 */
package com.app.xscoreslive.fragments;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.AdapterCountryLive;
import com.app.xscoreslive.adapters.AdapterExpandableLeaguesAndCups;
import com.app.xscoreslive.adapters.PopularLeagueAdapter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.leaguesAndCups.Country;
import com.app.xscoreslive.models.leaguesAndCups.CountryItem;
import com.app.xscoreslive.models.leaguesAndCups.PopularLeagueItem;
import com.app.xscoreslive.models.leaguesAndCups.expandable.CountryForLeagues;
import com.app.xscoreslive.models.leaguesAndCups.expandable.LeaguesFromCountry;
import com.app.xscoreslive.presenters.LeaguesCupsPresenter;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.NetworkReceiver;
import com.app.xscoreslive.views.NonScrollExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class LeaguesCupsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener, AdapterCountryLive.OnCountryClickListener,
        NetworkReceiver.NetworkListener {

    /**
     * Exactly one of this rankings button and the popular-leagues strip is visible, depending on
     * the stored sport id (see initViews).
     */
    @BindView(R.id.header_tennis_rankings) ImageButton ibTennisRankings;
    @BindView(R.id.noInternetContainer) RelativeLayout noInternetContainer;
    @BindView(R.id.expandable_list_view) NonScrollExpandableListView expandableListView;
    @BindView(R.id.srl_update) SwipeRefreshLayout srlUpdateView;
    @BindView(R.id.popular_leagues_view) RelativeLayout viewPopularLeagues;
    @BindView(R.id.popular_leagues_rv) RecyclerView rvPopularLeagues;

    private LeaguesCupsPresenter presenter;
    private AdapterExpandableLeaguesAndCups leaguesAdapter;
    private PopularLeagueAdapter popularLeaguesAdapter;
    private NetworkReceiver connectivityReceiver;

    public static LeaguesCupsFragment newInstance() {
        return new LeaguesCupsFragment();
    }

    /**
     * All league navigation goes through here. The season argument is passed after a null
     * fourth-from-last argument, and nothing happens when no listener is attached.
     */
    private void openLeagueMatches(String countryKey, String leagueKey, String seasonKey) {
        if(getListener() != null) {
            getListener().showFragment(MainNavigator.openLeague(countryKey, leagueKey, null, seasonKey));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leagues_cups;
    }

    @Override
    protected void initViews() {
        // When the stored sport id equals "2", the tennis title and rankings button are used and
        // the popular-leagues strip is hidden; any other id gives the reverse. Helpers are
        // initialised first so the loads below can use them.
        presenter.initHelpers();
        setTitle(getString(XscoresApp.getInstance().getPreferences().getSportId().equals("2") ? R.string.leagues_and_cups_title_tennis : R.string.leagues_and_cups_title));
        viewPopularLeagues.setVisibility(!XscoresApp.getInstance().getPreferences().getSportId().equals("2") ? View.VISIBLE : View.GONE);
        ibTennisRankings.setVisibility(XscoresApp.getInstance().getPreferences().getSportId().equals("2") ? View.VISIBLE : View.GONE);
        srlUpdateView.setOnRefreshListener(this);
        srlUpdateView.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        srlUpdateView.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
        srlUpdateView.setDistanceToTriggerSync(AppUtils.pxToDp(1000));
        // The adapter is handed the list view before being set on it, so the adapter can reach the
        // list when its data changes.
        leaguesAdapter.setListView(expandableListView);
        expandableListView.setAdapter(leaguesAdapter);
        expandableListView.setOnGroupClickListener(this);
        expandableListView.setOnChildClickListener(this);
        // The false argument marks this as the initial load. Pull-to-refresh in onRefresh passes
        // true.
        presenter.loadCountries(false);
        rvPopularLeagues.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvPopularLeagues.setAdapter(popularLeaguesAdapter);
        // The fragment implements AdapterCountryLive.OnCountryClickListener, so popular-league
        // taps arrive in onCountryClick with the tapped position.
        popularLeaguesAdapter.setListener(this);
        presenter.loadPopularLeagues();
    }

    public void hideRefreshIndicator() {
        if(srlUpdateView != null)
            srlUpdateView.setRefreshing(false);
    }

    public void showRefreshIndicator() {
        if(srlUpdateView != null)
            srlUpdateView.setRefreshing(true);
    }

    public void setPopularLeagues(List<PopularLeagueItem> _leagues) {
        popularLeaguesAdapter.setLeagues(_leagues);
    }

    /**
     * Builds one group per country table and one child per key of that country's league map. Each
     * child's season is taken from field 3 of the first "="-separated entry, so an entry such as
     * "a=b=c=d" yields season "d", and an entry with fewer than four fields throws. Child order
     * follows the map's keySet order, which onChildClick also uses to turn a child position back
     * into a key. When expandThisGroup is zero or more, the list scrolls to that group after
     * layout.
     */
    public void populateCountries(Country countries, int expandThisGroup) {

        List<CountryItem> countryLeagueKeys = countries.getTables();
        List<CountryForLeagues> list = new ArrayList<>();

        for (int k = 0; k < countryLeagueKeys.size(); k++) {

            List<LeaguesFromCountry> INLeagues = new ArrayList<>();
            CountryForLeagues countryForLeagues = new CountryForLeagues(k, countryLeagueKeys.get(k).getCountryName(), "");
            List<String> leagueKeys = new ArrayList<>(countryLeagueKeys.get(k).getCountryLeague().keySet());

            for (int i = 0; i < leagueKeys.size(); i++) {
                // entries are "="-separated; index 3 holds the season
                String season = countryLeagueKeys.get(k).getCountryLeague().get(leagueKeys.get(i)).get(0).split("=")[3];
                LeaguesFromCountry leaguesFromCountry = new LeaguesFromCountry(i, leagueKeys.get(i), season);
                INLeagues.add(leaguesFromCountry);
            }

            countryForLeagues.listOfLeagues = INLeagues;
            // Each group's open flag is copied from the model, so expansion state survives a
            // repopulate.
            countryForLeagues.isOpen = countryLeagueKeys.get(k).isOpen();
            list.add(countryForLeagues);

        }

        // trailing placeholder group
        list.add(new CountryForLeagues(list.size(), "empty", ""));
        // Because of the placeholder, the adapter gets one more group than there are tables. With
        // 5 tables the placeholder sits at index 5, which fails the bounds check in onGroupClick.
        leaguesAdapter.setCountries(list);
        if(expandThisGroup > -1)
            expandableListView.post(()-> expandableListView.setSelectedGroup(expandThisGroup));
        hideRefreshIndicator();
    }

    @OnClick
    public void onTennisRankingsClick() {
        if(getListener() != null)
            getListener().showFragment(MainNavigator.openRank());
    }

    /**
     * The position indexes the presenter's popular-league list. Nothing happens while that list is
     * still empty.
     */
    @Override
    public void onCountryClick(int position) {
        if(presenter.getPopularLeagues().size() > 0) {
            PopularLeagueItem popularLeagueItem = presenter.getPopularLeagues().get(position);
            openLeagueMatches(popularLeagueItem.getCountryName(), popularLeagueItem.getLeagueName(), popularLeagueItem.getSeasonName());
        }
    }

    /**
     * The receiver stays registered from onCreate to onDestroy, while the banner field is only set
     * while views are bound. A broadcast outside that window reaches a null field, and the catch
     * absorbs it.
     */
    @Override
    public void onDisconnected() {
        try {
            noInternetContainer.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadCountries(true);
    }

    /**
     * Rebuilds the key list from the same keySet order used in populateCountries to find the
     * tapped league. It then reads its first entry, which is split on "=". Field 2 becomes the
     * league key and field 0 the season key, so "a=b=c=d" opens league "c" with season "a". The
     * country name comes straight from the table. Returning true marks the click as handled.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        List<String> leagueKeys = new ArrayList<>(presenter.getCountry().getTables().get(groupPosition).countryLeague.keySet());
        String leagueKey = presenter.getCountry().getTables().get(groupPosition).countryLeague.get(leagueKeys.get(childPosition)).get(0).split("=")[2];
        String countryKey = presenter.getCountry().getTables().get(groupPosition).countryName;

        String seasonKey = presenter.getCountry().getTables().get(groupPosition).countryLeague.get(leagueKeys.get(childPosition)).get(0).split("=")[0];
        openLeagueMatches(countryKey, leagueKey, seasonKey);

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LeaguesCupsPresenter();
        leaguesAdapter = new AdapterExpandableLeaguesAndCups(getContext());
        popularLeaguesAdapter = new PopularLeagueAdapter(getContext());
        // Registering here and unregistering in onDestroy keeps the receiver alive for the whole
        // fragment lifetime, not just while it is visible.
        connectivityReceiver = new NetworkReceiver();
        connectivityReceiver.addListener(this);
        getContext().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        connectivityReceiver.removeListener(this);
        getContext().unregisterReceiver(connectivityReceiver);
    }

    /**
     * Always returns true, so the list never runs its own expand or collapse; the open state lives
     * in the model instead. Taps on "banner" or "bannerRow" rows and on the trailing placeholder
     * do nothing. An open group is closed in the model and the list is rebuilt with that group
     * scrolled into view. A closed group is passed to presenter.selectCountry.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (groupPosition < presenter.getCountry().getTables().size()){
            if (presenter.getCountry().getTables().get(groupPosition).getCountryName().equals("banner")
                    || presenter.getCountry().getTables().get(groupPosition).getCountryName().equals("bannerRow"))
                return true;
            if (presenter.getCountry().getTables().get(groupPosition).isOpen()) {
                presenter.getCountry().getTables().get(groupPosition).setOpen(false);
                populateCountries(presenter.getCountry(), groupPosition);
            } else {
                presenter.selectCountry(groupPosition);
            }
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching before initHelpers and the refresh check lets presenter results reach the
        // view. The spinner is shown only when no country data has loaded yet.
        presenter.attachView(this);
        presenter.initHelpers();
        if(!presenter.hasCountry())
            showRefreshIndicator();

        // The banner is set from the current connectivity here, since the receiver reports only
        // changes.
        if(!AppUtils.isNetworkConnected(getContext())) {
            onDisconnected();
        } else {
            onConnected();
        }

        getListener().selectTab(2);
    }

    @Override
    public void onConnected() {
        try {
            noInternetContainer.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
