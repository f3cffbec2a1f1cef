package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

import java.util.List;

@Keep
public class LeagueResult {

    @a_2
    @c_2("scores")
    public List<LeagueResultScore> scores;

    /**
     * Returns the field itself, so this is null when no scores were set.
     */
    public List<LeagueResultScore> getScores() {
        return scores;
    }
}
