/*
 * Builds the tabs of a league screen. The first page is a matches or cup page, and the second,
 * shown depending on league type and flags, is a standings page or a second cup page.
 * setLeagueData stores the league fields and flags. updateTabs sets cupMode, showStandings and the
 * tab count, and getItem picks each fragment from that state. setLeagueData must come first
 * because updateTabs reads leagueType, and both refresh the pager.
 */
package com.app.xscoreslive.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.xscoreslive.fragments.league.tabs.LeagueSubForCupsFragment;
import com.app.xscoreslive.fragments.league.tabs.LeagueSubMatchesFragment;
import com.app.xscoreslive.fragments.standings.StandingsMainFragment;
import com.app.xscoreslive.models.leaguesAndCups.LeagueItem;

import java.util.ArrayList;

public class LeagueTabsAdapter extends FragmentStatePagerAdapter {

    private String leagueId;
    private String leagueType;
    private String season;
    private String leagueName;
    private String round;
    private String groupName;
    private String groupId;
    private String stageName;
    /**
     * Two pages until updateTabs recomputes it.
     */
    private int tabCount = 2;
    private boolean showStandings;
    private ArrayList<LeagueItem> leagueItems;
    private String parentId;
    private String parentName;
    /**
     * Set only by updateTabs for league types "1" and "3"; for other types it keeps its last
     * value.
     */
    private boolean cupMode = false;

    private Boolean hasLigatable;
    private Boolean hasLigatableTest;
    private Boolean hasLiveLeagueTable;
    private Boolean hasFilteredLigatable;
    private Boolean hasLeagueTableRound;
    private Boolean leagueHasLiveMatches;

    public LeagueTabsAdapter(FragmentManager fm) {
        super(fm);
    }

    public boolean isCupMode() {
        return cupMode;
    }

    public void setLeagueData(String leagueId, String leagueType, String season, String leagueName, String round, String groupName, String groupId, String stageName, String parentId, String parentName, ArrayList<LeagueItem> leagueItems, Boolean hasLigatable, Boolean hasLigatableTest, Boolean hasLiveLeagueTable, Boolean hasFilteredLigatable, Boolean hasLeagueTableRound, Boolean leagueHasLiveMatches) {
        this.leagueId = leagueId;
        this.leagueType = leagueType;
        this.season = season;
        this.leagueName = leagueName;
        this.round = round;
        this.groupName = groupName;
        this.groupId = groupId;
        this.stageName = stageName;
        this.leagueItems = leagueItems;
        this.parentId = parentId;
        this.parentName = parentName;
        this.hasLigatable = hasLigatable;
        this.hasLigatableTest = hasLigatableTest;
        this.hasLiveLeagueTable = hasLiveLeagueTable;
        this.hasFilteredLigatable = hasFilteredLigatable;
        this.hasLeagueTableRound = hasLeagueTableRound;
        this.leagueHasLiveMatches = leagueHasLiveMatches;
        this.notifyDataSetChanged();
    }

    /**
     * League type "1" or "3" gives two tabs, or one when standings are hidden; type "2" always
     * gives one; any other type keeps the previous count. For example type "3" with showStandings
     * false yields one tab.
     */
    public void updateTabs(boolean cupMode, boolean showStandings) {
        this.showStandings = showStandings;
        if (leagueType.equals("1")) {
            this.cupMode = cupMode;
            if (cupMode) {
                tabCount = 2;
            } else {
                tabCount = 2;
            }
            if (!showStandings) tabCount--;
        } else if (leagueType.equals("3")) {
            this.cupMode = cupMode;
            if (cupMode) {
                tabCount = 2;
            } else {
                tabCount = 2;
            }
            if (!showStandings) tabCount--;
        } else if (leagueType.equals("2")) {
            tabCount = 1;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // In cup mode both pages show the cup fragment, differing only in the last
                // argument: false here, true at position 1.
                if (cupMode) {
                    return LeagueSubForCupsFragment.newInstance(leagueType, leagueId, season, groupId, leagueItems, stageName,false);
                } else {
                    return LeagueSubMatchesFragment.newInstance(leagueType, leagueId, season, leagueName, round, groupName, groupId, stageName, parentId, parentName);
                }
            case 1:
                if (cupMode) {
                    return LeagueSubForCupsFragment.newInstance(leagueType, leagueId, season, groupId, leagueItems, stageName,true);
                } else {
                    // Without standings this case falls through to default and shows the matches
                    // page, though for types "1" and "3" updateTabs then reports only one tab.
                    if (showStandings) {
                        return StandingsMainFragment.newInstanceFromValues(leagueId, leagueType, groupName, leagueName, parentId, parentName, season, stageName, hasLigatable, hasLigatableTest, hasLiveLeagueTable, hasFilteredLigatable, hasLeagueTableRound, leagueHasLiveMatches);
                    }
                }
            default:
                return LeagueSubMatchesFragment.newInstance(leagueType, leagueId, season, leagueName, round, groupName, groupId, stageName, parentId, parentName);
        }
    }


}
