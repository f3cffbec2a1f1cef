package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

/**
 * One row of a league table. Every value, including numbers such as points, rank and played, is
 * kept as text.
 */
@Keep
public class MatchesLeagueTableTables {
    @a_2
    @c_2("notes")
    String notes;
    @a_2
    @c_2("points")
    String points;
    @a_2
    @c_2("draw")
    String draw;
    @a_2
    @c_2("st")
    String st;
    @a_2
    @c_2("team")
    String team;
    @a_2
    @c_2("against")
    String against;
    @a_2
    @c_2("teamId")
    String teamId;
    @a_2
    @c_2("lost")
    String lost;
    @a_2
    @c_2("diff")
    String diff;
    @a_2
    @c_2("win")
    String win;
    @a_2
    @c_2("group")
    String group;
    @a_2
    @c_2("rank")
    String rank;
    @a_2
    @c_2("played")
    String played;
    @a_2
    @c_2("pct")
    String pct;
    /**
     * Named forString because "for" is a Java keyword and cannot be a field name. getFor exposes
     * it.
     */
    @a_2
    @c_2("for")
    String forString;
    @a_2
    @c_2("form")
    String teamForm;

    /**
     * Unlike the fields above, this has no key annotations. It starts false and changes only
     * through setHeader.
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
