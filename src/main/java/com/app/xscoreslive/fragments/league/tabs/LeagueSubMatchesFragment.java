/*
 * Shows a league's matches either as one scrolling list or as a pager of round or month tabs.
 * onCreate configures LeagueSubMatchesPresenter from the arguments, and initViews starts loading
 * with an empty round key. setUpTabs then uses the presenter's round key and the round data to
 * pick one of three layouts: month tabs between the round's start and end dates, numbered round
 * tabs between its start and max, or a flat list loaded with round "0". The presenter is attached,
 * and EventBus events are received, only between onResume and onPause. The events are live updates
 * and RefreshingEvent, which LeagueSubMatchesRoundFragment also posts.
 */
package com.app.xscoreslive.fragments.league.tabs;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.AdapterLeagueSubMatchesRounds;
import com.app.xscoreslive.adapters.LeagueRoundsPagerAdapter;
import com.app.xscoreslive.presenters.LeagueSubMatchesPresenter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.events.EventLiveUpdate;
import com.app.xscoreslive.models.leaguesAndCups.LeagueResultRound;
import com.app.xscoreslive.models.leaguesAndCups.LeagueResultRoundScores;
import com.app.xscoreslive.utils.FavoritePopup;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeagueSubMatchesFragment extends BaseFragment implements
        AdapterLeagueSubMatchesRounds.MatchClickListener,
        FavoritePopup.Listener{

    @BindView(R.id.matches_tablayout) TabLayout tabLayout;
    @BindView(R.id.matches_viewpager) ViewPager viewPager;
    @BindView(R.id.matches_recycler_view) RecyclerView rvListMatches;
    @BindView(R.id.matches_tabs_layout) LinearLayout tabType;
    @BindView(R.id.refreshing_info) SwipeRefreshLayout swipeRefreshLayout;

    private LeagueRoundsPagerAdapter pagerAdapter;
    private LeagueSubMatchesPresenter presenter;
    private AdapterLeagueSubMatchesRounds matchesAdapter;
    private FavoritePopup favoritePopup;
    /**
     * Set to false after the first list that contains the current round's header, so later
     * refreshes keep the user's scroll position.
     */
    private boolean firstLoad = true;
    private String parentGroupId;

    /**
     * leagueId is a parameter but is not put into the bundle. Every other value is stored under
     * the key that onCreate reads back.
     */
    public static LeagueSubMatchesFragment newInstance(String sportId,
                                                       String sportName, String countryName, String leagueName,
                                                       String leagueId, String leagueCode, String currentRound, String seasonName,
                                                       String parentGroupId, String parentGroupName) {
        LeagueSubMatchesFragment fragment = new LeagueSubMatchesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SPORT_ID", sportId);
        bundle.putString("SPORT_NAME", sportName);
        bundle.putString("COUNTRY_NAME", countryName);
        bundle.putString("LEAGUE_NAME", leagueName);
        bundle.putString("LEAGUE_CODE", leagueCode);
        bundle.putString("CURRENT_ROUND", currentRound);
        bundle.putString("SEASON_NAME", seasonName);
        bundle.putString("PARENT_GROUP_ID", parentGroupId);
        bundle.putString("PARENT_GROUP_NAME", parentGroupName);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_league_matches;
    }

    @Override protected void initViews() {
        presenter.initHelpers();
        favoritePopup = new FavoritePopup(this);
        // The adapter was created in onCreate. It stays empty until populateMatches hands it data.
        rvListMatches.setAdapter(matchesAdapter);
        presenter.loadMatches("");
        // Pull-to-refresh is disabled. The layout only serves as a loading spinner, switched on
        // and off through RefreshingEvent.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pagerAdapter = new LeagueRoundsPagerAdapter(getChildFragmentManager());
        presenter = new LeagueSubMatchesPresenter();
        presenter.init(getArguments().getString("SPORT_ID"),
                getArguments().getString("SPORT_NAME"),
                getArguments().getString("COUNTRY_NAME"),
                getArguments().getString("LEAGUE_NAME"),
                getArguments().getString("LEAGUE_CODE"),
                getArguments().getString("CURRENT_ROUND"),
                getArguments().getString("SEASON_NAME"),
                getArguments().getString("PARENT_GROUP_ID"),
                getArguments().getString("PARENT_GROUP_NAME"));
        // Kept so each call to setRoundData receives the same parent group id that was given to
        // the presenter.
        parentGroupId = getArguments().getString("PARENT_GROUP_ID");
        matchesAdapter = new AdapterLeagueSubMatchesRounds(this);
    }


    /**
     * Fills the flat list. On the first call whose data contains the header of the presenter's
     * round key, it jumps to that header.
     */
    public void populateMatches(ArrayList<LeagueResultRoundScores> data){
        Timber.d( "createFavoriteMatchesList: " +  data.size());
        matchesAdapter.setRoundData(data, parentGroupId);
        // The event is delivered to showOrHideRefreshingView only while this fragment is
        // registered, that is, between onResume and onPause.
        EventBus.getDefault().post(new RefreshingEvent(false)); // hide refreshing loader

        int position = matchesAdapter.findRoundHeaderPosition(presenter.getRoundKey());
        if(position >= 0 && firstLoad){
            firstLoad = false;
            rvListMatches.scrollToPosition(position);
            // After jumping to the header, the list scrolls further down by half of its current
            // vertical scroll offset.
            rvListMatches.scrollBy(0, rvListMatches.computeVerticalScrollOffset() / 2);
        }
    }

    /**
     * Create/arrange tabs for leagues
     * @param r rounds data
     */

    public void setUpTabs(LeagueResultRound r){
        final ArrayList<String> months = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.months)));
        final ArrayList<String> tabsArr = new ArrayList<>();
        // A round key of "0" goes straight to the flat list, and matches are loaded for round "0".
        if(!months.contains(presenter.getRoundKey().toUpperCase()) && presenter.getRoundKey().equals("0")){
            rvListMatches.setVisibility(View.VISIBLE);
            tabType.setVisibility(View.GONE);
            Timber.d("ANOTHER TYPE((: " + presenter.getRoundKey());
            presenter.loadMatches("0");
        }else {
            rvListMatches.setVisibility(View.GONE);
            tabType.setVisibility(View.VISIBLE);
            // Month tabs are used when the round key, in upper case, is one of the names in
            // R.array.months.
            if (months.contains(presenter.getRoundKey().toUpperCase())) {
                Timber.d("MONTH: " + presenter.getRoundKey());
                String startDate = r.getStartDate();
                String endDate = r.getEndDate();

                Calendar calendarStart = Calendar.getInstance();
                // Dates are split on "-" as day-month-year. Part 2 is the year, part 1 the month
                // (minus 1 because Calendar months start at 0), and part 0 the day.
                calendarStart.set(Calendar.YEAR, Integer.parseInt(startDate.split("-")[2]));
                calendarStart.set(Calendar.MONTH, Integer.parseInt(startDate.split("-")[1]) - 1);
                calendarStart.set(Calendar.DAY_OF_MONTH, Integer.parseInt(startDate.split("-")[0]));
                calendarStart.set(Calendar.HOUR_OF_DAY, 1);
                calendarStart.set(Calendar.MINUTE, 1);
                calendarStart.set(Calendar.SECOND, 1);
                calendarStart.set(Calendar.MILLISECOND, 1);
                Timber.d( "Start: " + calendarStart.getTime().toString());

                Calendar calendarEnd = Calendar.getInstance();
                calendarEnd.set(Calendar.YEAR, Integer.parseInt(endDate.split("-")[2]));
                calendarEnd.set(Calendar.MONTH, Integer.parseInt(endDate.split("-")[1]) - 1);
                calendarEnd.set(Calendar.DAY_OF_MONTH, Integer.parseInt(endDate.split("-")[0]));
                calendarEnd.set(Calendar.HOUR_OF_DAY, 1);
                calendarEnd.set(Calendar.MINUTE, 1);
                calendarEnd.set(Calendar.SECOND, 1);
                calendarEnd.set(Calendar.MILLISECOND, 1);
                Timber.d( "End: " + calendarEnd.getTime().toString());

                // Only the year and month of each date are read from here on, so the time fields
                // set above do not change the tabs.
                int startYear = calendarStart.get(Calendar.YEAR);
                int startMonth = calendarStart.get(Calendar.MONTH);
                int endMonth = calendarEnd.get(Calendar.MONTH);
                int endYear = calendarEnd.get(Calendar.YEAR);
                int minValue;
                int maxValue;

                // Each year adds the months from its first to its last month in range. For
                // example, a start at month index 10 of year Y and an end at index 1 of Y+1 add
                // indices 10, 11, 0 and 1, which is four tabs.
                for (int i = startYear; i <= endYear; i++) {
                    minValue = i == startYear ? startMonth : 0;
                    maxValue = i == endYear ? endMonth : 11;
                    for (int j = minValue; j <= maxValue; j++) {
                        tabsArr.add(months.get(j));
                    }
                }
            }
            // The pager is used for month tabs, or when the round key and the round start are both
            // all digits. Otherwise the flat list is shown and round "0" is loaded.
            if (tabsArr.isEmpty() && (!presenter.getRoundKey().matches("\\d+") || r.getRoundStart().length() <= 0 || !r.getRoundStart().matches("\\d+"))) {
                rvListMatches.setVisibility(View.VISIBLE);
                tabType.setVisibility(View.GONE);
                Timber.d("ANOTHER TYPE((: " + presenter.getRoundKey());
                presenter.loadMatches( "0") ;
            }else {
                // An empty tabsArr here means the round key and the round start are both all
                // digits.
                if (tabsArr.isEmpty()) {
                    Timber.d("ROUND: " + presenter.getRoundKey());
                    // Because the round start matched only digits, it is parsed directly. For a
                    // round max containing "R", the first and last characters are dropped before
                    // parsing.
                    int minValue = r.getRoundStart().toUpperCase().contains("R") ?
                            Integer.parseInt(r.getRoundStart().substring(1, r.getRoundStart().length() - 1)) :
                            Integer.parseInt(r.getRoundStart());
                    int maxValue = r.getRoundMax().toUpperCase().contains("R") ?
                            Integer.parseInt(r.getRoundMax().substring(1, r.getRoundMax().length() - 1)) :
                            Integer.parseInt(r.getRoundMax());

                    // Example: a round start of "1" and a round max of "38" give the tabs "1"
                    // through "38".
                    for (int i = minValue; i <= maxValue; i++) {
                        tabsArr.add(i + "");
                    }
                }
                //pass data to round/month pager adapter
                pagerAdapter.setRoundsData(r, presenter.getSportId(), presenter.getCountryName(),
                        presenter.getLeagueName(), presenter.getLeagueSlug(), presenter.getLeagueCode(),
                        presenter.getSeason(), presenter.getLeagueId(), presenter.getStage(), tabsArr);
                viewPager.setAdapter(pagerAdapter);

                // Numeric entries are labelled "R" plus the number, so "5" shows as "R5". Month
                // names fail to parse and are shown as they are.
                for (String tab : tabsArr) {
                    try {
                        int currentRound = Integer.parseInt(tab);
                        tabLayout.addTab(tabLayout.newTab().setText("R" + currentRound));
                    } catch (Exception e) {
                        tabLayout.addTab(tabLayout.newTab().setText(tab));
                    }
                }

                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }
                });

                // tabsArr holds raw round numbers or month names, not the "R" labels, so the
                // upper-cased round key is found directly. If it is absent, indexOf gives -1,
                // which ViewPager treats as the first page.
                viewPager.setCurrentItem(tabsArr.indexOf(presenter.getRoundKey().toUpperCase()));
            }
        }
    }

    @Override public void onMatchClick(String matchId, String kickOff) {
        // Navigation is skipped when no listener is attached.
        if(getListener() != null) getListener().showFragment(MainNavigator.openMatchDetail(matchId, kickOff));
    }

    @Override public void onFavoriteClick(LeagueResultRoundScores data, Point pivot) {
        // A match that is not a favorite is added, with a confirmation toast. For a favorite, when
        // the preferences' sport id is "1", the popup opens with a mute toggle. For any other
        // sport, the favorite is removed at once.
        if(!data.isFavorite()) {
            presenter.addFavorite(data);
            Toast.makeText(getContext(), getResources().getString(R.string.favorites_added), Toast.LENGTH_SHORT).show();
        }else {
            boolean muteEnabled = XscoresApp.getInstance().getPreferences().getSportId().equals("1");
            if(muteEnabled) {
                favoritePopup.setMuteEnabled(true);
                favoritePopup.setMuted(data.isMute());
                favoritePopup.show(this, getString(R.string.favorites_popup_remove_match), data, pivot);
            }else presenter.removeFavorite(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveUpdate(EventLiveUpdate event){
        Timber.d("League matches live");
        // A message is applied only when its sport type equals this league's sport id.
        if(presenter.getSportId().equals(event.getLiveUpdateMessage().sportType))
            matchesAdapter.applyLiveUpdate(event.getLiveUpdateMessage());
    }

    // live update
    @Override public void onResume() {
        super.onResume();
        // This pairs with onPause. EventBus rejects registering the same subscriber twice, so
        // every register needs the matching unregister.
        presenter.attachView(this);
        presenter.initHelpers();
        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOrHideRefreshingView(RefreshingEvent event) {
        // Returns early when the spinner is already in the requested state, so the same event can
        // arrive repeatedly without a redundant setRefreshing call.
        if(swipeRefreshLayout.isRefreshing() == event.getRefreshing()) {
            return;
        }
        swipeRefreshLayout.setRefreshing(event.getRefreshing());
    }

    @Override public void onPause() {
        super.onPause();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        // Closes an open popup, so it does not outlive the paused screen.
        favoritePopup.dismissPopup();
    }

    /**
     * favorite popup actions
     **/
    @Override public void onMuteToggled(Object item, boolean isMuted) {
        // The popup hands back the item given to show, which is always a LeagueResultRoundScores
        // here.
        presenter.toggleMute((LeagueResultRoundScores) item);
    }

    @Override public void onFavoriteRemoved(Object item) {
        presenter.removeFavorite((LeagueResultRoundScores) item);
    }

    /**
     * Carries the wanted spinner state. LeagueSubMatchesRoundFragment posts it with true when it
     * starts loading and with false when its matches arrive.
     */
    public static class RefreshingEvent {
        private boolean refreshing = false;
        public RefreshingEvent(boolean refreshing) {
            this.refreshing = refreshing;
        }

        public boolean getRefreshing() {
            return refreshing;
        }
    }
}
