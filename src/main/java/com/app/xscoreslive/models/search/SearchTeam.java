package com.app.xscoreslive.models.search;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

@Keep
public class SearchTeam {

    @a_2
    @c_2("competition_name")
    String competitionName;

    @a_2
    @c_2("country_name")
    String countryName;

    @a_2
    @c_2("sport_id")
    String sportId;

    @a_2
    @c_2("team_id")
    String teamId;

    @a_2
    @c_2("team_name")
    String teamName;

    /**
     * These two flags are not bound to any key and start false. Only setFavorite and setMute
     * change them.
     */
    boolean isFavorite = false;

    boolean isMute = false;

    public String getCompetitionName() {
        return competitionName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getSportId() {
        return sportId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }
}
