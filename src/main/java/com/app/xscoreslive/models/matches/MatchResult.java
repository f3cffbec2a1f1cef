package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import c.a.c.x.Exposed;
import c.a.c.x.ApiKey;

import java.util.List;

@Keep
public class MatchResult {

    /**
     * Every flag is a Boolean wrapper, so each stays null until set. Unboxing a getter result
     * straight into a boolean throws NullPointerException.
     */
    @Exposed
    @ApiKey("hasLineupInfo")
    Boolean hasLineupInfo;
    @Exposed
    @ApiKey("hasParticipantStats")
    Boolean hasParticipantStats;
    @Exposed
    @ApiKey("results")
    List<MatchResultResult> result;
    @Exposed
    @ApiKey("team")
    MatchResultTeam team;
    @Exposed
    @ApiKey("hasAssists")
    Boolean hasAssists;
    /**
     * The explicit null is the same as the default for a String field.
     */
    @Exposed
    @ApiKey("lineupId")
    String lineupId = null;
    @Exposed
    @ApiKey("hasLiveLeagueTable")
    Boolean hasLiveLeagueTable;
    @Exposed
    @ApiKey("hasLeagueTableRound")
    Boolean hasLeagueTableRound;
    @Exposed
    @ApiKey("hasSeedingMaleSingle")
    Boolean hasSeedingMaleSingle;
    @Exposed
    @ApiKey("hasCardList")
    Boolean hasCardList;
    @Exposed
    @ApiKey("hasEventStats")
    Boolean hasEventStats;
    @Exposed
    @ApiKey("hasLigatable")
    Boolean hasLigatable;
    @Exposed
    @ApiKey("hasFilteredLigatable")
    Boolean hasFilteredLigatable;
    @Exposed
    @ApiKey("hasLigatableTest")
    Boolean hasLigatableTest;
    @Exposed
    @ApiKey("hasTopscorerList")
    Boolean hasTopscorerList;
    @Exposed
    @ApiKey("leagueHasLiveMatches")
    Boolean leagueHasLiveMatches;
    @Exposed
    @ApiKey("hasSpectatorsStatistic")
    Boolean hasSpectatorsStatistic;
    @Exposed
    @ApiKey("parentGroupId")
    String parentGroupId;
    @Exposed
    @ApiKey("parentGroupName")
    String parentGroupName;

    public Boolean getHasAssists() {
        return hasAssists;
    }

    public Boolean getHasCardList() {
        return hasCardList;
    }

    public Boolean getHasEventStats() {
        return hasEventStats;
    }

    public Boolean getHasFilteredLigatable() {
        return hasFilteredLigatable;
    }

    public Boolean getHasLeagueTableRound() {
        return hasLeagueTableRound;
    }

    public Boolean getHasLigatable() {
        return hasLigatable;
    }

    public Boolean getHasLigatableTest() {
        return hasLigatableTest;
    }

    public Boolean getHasLineupInfo() {
        return hasLineupInfo;
    }

    public Boolean getHasLiveLeagueTable() {
        return hasLiveLeagueTable;
    }

    public Boolean getHasParticipantStats() {
        return hasParticipantStats;
    }

    public Boolean getHasSeedingMaleSingle() {
        return hasSeedingMaleSingle;
    }

    public Boolean getHasSpectatorsStatistic() {
        return hasSpectatorsStatistic;
    }

    public Boolean getHasTopscorerList() {
        return hasTopscorerList;
    }

    public Boolean getLeagueHasLiveMatches() {
        return leagueHasLiveMatches;
    }

    public String getLineupId() {
        return lineupId;
    }

    public String getParentGroupId() {
        return parentGroupId;
    }

    public String getParentGroupName() {
        return parentGroupName;
    }

    /**
     * This is the only setter here. It replaces the list reference and does not copy its elements.
     */
    public void setResult(List<MatchResultResult> result) {
        this.result = result;
    }

    public List<MatchResultResult> getResult() {
        return result;
    }

    public MatchResultTeam getTeam() {
        return team;
    }
}
