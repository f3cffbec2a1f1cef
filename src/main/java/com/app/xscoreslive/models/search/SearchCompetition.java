package com.app.xscoreslive.models.search;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

@Keep
public class SearchCompetition {

    @a_2
    @c_2("competition_id")
    String competitionId;

    @a_2
    @c_2("competition_name")
    String competitionName;

    @a_2
    @c_2("competitionType")
    String competitionType;

    @a_2
    @c_2("country_name")
    String countryName;

    @a_2
    @c_2("current_round")
    String currentRound;

    @a_2
    @c_2("end_date")
    String endDate;

    /**
     * Kept as text, not a boolean, so callers must compare the string value.
     */
    @a_2
    @c_2("hasTable")
    String hasTable;

    @a_2
    @c_2("parent_competition")
    String parentCompetition;

    /**
     * Both orders are strings. Compared as text, "10" sorts before "9", so they need parsing
     * before numeric ordering.
     */
    @a_2
    @c_2("popularity_order")
    String popularityOrder;

    @a_2
    @c_2("season_name")
    String seasonName;

    @a_2
    @c_2("sort_order")
    String sortOrder;

    @a_2
    @c_2("sport_id")
    String sportId;

    @a_2
    @c_2("start_date")
    String startDate;

    /**
     * These flags are not tied to any key. They start false and change only through setFavorite
     * and setMute.
     */
    boolean isFavorite = false;

    boolean isMute = false;

    public String getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getCompetitionType() {
        return competitionType;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCurrentRound() {
        return currentRound;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHasTable() {
        return hasTable;
    }

    public String getParentCompetition() {
        return parentCompetition;
    }

    public String getPopularityOrder() {
        return popularityOrder;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getSportId() {
        return sportId;
    }

    public String getStartDate() {
        return startDate;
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
