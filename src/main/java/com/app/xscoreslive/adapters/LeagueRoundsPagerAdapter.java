/*
 * Feeds a ViewPager with round pages. setRoundsData stores the league parameters and the tab
 * texts, then notifies the pager. The pager then calls getCount and getItem to build each page
 * from the shared parameters plus that page's own tab text. Until setRoundsData runs, the pager
 * has no pages.
 */
package com.app.xscoreslive.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.xscoreslive.fragments.league.tabs.LeagueSubMatchesRoundFragment;
import com.app.xscoreslive.models.leaguesAndCups.LeagueResultRound;

import java.util.ArrayList;

/**
 * One LeagueSubMatchesRoundFragment page per round or month tab, in the order of the tab texts.
 */
public class LeagueRoundsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts empty rather than null, so getCount returns 0 and the pager shows nothing before the
     * first setRoundsData.
     */
    private ArrayList<String> tabs = new ArrayList<>();
    private String sportId;
    private String countryName;
    private String leagueName;
    private String leagueCode;
    private String season;
    private String leagueId;
    private String stage;

    /**
     * The one-argument FragmentStatePagerAdapter constructor is deprecated in AndroidX; the
     * suppression only silences that warning.
     */
    @SuppressWarnings("deprecation")
    public LeagueRoundsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Takes the values as LeagueSubMatchesPresenter holds them: leagueName is the country sent
     * with the request, leagueId the parent group id and stage the parent group name. Each page
     * requests its own tab text as the round.
     */
    public void setRoundsData(LeagueResultRound round, String sportId, String countryName, String leagueName, String leagueSlug, String leagueCode, String season, String leagueId, String stage, ArrayList<String> tabs) {
        this.sportId = sportId;
        this.countryName = countryName;
        this.leagueName = leagueName;
        this.leagueCode = leagueCode;
        this.season = season;
        this.leagueId = leagueId;
        this.stage = stage;
        // The caller's list is kept as passed, not copied.
        this.tabs = tabs;
        // Makes the pager ask getCount again and create pages for the new tab list.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only for positions 0 to getCount() - 1; with tabs ["Round 1",
        // "Round 2"], position 1 builds the page that requests round "Round 2".
        return LeagueSubMatchesRoundFragment.newInstance(sportId, countryName, leagueName, leagueCode, leagueCode,
                tabs.get(position), season, leagueId, stage);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
