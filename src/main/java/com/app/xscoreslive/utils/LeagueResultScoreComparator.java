/*
 * Orders LeagueResultScore entries by date, then numeric sort order for sport id "1", then league
 * sort, competition name, group, kickoff and home team. Each step runs only while the entries
 * still tie.
 */
package com.app.xscoreslive.utils;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.models.matches.LeagueResultScore;

import java.util.Comparator;

public class LeagueResultScoreComparator implements Comparator<LeagueResultScore> {
    @Override
    public int compare(LeagueResultScore o1, LeagueResultScore o2) {
        int flag = o1.getDate().compareTo(o2.getDate());
        if (flag == 0) {
            // Sort order is parsed to integers, so "9" sorts before "10"; a non-numeric value
            // makes parseInt throw NumberFormatException.
            if (XscoresApp.getInstance().getPreferences().getSportId().equals("1")) {
                flag = Integer.parseInt(o1.getSortOrder()) - Integer.parseInt(o2.getSortOrder());
            }
        }
        if (flag == 0) {
            flag = o1.getLeagueSort() - o2.getLeagueSort();
        }
        if (flag == 0) {
            flag = o1.getCompName().compareTo(o2.getCompName());
        }
        if (flag == 0) {
            // Group decides only when both entries have one; if either is empty, the comparison
            // falls through to kickoff, so ungrouped entries are not pushed to one end.
            if (!o1.getGroup().isEmpty() && !o2.getGroup().isEmpty()) {
                flag = o1.getGroup().compareTo(o2.getGroup());
            }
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
