/*
 * Builds the three pages of a match's MATCHES tab from one set of match values given to the
 * constructor. Each page gets the same values plus the MatchesTab at its position, which decides
 * whether it lists home, head-to-head or away results.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.xscoreslive.fragments.matches.details.submatches.MatchesSubMatchesH2HFragment;

/**
 * The three pages of a match's MATCHES tab, in the order of MatchesTab: HOME, H2H, AWAY. The order
 * must match the tabs MatchesSubMatchesFragment adds.
 */
public class MatchesSubPagerAdapter extends FragmentStatePagerAdapter {
    private String sportId;
    private String season;
    private String homeName;
    private String awayName;
    private String homeId;
    private String awayId;
    private String leagueName;
    private String countryName;
    private String matchId;
    private String round;

    /**
     * Only the values the pages need are kept; the pages receive them through getItem, so they
     * must be known when the adapter is created.
     */
    @SuppressWarnings("deprecation")
    public MatchesSubPagerAdapter(FragmentManager fm, Context context, String sportId, String season, String homeName, String awayName, String homeId,
                                  String awayId, String leagueCode, String leagueName, String cupName, String countryName, String matchId, String round) {
        super(fm);
        this.sportId = sportId;
        this.season = season;
        this.homeName = homeName;
        this.awayName = awayName;
        this.homeId = homeId;
        this.awayId = awayId;
        this.leagueName = leagueName;
        this.countryName = countryName;
        this.matchId = matchId;
        this.round = round;
    }

    @Override
    public Fragment getItem(int position) {
        // Position maps to the enum constant of the same ordinal: 0 is T_HOME, 1 is T_H2H and 2 is
        // T_AWAY. A position of 3 or more would throw, and getCount keeps the pager from asking
        // for one.
        return MatchesSubMatchesH2HFragment.newInstance(sportId, matchId, homeName, awayName, homeId, awayId, season, round,
                leagueName, countryName, MatchesSubMatchesH2HFragment.MatchesTab.values()[position]);
    }

    @Override
    public int getCount() {
        // Tied to the enum, so adding a MatchesTab constant adds a page.
        return MatchesSubMatchesH2HFragment.MatchesTab.values().length;
    }
}
