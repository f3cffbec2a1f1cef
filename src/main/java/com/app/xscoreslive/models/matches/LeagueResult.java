/*
 * Gson target for a response whose "scores" array becomes the list of match entries; the list
 * stays null when that key is absent.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LeagueResult {

    @Expose
    @SerializedName("scores")
    public List<LeagueResultScore> scores;

    public List<LeagueResultScore> getScores() {
        return scores;
    }
}
