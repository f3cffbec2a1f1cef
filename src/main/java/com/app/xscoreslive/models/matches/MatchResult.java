/*
 * Holds one match's decoded JSON reply: Boolean flags saying which extra sections the reply
 * offers, the event list under "results", the match header under "team", and two parent group
 * strings. Gson fills the fields by reflection from their @SerializedName keys. @Keep stops the
 * shrinker from renaming the fields, which would break that mapping. Callers read everything
 * through getters, and only the event list can be replaced after decoding.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MatchResult {

    /**
     * Every flag is a Boolean wrapper, so a key absent from the JSON leaves it null rather than
     * false. A caller that unboxes it in a condition gets a NullPointerException unless it checks
     * for null first.
     */
    @Expose
    @SerializedName("hasLineupInfo")
    Boolean hasLineupInfo;
    @Expose
    @SerializedName("hasParticipantStats")
    Boolean hasParticipantStats;
    /**
     * The JSON key is plural while the field is not. A missing key leaves the list null, not
     * empty.
     */
    @Expose
    @SerializedName("results")
    List<MatchResultResult> result;
    @Expose
    @SerializedName("team")
    MatchResultTeam team;
    @Expose
    @SerializedName("hasAssists")
    Boolean hasAssists;
    /**
     * The explicit null is the same as the default, and Gson keeps it when the reply has no
     * lineupId key.
     */
    @Expose
    @SerializedName("lineupId")
    String lineupId = null;
    @Expose
    @SerializedName("hasLiveLeagueTable")
    Boolean hasLiveLeagueTable;
    @Expose
    @SerializedName("hasLeagueTableRound")
    Boolean hasLeagueTableRound;
    @Expose
    @SerializedName("hasSeedingMaleSingle")
    Boolean hasSeedingMaleSingle;
    @Expose
    @SerializedName("hasCardList")
    Boolean hasCardList;
    @Expose
    @SerializedName("hasEventStats")
    Boolean hasEventStats;
    @Expose
    @SerializedName("hasLigatable")
    Boolean hasLigatable;
    @Expose
    @SerializedName("hasFilteredLigatable")
    Boolean hasFilteredLigatable;
    @Expose
    @SerializedName("hasLigatableTest")
    Boolean hasLigatableTest;
    @Expose
    @SerializedName("hasTopscorerList")
    Boolean hasTopscorerList;
    @Expose
    @SerializedName("leagueHasLiveMatches")
    Boolean leagueHasLiveMatches;
    @Expose
    @SerializedName("hasSpectatorsStatistic")
    Boolean hasSpectatorsStatistic;
    @Expose
    @SerializedName("parentGroupId")
    String parentGroupId;
    @Expose
    @SerializedName("parentGroupName")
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
     * Replaces the parsed event list wholesale. getResult then returns whatever list was set,
     * including null.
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
