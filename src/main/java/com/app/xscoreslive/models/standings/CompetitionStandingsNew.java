/*
 * Same standings shape as CompetitionStandings, but read from other JSON keys: competitionId,
 * competitionName, and only standings for the rows, with no layout flags. The Java names run the
 * other way round, so JSON competitionId lands in leagueId and competitionName in leagueName.
 */
package com.app.xscoreslive.models.standings;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CompetitionStandingsNew {
    @Expose
    @SerializedName("competitionId")
    String leagueId;
    @Expose
    @SerializedName("competitionName")
    String leagueName;
    @Expose
    @SerializedName("labels")
    ArrayList<String> tableLabels;
    @Expose
    @SerializedName("standings")
    List<CompetitionStandingsTeam> standingsTeamList;
    /**
     * Not read from JSON; starts as an empty list and is replaced whole by setMapping.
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
