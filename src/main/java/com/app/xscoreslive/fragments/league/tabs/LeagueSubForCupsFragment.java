/*
 * Shows a cup's phases as tabs over a pager, one page per phase. onCreate reads the parcelled
 * league list, drops entries without a table when tables are required, folds entries that share a
 * parent group into one, and hands the kept list to LeagueItemsAdapter. initViews then builds one
 * tab per kept entry in the same order, keeps tabs and pager in step in both directions, and opens
 * the entry flagged as current.
 */
package com.app.xscoreslive.fragments.league.tabs;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.xscoreslive.R;
import com.app.xscoreslive.adapters.LeagueItemsAdapter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.leaguesAndCups.LeagueItem;
import com.app.xscoreslive.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * It includes all the tabs contained in leagues item of cups.
 */

public class LeagueSubForCupsFragment extends BaseFragment {

    @BindView(R.id.phases_tablayout) TabLayout tabLayoutPhases;
    @BindView(R.id.phases_viewpager) ViewPager viewPagerPhases;
    private LeagueItemsAdapter phasesAdapter;
    /**
     * When true, leagues without a table are skipped in onCreate, and the same flag is passed on
     * to the pager adapter.
     */
    private boolean existTables = false;
    /**
     * Filtered list shared by the tabs and the adapter in the same index order, so tab i always
     * matches page i.
     */
    private ArrayList<LeagueItem> leagues;

    /**
     * Every value goes into the arguments bundle under the keys that onCreate reads back, so the
     * fragment can be rebuilt from its arguments alone.
     */
    public static LeagueSubForCupsFragment newInstance(String sportId,
                                                       String sportName, String countryName,
                                                       String currentRound, ArrayList<LeagueItem> leagues,
                                                       String seasonName, boolean existTables) {
        LeagueSubForCupsFragment fragment = new LeagueSubForCupsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SPORT_ID", sportId);
        bundle.putString("SPORT_NAME", sportName);
        bundle.putString("COUNTRY_NAME", countryName);
        bundle.putString("CURRENT_ROUND", currentRound);
        bundle.putParcelableArrayList("LEAGUES_ARRAY", leagues);
        bundle.putBoolean("EXIST_TABLES", existTables);
        bundle.putString("SEASON_NAME", seasonName);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_league_for_cups;
    }

    @Override protected void initViews() {
        // Index of the last entry flagged as current. It stays 0 when no entry is flagged, so the
        // first page opens.
        int existCurrent = 0;
        //remove the expanded group name from tab title
        tabLayoutPhases.removeAllTabs();
        // initViews relies on onCreate having already filled leagues and built phasesAdapter.
        for (int i=0; i<leagues.size(); i++) {
            // The tab text is the part after the last " - ", so "Cup - Group A" gives "Group A". A
            // name without the separator is used whole.
            String[] tabName = leagues.get(i).getLeagueName().split(" - ");
            tabName = leagues.get(i).getLeagueName().split(" - ");
            final String tab = tabName[tabName.length - 1];
            // Entries with a non-empty parent group name show that group name instead of the
            // trimmed league name.
            if(leagues.get(i).getParentGroupName() == null || leagues.get(i).getParentGroupName().equals("")) {
                tabLayoutPhases.addTab(tabLayoutPhases.newTab().setText(tab));
            }
            else {
                tabLayoutPhases.addTab(tabLayoutPhases.newTab().setText(leagues.get(i).getParentGroupName().equals("") ? tab : leagues.get(i).getParentGroupName()));
            }
            // A later flagged entry overwrites an earlier one, so the last current phase wins.
            if(leagues.get(i).isCurrent() != null && leagues.get(i).isCurrent() ) existCurrent = i;
        }
        viewPagerPhases.setAdapter(phasesAdapter);
        // The page listener moves the tab indicator when the user swipes, and the tab listener
        // below moves the pager when a tab is tapped.
        viewPagerPhases.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutPhases));
        tabLayoutPhases.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPagerPhases.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        viewPagerPhases.setCurrentItem(existCurrent);
        // With zero or one phase there is nothing to switch between, so the tab strip is hidden.
        if(leagues.size() <= 1) tabLayoutPhases.setVisibility(View.GONE);
        else tabLayoutPhases.setVisibility(View.VISIBLE);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leagues = new ArrayList<>();
        // Requires arguments set through newInstance. Without them, getArguments() returns null
        // and this line fails.
        ArrayList<LeagueItem> nLeagues = getArguments().getParcelableArrayList("LEAGUES_ARRAY");
        existTables = getArguments().getBoolean("EXIST_TABLES");

        for(LeagueItem league: nLeagues){
            // When tables are required, phases without one get neither a tab nor a page.
            if(existTables && !league.getHasTable()) continue;
            // The first league is always added. After that, a league with a parent group is added
            // only when indexOfGroup returns -1. Otherwise it is dropped, and the entry at the
            // returned position is marked current instead.
            if(league.getParentGroupName() != null &&
               !league.getParentGroupName().equals("") &&
                leagues.size() > 0){
                int position = AppUtils.indexOfGroup(leagues, league);
                if(position == -1) leagues.add(league);
                else leagues.get(position).setIsCurrent("1");
            }else leagues.add(league);
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        phasesAdapter = new LeagueItemsAdapter(getChildFragmentManager());
        phasesAdapter.setLeagueData(getArguments().getString("SPORT_ID"),
                getArguments().getString("SPORT_NAME"),
                getArguments().getString("COUNTRY_NAME"),
                getArguments().getString("SEASON_NAME"),
                existTables, leagues);
    }
}
