/*
 * Represents one team row of a standings table, with every statistic kept as a string. Many fields
 * accept more than one JSON key, so feeds that send wins or win, goalsFor or for, fill the same
 * field. The three goals getters fall back to the matching points field when the goals field is
 * null, which lets one row serve tables scored by goals or by points. Rank and the header flag can
 * be set locally after decoding.
 */
package com.app.xscoreslive.models.standings;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CompetitionStandingsTeam {
    @Expose
    @SerializedName(value = "win", alternate = {"wins"})
    String wins;
    @Expose
    @SerializedName(value = "lost", alternate = {"defeits"})
    String defeits;
    @Expose
    @SerializedName(value = "draw", alternate = {"draws"})
    String draws;
    @Expose
    @SerializedName("form")
    String teamForm;
    /**
     * Filled from team_form; when it is present, getTeamForm prefers it over form.
     */
    @Expose
    @SerializedName("team_form")
    String teamFormNew;
    @Expose
    @SerializedName("liveMatchScore")
    String liveMatchScore;
    private String teamStandingsRank = "0";
    @Expose
    @SerializedName("points")
    String teamPoints;
    @Expose
    @SerializedName(value = "for", alternate = {"goalsfor", "goalsFor"})
    String goalsFor;
    @Expose
    @SerializedName(value = "against", alternate = {"goalsagainst", "goalsAgainst"})
    String goalsAgainst;
    @Expose
    @SerializedName(value = "pointsfor", alternate = {"pointsFor"})
    String pointsFor;
    @Expose
    @SerializedName(value = "pointsagainst", alternate = {"pointsAgainst"})
    String pointsAgainst;
    @Expose
    @SerializedName(value = "pointsDiff", alternate = {"pointsdiff"})
    String pointsDiff;
    @Expose
    @SerializedName(value = "diff", alternate = {"goalsdiff", "goalsDiff"})
    String goalsDiff;
    @Expose
    @SerializedName("group")
    String teamGroup;
    @Expose
    @SerializedName("conference")
    String teamConference;
    @Expose
    @SerializedName("teamId")
    String teamId;
    @Expose
    @SerializedName("notes")
    String notes;
    @Expose
    @SerializedName("rank")
    String rank;
    @Expose
    @SerializedName("st")
    String st;
    @Expose
    @SerializedName(value = "team", alternate = {"teamName"})
    String teamName;
    @Expose
    @SerializedName("matchResult")
    String matchResult;
    @Expose
    @SerializedName("pct")
    String pct;
    @Expose
    @SerializedName("played")
    String played;
    /**
     * Not from JSON; stays false until setHeader marks this row as a header entry.
     */
    private boolean isHeader = false;

    public String getDefeits() {
        return defeits;
    }

    public String getDraws() {
        return draws;
    }

    /**
     * Goals win when both are set. For example, goalsAgainst "12" with pointsAgainst "30" gives
     * "12", goalsAgainst null gives "30", and both null gives null.
     */
    public String getGoalsPointsAgainst() {
        if (goalsAgainst != null) {
            return goalsAgainst;
        }
        return pointsAgainst;
    }

    public String getGoalsPointsDiff() {
        if (goalsDiff != null) {
            return goalsDiff;
        }
        return pointsDiff;
    }

    public String getGoalsPointsFor() {
        if (goalsFor != null) {
            return goalsFor;
        }
        return pointsFor;
    }

    public String getLiveMatchScore() {
        return liveMatchScore;
    }

    public String getMatchResult() {
        return matchResult;
    }

    public String getNotes() {
        return notes;
    }

    public String getPlayed() {
        return played;
    }

    public String getRank() {
        return rank;
    }

    /**
     * st, conference and group come back as an empty string rather than null.
     */
    public String getSt() {
        return st == null ? "" : st;
    }

    public String getTeamConference() {
        return teamConference == null ? "" : teamConference;
    }

    /**
     * team_form is only upper-cased, while form is reversed first, e.g. "wdl" gives "LDW". With
     * team_form null, form must be non-null, since the StringBuffer constructor throws on a null
     * string.
     */
    public String getTeamForm() {
        if (teamFormNew != null) {
            return teamFormNew.toUpperCase();
        }
        return new StringBuffer(teamForm).reverse().toString().toUpperCase();
    }

    public String getTeamGroup() {
        return teamGroup == null ? "" : teamGroup;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamPct() {
        return pct;
    }

    public String getTeamPoints() {
        return teamPoints;
    }

    public String getWins() {
        return wins;
    }

    public boolean isHeader() {
        return this.isHeader;
    }

    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    /**
     * Stores the number as text, e.g. 3 becomes "3", replacing any rank that came from JSON.
     */
    public void setRank(int rank) {
        this.rank = String.valueOf(rank);
    }

    public void setTeamConference(String teamConference) {
        this.teamConference = teamConference;
    }

    public void setTeamGroup(String teamGroup) {
        this.teamGroup = teamGroup;
    }
}
