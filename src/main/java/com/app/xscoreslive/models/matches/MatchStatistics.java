/*
 * Pairs the home and away team statistics of one match, which Gson decodes from the homeTeam and
 * awayTeam keys. Either getter returns null when its key is missing.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class MatchStatistics {

    @Expose
    @SerializedName("matchId")
    String matchId;

    @Expose
    @SerializedName("awayTeam")
    MatchTeamStatistics awayTeamStats;

    @Expose
    @SerializedName("homeTeam")
    MatchTeamStatistics homeTeamStats;

    public MatchTeamStatistics getAwayTeamStats() {
        return awayTeamStats;
    }

    public MatchTeamStatistics getHomeTeamStats() {
        return homeTeamStats;
    }
}
