/*
 * Builds the match details pager: an info page first, then lineup, stats, standings, matches and
 * TV pages, each shown only when the match data supports it. getCount derives the page count from
 * the MatchResult. getItem picks every page after the first by the label at that position in
 * tabNames. The caller must therefore pass setTabNames labels that line up with the counted pages
 * before any such page is requested.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.xscoreslive.R;
import com.app.xscoreslive.fragments.matches.details.MatchStatsFragment;
import com.app.xscoreslive.fragments.matches.details.MatchesSubDetailFragment;
import com.app.xscoreslive.fragments.matches.details.MatchesSubMatchesFragment;
import com.app.xscoreslive.fragments.matches.details.MatchesSubTvFragment;
import com.app.xscoreslive.fragments.matches.details.subdetails.MatchesSubDetailsInfoFragment;
import com.app.xscoreslive.fragments.matches.details.subdetails.MatchesSubDetailsWebFragment;
import com.app.xscoreslive.fragments.standings.StandingsMainFragment;
import com.app.xscoreslive.models.matches.MatchResult;
import com.app.xscoreslive.models.matches.MatchResultTeamTv;

import java.util.List;

public class MatchDetailsTabsAdapter extends FragmentStatePagerAdapter {

    private String sportId;
    private String matchDate;
    private String matchId;
    private MatchResult matchResult;
    private String teamId;
    private List<String> tabNames;
    private Context context;
    private List<MatchResultTeamTv> tvChannels;

    /**
     * The team's TV list inside matchResult drives the tab count, while tvChannels is what the TV
     * page receives.
     */
    public MatchDetailsTabsAdapter(FragmentManager fm, Context context, String sportId, String teamId, String matchId, MatchResult matchResult, String matchDate, List<MatchResultTeamTv> tvChannels) {
        super(fm);
        this.context = context;
        this.sportId = sportId;
        this.teamId = teamId;
        this.matchId = matchId;
        this.matchResult = matchResult;
        this.matchDate = matchDate;
        this.tvChannels = tvChannels;
        context.getResources().getStringArray(R.array.match_details_main_tabs);
    }

    public void setTabNames(List<String> tabNames) {
        this.tabNames = tabNames;
    }

    /**
     * Starts at 6 when the team has TV channels, else 5. One is taken off for each of: no lineup
     * info; no event stats, or a status other than live or fin (case ignored); hasTable not "1".
     * Example: TV present, lineups present, status "FIN" with stats, hasTable "0" gives 6 - 1 = 5
     * pages.
     */
    @Override
    public int getCount() {
        int count;
        if (matchResult.getTeam().getTv().isEmpty()) {
            count = 5;
        } else {
            count = 6;
        }
        if (!matchResult.getHasLineupInfo()) {
            count = count - 1;
        }
        if (!matchResult.getHasEventStats() || !(matchResult.getTeam().getStatusType().equalsIgnoreCase("live") || matchResult.getTeam().getStatusType().equalsIgnoreCase("fin"))) {
            count = count - 1;
        }
        if (!matchResult.getTeam().getHasTable().equals("1")) {
            count = count - 1;
        }
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        switch (position) {
            case 0:
                return MatchesSubDetailsInfoFragment.newInstance(matchId, teamId, matchDate);
            case 1:
                // Labels must match these upper-case strings exactly. A label unmatched in one
                // case falls into the next case and is checked again at the same position, so
                // "LIVE ON TV" at position 1 reaches case 2 and gets the TV page.
                if (tabNames.get(position).equals("LINEUPS")) {
                    return MatchesSubDetailsWebFragment.newInstance(matchId, this.matchResult.getTeam().getHome(), this.matchResult.getTeam().getAway(), MatchesSubDetailsWebFragment.WebType.WEB_LINEUP);
                } else if (tabNames.get(position).equals("STATS")) {
                    return MatchStatsFragment.newInstance(matchId, teamId);
                } else if (tabNames.get(position).equals("STANDINGS")) {
                    return StandingsMainFragment.newInstanceFromMatch(matchResult, sportId, teamId);
                } else if (tabNames.get(position).equals("MATCHES")) {
                    return MatchesSubMatchesFragment.newInstance(matchResult, teamId, matchId);
                }
            case 2:
                if (tabNames.get(position).equals("STATS")) {
                    return MatchStatsFragment.newInstance(matchId, teamId);
                } else if (tabNames.get(position).equals("MATCHES")) {
                    return MatchesSubMatchesFragment.newInstance(matchResult, teamId, matchId);
                } else if (tabNames.get(position).equals("LIVE ON TV")) {
                    return MatchesSubTvFragment.newInstance(tvChannels);
                }
            case 3:
                if (tabNames.get(position).equals("STANDINGS")) {
                    return StandingsMainFragment.newInstanceFromMatch(matchResult, sportId, teamId);
                } else if (tabNames.get(position).equals("MATCHES")) {
                    return MatchesSubMatchesFragment.newInstance(matchResult, teamId, matchId);
                } else if (tabNames.get(position).equals("LIVE ON TV")) {
                    return MatchesSubTvFragment.newInstance(tvChannels);
                }
            case 4:
                if (tabNames.get(position).equals("STANDINGS")) {
                    return StandingsMainFragment.newInstanceFromMatch(matchResult, sportId, teamId);
                } else if (tabNames.get(position).equals("MATCHES")) {

                } else if (tabNames.get(position).equals("LIVE ON TV")) {
                    return MatchesSubTvFragment.newInstance(tvChannels);
                }
            case 5:
                if (tabNames.get(position).equals("STANDINGS")) {
                    return StandingsMainFragment.newInstanceFromMatch(matchResult, sportId, teamId);
                } else if (tabNames.get(position).equals("MATCHES")) {
                    return MatchesSubMatchesFragment.newInstance(matchResult, teamId, matchId);
                } else if (tabNames.get(position).equals("LIVE ON TV")) {
                    return MatchesSubTvFragment.newInstance(tvChannels);
                }
            case 6:
                if (tabNames.get(position).equals("MATCHES")) {
                    return MatchesSubMatchesFragment.newInstance(matchResult, teamId, matchId);
                } else if (tabNames.get(position).equals("LIVE ON TV")) {
                    return MatchesSubTvFragment.newInstance(tvChannels);
                }
            // Reached when no case along the way matched the label, or for positions above 6.
            default:
                return MatchesSubDetailFragment.newInstance(matchResult, teamId, sportId, matchId, matchResult.getLineupId(), matchResult.getHasLineupInfo(), matchDate);
        }
    }
}
