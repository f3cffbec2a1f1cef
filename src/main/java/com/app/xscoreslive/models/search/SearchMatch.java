package com.app.xscoreslive.models.search;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

@Keep
public class SearchMatch {
    @a_2
    @c_2("competition_id")
    String competitionId;

    @a_2
    @c_2("competition_name")
    String competitionName;

    @a_2
    @c_2("country_name")
    String countryName;

    /**
     * Kick-off, match status and sport id all stay as raw text.
     */
    @a_2
    @c_2("kick_off")
    String kickOff;

    @a_2
    @c_2("match_id")
    String matchId;

    @a_2
    @c_2("match_status")
    String matchStatus;

    @a_2
    @c_2("sport_id")
    String sportId;

    /**
     * Field names put Home/Away last (teamIdAway) while the keys put them first (away_team_id), so
     * match fields by key, not by name.
     */
    @a_2
    @c_2("away_team_id")
    String teamIdAway;

    @a_2
    @c_2("home_team_id")
    String teamIdHome;

    @a_2
    @c_2("away_team_name")
    String teamNameAway;

    @a_2
    @c_2("home_team_name")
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
