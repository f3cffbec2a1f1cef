/*
 * Supplies one pager page per LeagueItem. The showStandings flag passed to setLeagueData decides
 * whether that page is a standings page or a matches page for the league. Sport, country, season
 * and round are shared by every page. League id, name, group and table flags come from the item at
 * the page's position.
 */
package com.app.xscoreslive.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.xscoreslive.fragments.league.tabs.LeagueSubMatchesFragment;
import com.app.xscoreslive.fragments.standings.StandingsMainFragment;
import com.app.xscoreslive.models.leaguesAndCups.LeagueItem;

import java.util.ArrayList;

public class LeagueItemsAdapter extends FragmentStatePagerAdapter {

    private String sportId;
    private String countryId;
    private String season;
    private String round;
    private boolean showStandings;
    private ArrayList<LeagueItem> leagueItems;

    public LeagueItemsAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * getCount and getItem read these fields, so this must run before the pager asks for pages.
     * The list is stored by reference.
     */
    public void setLeagueData(String sportId, String countryId, String season, String round, boolean showStandings, ArrayList<LeagueItem> leagueItems) {
        this.sportId = sportId;
        this.countryId = countryId;
        this.season = season;
        this.showStandings = showStandings;
        this.leagueItems = leagueItems;
        this.round = round;
    }

    @Override
    public int getCount() {
        return leagueItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        LeagueItem item = leagueItems.get(position);
        // One flag covers every page, so the pager shows either all standings pages or all match
        // lists.
        if (showStandings) {
            return StandingsMainFragment.newInstanceFromValues(countryId, sportId, item.getLeagueId(), item.getLeagueName(), item.getParentGroupId(), item.getParentGroupName(), season, item.getSeason(), item.getHasLigatable(), item.getHasLigatableTest(), item.getHasLiveLeagueTable(), item.getHasFilteredLigatable(), item.getHasLeagueTableRound(), item.getLeagueHasLiveMatches());
        } else {
            // The fifth argument is the text between the first and second hyphen, trimmed. For
            // example "Premier - Group A" gives "Group A". A name without a hyphen is passed whole.
            return LeagueSubMatchesFragment.newInstance(sportId, countryId, season, item.getLeagueName(), item.getLeagueName().contains("-") ? item.getLeagueName().split("-")[1].trim() : item.getLeagueName(), item.getLeagueId(), item.getRound(), round, item.getParentGroupId(), item.getParentGroupName());
        }

    }

}
