/*
 * Builds a simpler match details pager. It has a general info page and, when a match id is
 * present, lineup, stats and commentary web pages for the two teams. getCount picks between four
 * pages and one from the match id alone.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.xscoreslive.fragments.matches.details.subdetails.MatchesSubDetailsInfoFragment;
import com.app.xscoreslive.fragments.matches.details.subdetails.MatchesSubDetailsWebFragment;

public class MatchDetailsWebTabsAdapter extends FragmentStatePagerAdapter {

    private String sportId;
    private String matchDate;
    private String matchId;
    private String[] teamNames;
    private String statusText;

    public MatchDetailsWebTabsAdapter(FragmentManager fm, Context context, String teamId, String matchDate, String sportId, String matchId, String[] teamNames, String statusText) {
        super(fm);
        this.matchDate = matchDate;
        this.sportId = sportId;
        this.matchId = matchId;
        this.teamNames = teamNames;
        this.statusText = statusText;
    }

    @Override
    public int getCount() {
        int tabs;
        // An empty matchId leaves only the info page; a null matchId would throw here.
        if (!matchId.isEmpty()) {
            tabs = 4;
        } else {
            tabs = 1;
        }
        return tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        switch (position) {
            case 0:
                return MatchesSubDetailsInfoFragment.newInstance(sportId, matchDate, statusText);
            case 1:
                // teamNames must hold at least two entries; the first two are passed to each web
                // page.
                return MatchesSubDetailsWebFragment.newInstance(matchId, this.teamNames[0], this.teamNames[1], MatchesSubDetailsWebFragment.WebType.WEB_LINEUP);
            case 2:
                return MatchesSubDetailsWebFragment.newInstance(matchId, this.teamNames[0], this.teamNames[1], MatchesSubDetailsWebFragment.WebType.WEB_STATS);
            case 3:
                return MatchesSubDetailsWebFragment.newInstance(matchId, this.teamNames[0], this.teamNames[1], MatchesSubDetailsWebFragment.WebType.WEB_COMMENT);
            default:
                return MatchesSubDetailsInfoFragment.newInstance(sportId, matchDate, statusText);
        }
    }

}
