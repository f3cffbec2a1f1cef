package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

import java.util.ArrayList;

/*
    This model for MATCHES/MatchWrapper teams results.
    This includes lists for results, for away results
    and for head to head results.
 */
@Keep
public class MatchesTeamResult {
    @a_2
    @c_2("results")
    public ArrayList<MatchesTeamResultRes> results;

    @a_2
    @c_2("awayresults")
    public ArrayList<MatchesTeamResultRes> awayResults;

    @a_2
    @c_2("vsresults")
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
