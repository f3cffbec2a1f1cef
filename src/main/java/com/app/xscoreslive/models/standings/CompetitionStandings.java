package com.app.xscoreslive.models.standings;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CompetitionStandings {
    @c_2("leagueId")
    @a_2
    String competitionId;
    @c_2("leagueName")
    @a_2
    String competitionName;
    @c_2("hasConference")
    @a_2
    Boolean hasConference;
    @c_2("hasDivision")
    @a_2
    Boolean hasDivision;
    @c_2("hasHomeAway")
    @a_2
    Boolean hasHomeAwayStandings;
    @c_2("labels")
    @a_2
    ArrayList<String> tableLabels;
    @c_2(value = "tables", alternate = {"standings"})
    @a_2
    List<CompetitionStandingsTeam> standingsTeamList;
    /**
     * Starts as an empty list, so it is never null unless setMapping passes null.
     */
    private ArrayList<String> mapping = new ArrayList<>();

    public String getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    /**
     * A missing hasConference reads as false, so callers can unbox the result without a null
     * check.
     */
    public Boolean getHasConference() {
        return hasConference == null ? false : hasConference;
    }

    /**
     * A missing hasDivision reads as false, for the same reason.
     */
    public Boolean getHasDivision() {
        return hasDivision == null ? false : hasDivision;
    }

    /**
     * Unlike the two flags above, this returns the raw field, which stays null when never set;
     * unboxing that null into a boolean throws NullPointerException.
     */
    public Boolean getHasHomeAwayStandings() {
        return hasHomeAwayStandings;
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

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public void setMapping(ArrayList<String> mapping) {
        this.mapping = mapping;
    }

}
