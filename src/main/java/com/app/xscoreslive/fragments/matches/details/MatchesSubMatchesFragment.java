/*
 * Shows a match's sub-matches section as a pager with three custom-styled tabs, labelled HOME, H2H
 * and AWAY. `newInstance` copies the match's team fields into the fragment arguments under fixed
 * string keys. `initViews` reads those keys back to build the `MatchesSubPagerAdapter` and builds
 * the three tabs. It then links the pager and the tabs both ways and restyles the tabs as the
 * selection changes.
 */
package com.app.xscoreslive.fragments.matches.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.xscoreslive.R;
import com.app.xscoreslive.adapters.MatchesSubPagerAdapter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.matches.MatchResult;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.NonSwipableViewPager;
import com.google.android.material.tabs.TabLayout;

public class MatchesSubMatchesFragment extends BaseFragment
{

    @BindView(R.id.matches_viewpager) NonSwipableViewPager vpSubTabsMatches;
    @BindView(R.id.matches_tablayout) TabLayout tlSubTabsMatches;

    private MatchesSubPagerAdapter pagerAdapter;

    /**
     * `matchesItem` and its `getTeam()` must be non-null, since every field but the sport and
     * match id is read from the team. Each key written here must match the key `initViews` reads
     * back.
     */
    public static MatchesSubMatchesFragment newInstance(MatchResult matchesItem, String sportItem, String matchId)
    {
        MatchesSubMatchesFragment fragment = new MatchesSubMatchesFragment();
        Bundle bundle = new Bundle();

        bundle.putString("SPORT_ID", sportItem);
        bundle.putString("SEASON_NAME", matchesItem.getTeam().getSeason());
        bundle.putString("HOME_NAME", matchesItem.getTeam().getHome());
        bundle.putString("AWAY_NAME", matchesItem.getTeam().getAway());
        bundle.putString("HOME_ID", matchesItem.getTeam().getHomeId());
        bundle.putString("AWAY_ID", matchesItem.getTeam().getAwayId());
        bundle.putString("LEAGUE_CODE", matchesItem.getTeam().getLeagueCode());
        bundle.putString("LEAGUE_NAME", matchesItem.getTeam().getLeagueName());
        bundle.putString("CUP_NAME", matchesItem.getTeam().getCupName());
        bundle.putString("COUNTRY_NAME", matchesItem.getTeam().getCountry());
        // The match id comes from the separate `matchId` parameter, not from the team object.
        bundle.putString("MATCH_ID", matchId);
        bundle.putString("ROUND", matchesItem.getTeam().getRound());

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_matches_sub_matches;
    }

    @Override
    protected void initViews()
    {
        // Assumes the arguments were set by `newInstance`; `getArguments()` is null otherwise and
        // this throws. The strings go in by position, so their order must match the adapter
        // constructor's parameters.
        pagerAdapter = new MatchesSubPagerAdapter(getChildFragmentManager(), getContext(), getArguments().getString("SPORT_ID"), getArguments().getString("SEASON_NAME"),
                getArguments().getString("HOME_NAME"), getArguments().getString("AWAY_NAME"),
                getArguments().getString("HOME_ID"), getArguments().getString("AWAY_ID"),
                getArguments().getString("LEAGUE_CODE"), getArguments().getString("LEAGUE_NAME"),
                getArguments().getString("CUP_NAME"), getArguments().getString("COUNTRY_NAME"),
                getArguments().getString("MATCH_ID"), getArguments().getString("ROUND"));
        vpSubTabsMatches.setAdapter(pagerAdapter);

        // The string array needs at least three entries or indexing throws. It is fetched again on
        // each of these three lines.
        tlSubTabsMatches.addTab(tlSubTabsMatches.newTab().setText(getContext().getResources().getStringArray(R.array.match_details_matches_subtabs)[0]));
        tlSubTabsMatches.addTab(tlSubTabsMatches.newTab().setText(getContext().getResources().getStringArray(R.array.match_details_matches_subtabs)[1]));
        tlSubTabsMatches.addTab(tlSubTabsMatches.newTab().setText(getContext().getResources().getStringArray(R.array.match_details_matches_subtabs)[2]));

        // Each custom tab is inflated with no parent. Only HOME gets the selected colours and bold
        // font here, because the selection listener below is added later and does not style the
        // tab that is already selected. This matches the pager starting on page 0.
        RelativeLayout homeTab = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_custom_tab, null);
        ((CardView) homeTab.findViewById(R.id.tabBackground)).setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tabCustomSelectedBackgroundColor));
        TextView tvHomeTitle = homeTab.findViewById(R.id.tabTitle);
        tvHomeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.tabCustomSelectedTextColor));
        tvHomeTitle.setTypeface(FontManager.getRobotoBold());
        tvHomeTitle.setText("HOME");

        // Index 0 to 2 are valid only because exactly three tabs were added above.
        tlSubTabsMatches.getTabAt(0).setCustomView(homeTab);

        // H2H and AWAY start with the unselected background, text colour and regular font.
        RelativeLayout h2hTab = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_custom_tab, null);
        ((CardView) h2hTab.findViewById(R.id.tabBackground)).setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tabCustomBackgroundColor));
        TextView tvH2HTitle = h2hTab.findViewById(R.id.tabTitle);
        tvH2HTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.tabCustomTextColor));
        tvH2HTitle.setTypeface(FontManager.getRobotoRegular());
        tvH2HTitle.setText("H2H");

        tlSubTabsMatches.getTabAt(1).setCustomView(h2hTab);

        RelativeLayout awayTab = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_custom_tab, null);
        ((CardView) awayTab.findViewById(R.id.tabBackground)).setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tabCustomBackgroundColor));
        TextView tvAwayTitle = awayTab.findViewById(R.id.tabTitle);
        tvAwayTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.tabCustomTextColor));
        tvAwayTitle.setTypeface(FontManager.getRobotoRegular());
        tvAwayTitle.setText("AWAY");

        tlSubTabsMatches.getTabAt(2).setCustomView(awayTab);

        // Pager-to-tab direction: a page change selects the matching tab. The listener below
        // covers tab-to-pager, which keeps the two in step.
        vpSubTabsMatches.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlSubTabsMatches));
        tlSubTabsMatches.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            // Puts the tab back to the unselected style. It relies on every tab having the custom
            // view set above, because `getCustomView()` would be null otherwise.
            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
                ((CardView) tab.getCustomView().findViewById(R.id.tabBackground)).setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tabCustomBackgroundColor));
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tabTitle);
                tvTitle.setTypeface(FontManager.getRobotoRegular());
                tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.tabCustomTextColor));
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // Moving the pager makes the page-change listener select this same tab again. That
                // only counts as a reselect, and `onTabReselected` does nothing.
                vpSubTabsMatches.setCurrentItem(tab.getPosition());
                ((CardView) tab.getCustomView().findViewById(R.id.tabBackground)).setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tabCustomSelectedBackgroundColor));
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tabTitle);
                tvTitle.setTypeface(FontManager.getRobotoBold());
                tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.tabCustomSelectedTextColor));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });
        // Starts on page 0 so the visible page matches the HOME tab styled as selected above.
        vpSubTabsMatches.setCurrentItem(0);
    }

}
