/*
 * Gson model of one round of league results: date, lineup and round strings, plus a list of score
 * entries. The list is read from the JSON key "scores" and reached through getListScores and
 * setListScores. Nothing is parsed or checked, so every field is null when missing from the JSON.
 */
package com.app.xscoreslive.models.leaguesAndCups;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class LeagueResultRound {

    @Expose
    @SerializedName("endDate")
    String endDate;
    @Expose
    @SerializedName("lineupId")
    String lineupId;
    @Expose
    @SerializedName("round")
    String round;
    @Expose
    @SerializedName("roundMax")
    String roundMax;
    @Expose
    @SerializedName("roundStart")
    String roundStart;
    @Expose
    @SerializedName("startDate")
    String startDate;
    /**
     * The field name differs from its JSON key, "scores", and from the getter and setter names.
     */
    @Expose
    @SerializedName("scores")
    ArrayList<LeagueResultRoundScores> listRound;

    public String getEndDate() {
        return endDate;
    }

    public String getLineupId() {
        return this.lineupId;
    }

    /**
     * Returns the stored list itself, so changes made by a caller also change this round.
     */
    public ArrayList<LeagueResultRoundScores> getListScores() {
        return this.listRound;
    }

    public String getRound() {
        return this.round;
    }

    public String getRoundMax() {
        return roundMax;
    }

    public String getRoundStart() {
        return roundStart;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Replaces the stored list with the given reference; it is not copied.
     */
    public void setListScores(ArrayList<LeagueResultRoundScores> list) {
        this.listRound = list;
    }

}
