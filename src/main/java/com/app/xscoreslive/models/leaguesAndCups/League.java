/*
 * Gson model for a "leagues" array of LeagueItem. The constructor starts it as an empty list,
 * which remains if the JSON has no such key.
 */
package com.app.xscoreslive.models.leaguesAndCups;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class League {

    @Expose
    @SerializedName("leagues")
    public ArrayList<LeagueItem> leagues;

    public League() {
        leagues = new ArrayList<>();
    }

    public ArrayList<LeagueItem> getLeagues() {
        return leagues;
    }


}
