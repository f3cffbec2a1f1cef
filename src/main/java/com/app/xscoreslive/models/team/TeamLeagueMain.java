/*
 * Wraps the results array of a response as a list of TeamLeagueResult rows; the list is null if
 * the key is missing.
 */
package com.app.xscoreslive.models.team;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class TeamLeagueMain {
    @Expose
    @SerializedName("results")
    ArrayList<TeamLeagueResult> listResults;

    public ArrayList<TeamLeagueResult> getListResults() {
        return listResults;
    }
}
