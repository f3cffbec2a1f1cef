package com.app.xscoreslive.models.team;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

import java.util.ArrayList;

/**
 * getLeagues returns the stored list itself, not a copy. It is null when never filled.
 */
@Keep
public class TeamLeagueInfo {
    @a_2
    @c_2("leagues")
    ArrayList<TeamLeagueInfoItem> leagues;
    @a_2
    @c_2("teamId")
    String teamId;
    @a_2
    @c_2("teamName")
    String teamName;

    public ArrayList<TeamLeagueInfoItem> getLeagues() {
        return leagues;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

}
