/*
 * Orders LeagueResultScore entries only when the stored sort type is 0. The keys are date, then
 * kickoff, then numeric sort order for sport id "1", then country name, league sort and home name.
 * Each later key is consulted only when all earlier keys tie.
 */
package com.app.xscoreslive.utils;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.models.matches.LeagueResultScore;

import java.util.Comparator;

public class CountryLeagueScoreComparator implements Comparator<LeagueResultScore> {
    @Override
    public int compare(LeagueResultScore o1, LeagueResultScore o2) {
        int flag;
        if (XscoresApp.getInstance().getPreferences().getSortType() == 0) {
            flag = o1.getDate().compareTo(o2.getDate());
            if (flag == 0) {
                flag = o1.getKo().compareTo(o2.getKo());
            }
            if (flag == 0) {
                // Sort order is compared as parsed integers, so both values must hold digits or
                // parseInt throws NumberFormatException.
                if (XscoresApp.getInstance().getPreferences().getSportId().equals("1")) {
                    flag = Integer.parseInt(o1.getSortOrder()) - Integer.parseInt(o2.getSortOrder());
                }
            }
            if (flag == 0) {
                flag = o1.getCountryName().compareTo(o2.getCountryName());
            }
            if (flag == 0) {
                flag = o1.getLeagueSort() - o2.getLeagueSort();
            }
            if (flag == 0) {
                flag = o1.getHome().compareTo(o2.getHome());
            }
        } else {
            // Any other sort type makes every pair equal, so a stable sort such as
            // Collections.sort keeps the list in its existing order.
            flag = 0;
        }
        return flag;
    }
}
