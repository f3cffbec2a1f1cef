/*
 * Carries one team's id and name with the list of competitions it plays in, read from teamId,
 * teamName and leagues. Getters return fields as decoded, so any of them is null when its key was
 * absent.
 */
package com.app.xscoreslive.models.team;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class TeamLeagueInfo {
    @Expose
    @SerializedName("leagues")
    ArrayList<TeamLeagueInfoItem> leagues;
    @Expose
    @SerializedName("teamId")
    String teamId;
    @Expose
    @SerializedName("teamName")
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
