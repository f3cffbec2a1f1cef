/*
 * Orders round scores by round, then event leg, match date, league name, kickoff and home team.
 * Each later key only breaks ties in all the earlier ones.
 */
package com.app.xscoreslive.utils;

import com.app.xscoreslive.models.leaguesAndCups.LeagueResultRoundScores;

import java.util.Comparator;

public class LeagueResultRoundScoresComparator implements Comparator<LeagueResultRoundScores> {

    @Override
    public int compare(LeagueResultRoundScores o1, LeagueResultRoundScores o2) {
        // Each key uses its own compareTo, so the value taken from o1 must not be null or the call
        // throws NullPointerException.
        int flag = o1.getRound().compareTo(o2.getRound());
        if (flag == 0) {
            flag = o1.getEventLeg().compareTo(o2.getEventLeg());
        }
        if (flag == 0) {
            flag = o1.getMatchDate().compareTo(o2.getMatchDate());
        }
        if (flag == 0) {
            flag = o1.getLeagueName().compareTo(o2.getLeagueName());
        }
        if (flag == 0) {
            flag = o1.getKo().compareTo(o2.getKo());
        }
        if (flag == 0) {
            flag = o1.getHome().compareTo(o2.getHome());
        }
        return flag;
    }
}
