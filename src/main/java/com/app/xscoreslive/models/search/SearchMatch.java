/*
 * Holds one match found by search and is read-only after Gson fills its String fields from
 * snake_case JSON keys; it has no setters and no flags.
 */
package com.app.xscoreslive.models.search;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SearchMatch {
    @Expose
    @SerializedName("competition_id")
    String competitionId;

    @Expose
    @SerializedName("competition_name")
    String competitionName;

    @Expose
    @SerializedName("country_name")
    String countryName;

    /**
     * The kick-off value stays raw text here; any date or time handling is left to callers.
     */
    @Expose
    @SerializedName("kick_off")
    String kickOff;

    @Expose
    @SerializedName("match_id")
    String matchId;

    @Expose
    @SerializedName("match_status")
    String matchStatus;

    @Expose
    @SerializedName("sport_id")
    String sportId;

    @Expose
    @SerializedName("away_team_id")
    String teamIdAway;

    @Expose
    @SerializedName("home_team_id")
    String teamIdHome;

    @Expose
    @SerializedName("away_team_name")
    String teamNameAway;

    @Expose
    @SerializedName("home_team_name")
    String teamNameHome;

    public String getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getKickOff() {
        return kickOff;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public String getSportId() {
        return sportId;
    }

    public String getTeamIdAway() {
        return teamIdAway;
    }

    public String getTeamIdHome() {
        return teamIdHome;
    }

    public String getTeamNameAway() {
        return teamNameAway;
    }

    public String getTeamNameHome() {
        return teamNameHome;
    }

}
