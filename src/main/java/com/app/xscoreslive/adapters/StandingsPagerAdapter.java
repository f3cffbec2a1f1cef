/*
 * Builds the standings pager, choosing which table fragment sits at each page from three flags.
 * showTable together with showLive adds a live page first, and showHome adds home and away pages.
 * Every page gets the same season, league, stage, group, round, competition and url arguments,
 * plus a push type chosen per page. The constructor fixes the page count once, and getItem must
 * map positions to pages in step with that count.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.xscoreslive.fragments.matches.details.subdetails.MatchesSubDetailsWebFragment;
import com.app.xscoreslive.fragments.standings.StandingsFormFragment;
import com.app.xscoreslive.fragments.standings.StandingsFragment;
import com.app.xscoreslive.utils.PushTypes;

public class StandingsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts at 4 and is adjusted in the constructor, which sets one of four values from the
     * flags.
     */
    private int pageCount = 4;
    private Boolean showForm, showHome, showTable, showLive;
    private String seasonId, sportId, leagueId, stageId, groupId, roundId;
    private String competitionId;
    private String stageName;
    private String matchUrl;
    private String[] urls;

    @SuppressWarnings("deprecation")
    public StandingsPagerAdapter(FragmentManager fm, Context context, String seasonId, String sportId, String leagueId, String stageId, String groupId, String roundId, String competitionId, String stageName, String action, String matchUrl, String[] urls, Boolean showForm, Boolean showExpected, Boolean showHome, Boolean showAdavance, Boolean showLive, Boolean showTable) {
        super(fm);
        this.seasonId = seasonId;
        this.sportId = sportId;
        this.leagueId = leagueId;
        this.stageId = stageId;
        this.groupId = groupId;
        this.roundId = roundId;
        this.competitionId = competitionId;
        this.stageName = stageName;
        this.matchUrl = matchUrl;
        this.urls = urls;
        this.showForm = showForm;
        this.showHome = showHome;
        this.showLive = showLive;
        this.showTable = showTable;

        // Counts for each flag combination are as follows. Table plus live with home gives 5 pages
        // (live, overall, home, away, form), and without home gives 3 (live, overall, form).
        // Otherwise, with home there are 4 pages (overall, home, away, form), and without home
        // there are 2 (overall, form). The flags are unboxed Booleans here, so none may be null.
        if (showTable && showLive)
            pageCount = 5;
        if (!showHome)
            pageCount -= 2;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Each case checks the same flags as the constructor, so the last index, pageCount - 1,
        // lands on the form page in all four layouts.
        switch (position) {
            case 0:
                if (showTable && showLive) {
                    // When sportId equals "3" and showForm is set, every page gets typeThree.
                    // Otherwise overall and form pages get typeNone and home and away pages get
                    // typeFour. sportId is compared with equals, so it must be non-null.
                    return StandingsFragment.newInstance(seasonId, sportId, leagueId, stageId, groupId, roundId, competitionId, stageName, urls, StandingsFragment.StandingsType.TYPE_LIVE_STANDINGS, (sportId.equals("3") && showForm) ? PushTypes.typeThree : PushTypes.typeNone);
                } else {
                    return StandingsFragment.newInstance(seasonId, sportId, leagueId, stageId, groupId, roundId, competitionId, stageName, urls, StandingsFragment.StandingsType.TYPE_NORMAL_STANDINGS, (sportId.equals("3") && showForm) ? PushTypes.typeThree : PushTypes.typeNone);
                }

            case 1:
                if (showTable && showLive) {
                    // With a live page first, the overall table moves to index 1.
                    return StandingsFragment.newInstance(seasonId, sportId, leagueId, stageId, groupId, roundId, competitionId, stageName, urls, StandingsFragment.StandingsType.TYPE_NORMAL_STANDINGS, (sportId.equals("3") && showForm) ? PushTypes.typeThree : PushTypes.typeNone);
                } else {
                    if (showHome) {
                        return StandingsFragment.newInstance(seasonId, sportId, leagueId, stageId, groupId, roundId, competitionId, stageName, urls, StandingsFragment.StandingsType.TYPE_HOME_STANDINGS, (sportId.equals("3") && showForm) ? PushTypes.typeThree : PushTypes.typeFour);
                    } else {
                        // Without table plus live and without home pages there are only two pages,
                        // so index 1 is the form page.
                        return StandingsFormFragment.newInstance(seasonId, sportId, leagueId, stageId, groupId, roundId, competitionId, stageName, urls, (sportId.equals("3") && showForm) ? PushTypes.typeThree : PushTypes.typeNone);
                    }
                }
            case 2:
                // Index 2 is home when the live page shifts everything by one and away when it
                // does not. In the three-page layout it is the form page.
                if (showHome) {
                    if (showTable && showLive) {
                        return StandingsFragment.newInstance(seasonId, sportId, leagueId, stageId, groupId, roundId, competitionId, stageName, urls, StandingsFragment.StandingsType.TYPE_HOME_STANDINGS, (sportId.equals("3") && showForm) ? PushTypes.typeThree : PushTypes.typeFour);
                    } else {
                        return StandingsFragment.newInstance(seasonId, sportId, leagueId, stageId, groupId, roundId, competitionId, stageName, urls, StandingsFragment.StandingsType.TYPE_AWAY_STANDING, (sportId.equals("3") && showForm) ? PushTypes.typeThree : PushTypes.typeFour);
                    }
                } else {
                    return StandingsFormFragment.newInstance(seasonId, sportId, leagueId, stageId, groupId, roundId, competitionId, stageName, urls, (sportId.equals("3") && showForm) ? PushTypes.typeThree : PushTypes.typeNone);
                }
            case 3:
                // Only the five-page layout has an away page at index 3. In the four-page layout,
                // index 3 is the last page, the form page.
                if (showTable && showLive) {
                    return StandingsFragment.newInstance(seasonId, sportId, leagueId, stageId, groupId, roundId, competitionId, stageName, urls, StandingsFragment.StandingsType.TYPE_AWAY_STANDING, (sportId.equals("3") && showForm) ? PushTypes.typeThree : PushTypes.typeFour);
                } else {
                    return StandingsFormFragment.newInstance(seasonId, sportId, leagueId, stageId, groupId, roundId, competitionId, stageName, urls, (sportId.equals("3") && showForm) ? PushTypes.typeThree : PushTypes.typeNone);
                }
            case 4:
                // Reached only in the five-page layout.
                return StandingsFormFragment.newInstance(seasonId, sportId, leagueId, stageId, groupId, roundId, competitionId, stageName, urls, (sportId.equals("3") && showForm) ? PushTypes.typeThree : PushTypes.typeNone);
            default:
                return MatchesSubDetailsWebFragment.newInstance(matchUrl, urls[0], urls[1], MatchesSubDetailsWebFragment.WebType.WEB_SCORES);
        }
    }
}
