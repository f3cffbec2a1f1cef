package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/*
    This model for MATCHES/MatchWrapper teams results.
    This includes lists for results, for away results
    and for head to head results.
 */
@Keep
public class MatchesTeamResult {
    @Expose
    @SerializedName("results")
    public ArrayList<MatchesTeamResultRes> results;

    @Expose
    @SerializedName("awayresults")
    public ArrayList<MatchesTeamResultRes> awayResults;

    @Expose
    @SerializedName("vsresults")
    public ArrayList<MatchesTeamResultRes> vsResults;

    /**
     * These getters hand back the stored lists themselves, not copies, so a caller's changes show
     * up in this model.
     */
    public ArrayList<MatchesTeamResultRes> getAwayResults() {
        return awayResults;
    }

    public ArrayList<MatchesTeamResultRes> getResults() {
        return results;
    }

    public ArrayList<MatchesTeamResultRes> getVsResults() {
        return vsResults;
    }

}
