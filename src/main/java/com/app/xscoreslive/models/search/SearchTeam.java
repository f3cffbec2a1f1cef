/*
 * Holds one team found by search, parsed from five snake_case JSON keys into String fields. It
 * also carries isFavorite and isMute flags that no JSON key sets; both start false and have
 * setters.
 */
package com.app.xscoreslive.models.search;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SearchTeam {

    @Expose
    @SerializedName("competition_name")
    String competitionName;

    @Expose
    @SerializedName("country_name")
    String countryName;

    @Expose
    @SerializedName("sport_id")
    String sportId;

    @Expose
    @SerializedName("team_id")
    String teamId;

    @Expose
    @SerializedName("team_name")
    String teamName;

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

    /**
     * setFavorite and setMute change only this object and nothing here stores them, so a fresh
     * parse of the same team starts at false again.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }
}
