/*
 * Shows a match's details as tabbed pages. newInstance packs the sport, match, lineup, date and
 * the two team names into the arguments bundle, and onCreate unpacks them into fields. initViews
 * then hands those fields to a MatchDetailsWebTabsAdapter for the ViewPager and adds a first tab,
 * plus a second only when lineup info is flagged. The tab strip and pager are wired both ways, so
 * swiping or tapping keeps them in step.
 */
package com.app.xscoreslive.fragments.matches.details;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.xscoreslive.R;
import com.app.xscoreslive.adapters.MatchDetailsWebTabsAdapter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.matches.MatchResult;
import com.google.android.material.tabs.TabLayout;

public class MatchesSubDetailFragment extends BaseFragment {

    @BindView(R.id.matches_detail_info_tablayout) TabLayout detailInfoTabLayout;
    @BindView(R.id.matches_detail_info_viewpager) ViewPager detailInfoViewPager;

    private MatchDetailsWebTabsAdapter pagerAdapter;

    private String sportId, sportName, matchId, selectedDateStr;
    /**
     * Starts as two nulls and is replaced in onCreate by the split of the joined team names.
     */
    private String lineup, teamNames[] = new String[2];
    private Boolean hasLineupInfo;

    /**
     * result must carry a team, and hasLineupInfo must be non-null because putBoolean unboxes it.
     */
    public static MatchesSubDetailFragment newInstance(MatchResult result, String sportId, String sportName, String matchId,
                                                       String lineup, Boolean hasLineupInfo, String selectedDateStr) {

        MatchesSubDetailFragment fragment = new MatchesSubDetailFragment();

        Bundle args = new Bundle();
        args.putString("SPORT_ID", sportId);
        args.putString("SPORT_NAME", sportName);
        args.putString("MATCH_ID", matchId);
        args.putString("LINEUP", lineup);
        args.putBoolean("HAS_LINEUP_INFO", hasLineupInfo);
        // Home and away names are joined with a pipe, so Lions and Tigers become Lions|Tigers,
        // which onCreate splits back into two entries.
        args.putString("TEAM_H_A_NAME", result.getTeam().getHome() + "|" + result.getTeam().getAway());
        args.putString("SELECTED_DATE_STR", selectedDateStr);
        fragment.setArguments(args);

        return fragment;

    }
    @Override
    protected void initViews() {
        pagerAdapter = new MatchDetailsWebTabsAdapter(getChildFragmentManager(), getContext(), sportName, sportId, matchId, lineup, teamNames, selectedDateStr);
        detailInfoViewPager.setAdapter(pagerAdapter);

        detailInfoTabLayout.addTab(detailInfoTabLayout.newTab().setText(getContext()
                .getResources().getStringArray(R.array.match_details_main_widgets_tabs)[0]));

        // hasLineupInfo is unboxed here, so this relies on onCreate having read HAS_LINEUP_INFO
        // from the arguments.
        if (hasLineupInfo) {
            detailInfoTabLayout.addTab(detailInfoTabLayout.newTab().setText(getContext()
                    .getResources().getStringArray(R.array.match_details_main_widgets_tabs)[1]));
        }

        // Page swipes move the tab indicator, while the listener below moves the pager when a tab
        // is tapped.
        detailInfoViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(detailInfoTabLayout));
        detailInfoTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                  detailInfoViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        detailInfoViewPager.setCurrentItem(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sportName = getArguments().getString("SPORT_NAME");
            sportId = getArguments().getString("SPORT_ID");
            matchId = getArguments().getString("MATCH_ID");
            lineup = getArguments().getString("LINEUP");
            // The pipe is escaped because an unescaped | in the regex would split between every
            // character. A team name that itself contains | yields more than two parts.
            teamNames = getArguments().getString("TEAM_H_A_NAME").split("\\|");
            hasLineupInfo = getArguments().getBoolean("HAS_LINEUP_INFO");
            selectedDateStr = getArguments().getString("SELECTED_DATE_STR");
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_matches_sub_details;
    }
}
