/*
 * Holds one competition found by search, parsed from JSON whose keys are bound to camelCase fields
 * by @SerializedName. Every parsed value is a String, including dates, orders and hasTable, so
 * callers compare or parse them as text. The isFavorite and isMute flags have no JSON key, start
 * false and are changed through their setters.
 */
package com.app.xscoreslive.models.search;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SearchCompetition {

    @Expose
    @SerializedName("competition_id")
    String competitionId;

    @Expose
    @SerializedName("competition_name")
    String competitionName;

    /**
     * "competitionType" and "hasTable" are the only keys here already in camelCase; the rest are
     * snake_case.
     */
    @Expose
    @SerializedName("competitionType")
    String competitionType;

    @Expose
    @SerializedName("country_name")
    String countryName;

    @Expose
    @SerializedName("current_round")
    String currentRound;

    @Expose
    @SerializedName("end_date")
    String endDate;

    /**
     * Not a boolean: it holds whatever text the JSON sends, so a check on it needs a string
     * comparison.
     */
    @Expose
    @SerializedName("hasTable")
    String hasTable;

    @Expose
    @SerializedName("parent_competition")
    String parentCompetition;

    /**
     * popularityOrder and sortOrder are Strings, so if they hold numbers, ordering them as text
     * puts "10" before "9"; parse them for numeric order.
     */
    @Expose
    @SerializedName("popularity_order")
    String popularityOrder;

    @Expose
    @SerializedName("season_name")
    String seasonName;

    @Expose
    @SerializedName("sort_order")
    String sortOrder;

    @Expose
    @SerializedName("sport_id")
    String sportId;

    @Expose
    @SerializedName("start_date")
    String startDate;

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
