package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import c.a.c.x.Exposed;
import c.a.c.x.ApiKey;

/**
 * Holds both teams' statistics for one match. The keys "homeTeam" and "awayTeam" sit on fields
 * named homeTeamStats and awayTeamStats.
 */
@Keep
public class MatchStatistics {

    @Exposed
    @ApiKey("matchId")
    String matchId;

    @Exposed
    @ApiKey("awayTeam")
    MatchTeamStatistics awayTeamStats;

    @Exposed
    @ApiKey("homeTeam")
    MatchTeamStatistics homeTeamStats;

    public MatchTeamStatistics getAwayTeamStats() {
        return awayTeamStats;
    }

    public MatchTeamStatistics getHomeTeamStats() {
        return homeTeamStats;
    }
}
