package com.app.xscoreslive.models.standings;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Same shape as CompetitionStandings, but with leagueId and leagueName, and without the
 * conference, division and home/away flags.
 */
@Keep
public class CompetitionStandingsNew {
    @a_2
    @c_2("competitionId")
    String leagueId;
    @a_2
    @c_2("competitionName")
    String leagueName;
    @a_2
    @c_2("labels")
    ArrayList<String> tableLabels;
    @a_2
    @c_2("standings")
    List<CompetitionStandingsTeam> standingsTeamList;
    /**
     * Starts as an empty list; the other list fields have no default and stay null until assigned.
     */
    private ArrayList<String> mapping = new ArrayList<>();


    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public ArrayList<String> getMapping() {
        return mapping;
    }

    public ArrayList<String> getStandingLabels() {
        return tableLabels;
    }


    public List<CompetitionStandingsTeam> getStandingsTeams() {
        return standingsTeamList;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setMapping(ArrayList<String> mapping) {
        this.mapping = mapping;
    }
}
