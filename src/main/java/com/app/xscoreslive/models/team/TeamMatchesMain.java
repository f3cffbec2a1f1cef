/*
 * Same shape as TeamLeagueMain: the results array decoded into TeamLeagueResult rows, null when
 * the key is missing.
 */
package com.app.xscoreslive.models.team;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class TeamMatchesMain {
    @Expose
    @SerializedName("results")
    ArrayList<TeamLeagueResult> listResults;

    public ArrayList<TeamLeagueResult> getListResults() {
        return listResults;
    }
}
