/*
 * Holds one row of a league table read from JSON by Gson, each key bound to a field by
 * @SerializedName and every parsed value kept as a String. A row can also stand in as a header
 * entry through the isHeader flag, which no JSON key sets. Group, notes, rank, team form and the
 * header flag have setters, so a row can be adjusted after parsing. The other values are read
 * through getters only.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class MatchesLeagueTableTables {
    @Expose
    @SerializedName("notes")
    String notes;
    @Expose
    @SerializedName("points")
    String points;
    @Expose
    @SerializedName("draw")
    String draw;
    @Expose
    @SerializedName("st")
    String st;
    @Expose
    @SerializedName("team")
    String team;
    @Expose
    @SerializedName("against")
    String against;
    @Expose
    @SerializedName("teamId")
    String teamId;
    @Expose
    @SerializedName("lost")
    String lost;
    @Expose
    @SerializedName("diff")
    String diff;
    @Expose
    @SerializedName("win")
    String win;
    @Expose
    @SerializedName("group")
    String group;
    @Expose
    @SerializedName("rank")
    String rank;
    @Expose
    @SerializedName("played")
    String played;
    @Expose
    @SerializedName("pct")
    String pct;
    @Expose
    @SerializedName("for")
    String forString;
    @Expose
    @SerializedName("form")
    String teamForm;

    /**
     * Not bound to any JSON key, so every parsed row starts as false until setHeader marks it as a
     * header.
     */
    private boolean isHeader = false;

    public String getAgainst() {
        return against;
    }

    public String getDiff() {
        return diff;
    }

    public String getDraw() {
        return draw;
    }

    public String getFor() {
        return forString;
    }

    public String getGroup() {
        return group;
    }

    public String getLost() {
        return lost;
    }

    public String getNotes() {
        return notes;
    }

    public String getPct() {
        return pct;
    }

    public String getPlayed() {
        return played;
    }

    /**
     * Points, like the other counts in this row, arrives as a String, so sorting or arithmetic on
     * it needs parsing first.
     */
    public String getPoints() {
        return points;
    }

    public String getRank() {
        return rank;
    }

    public String getSt() {
        return st;
    }

    public String getTeam() {
        return team;
    }

    public String getTeamForm() {
        return teamForm;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getWin() {
        return win;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setTeamForm(String teamForm) {
        this.teamForm = teamForm;
    }
}
