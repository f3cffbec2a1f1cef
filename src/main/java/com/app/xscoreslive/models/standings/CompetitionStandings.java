/*
 * Holds one competition's standings as Gson decodes them. It keeps the id and name, three layout
 * flags, the column labels and the team rows. Callers read the flags to choose a layout, take the
 * labels and rows for display, and may attach a list of their own through setMapping.
 */
package com.app.xscoreslive.models.standings;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CompetitionStandings {
    @SerializedName("leagueId")
    @Expose
    String competitionId;
    @SerializedName("leagueName")
    @Expose
    String competitionName;
    @SerializedName("hasConference")
    @Expose
    Boolean hasConference;
    @SerializedName("hasDivision")
    @Expose
    Boolean hasDivision;
    @SerializedName("hasHomeAway")
    @Expose
    Boolean hasHomeAwayStandings;
    @SerializedName("labels")
    @Expose
    ArrayList<String> tableLabels;
    /**
     * Both the tables key and the standings key fill this list, so either JSON shape decodes into
     * the same rows.
     */
    @SerializedName(value = "tables", alternate = {"standings"})
    @Expose
    List<CompetitionStandingsTeam> standingsTeamList;
    /**
     * Carries no JSON annotation and starts as an empty list. getMapping returns this same list,
     * so changes made through it show here.
     */
    private ArrayList<String> mapping = new ArrayList<>();

    public String getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public Boolean getHasConference() {
        return hasConference == null ? false : hasConference;
    }

    public Boolean getHasDivision() {
        return hasDivision == null ? false : hasDivision;
    }

    /**
     * Returns the raw field, so it gives null when hasHomeAway was absent, unlike the two flag
     * getters above that turn null into false.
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
