/*
 * Describes one competition entry in a team's league list, keeping every value as a raw string,
 * including flags, sort keys and dates. Getters return fields as decoded, except getCountryName,
 * which reads the country key, and getRootCompetition, which turns null into an empty string.
 */
package com.app.xscoreslive.models.team;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class TeamLeagueInfoItem {
    @Expose
    @SerializedName("parent")
    String parent;
    @Expose
    @SerializedName("rootCompetition")
    String rootCompetition;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("country")
    String country;
    @Expose
    @SerializedName("prioritySort")
    String prioritySort;
    /**
     * Kept as text, so any test of it has to compare strings, not booleans.
     */
    @Expose
    @SerializedName("hasTable")
    String hasTable;
    @Expose
    @SerializedName("competitionType")
    String competitionType;
    @Expose
    @SerializedName("endDate")
    String endDate;
    @Expose
    @SerializedName("startDate")
    String startDate;
    @Expose
    @SerializedName("leagueSort")
    String leagueSort;
    @Expose
    @SerializedName("value")
    String value;
    @Expose
    @SerializedName("id")
    String id;

    public String getCompetitionType() {
        return competitionType;
    }

    public String getCountryName() {
        return country;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHasTable() {
        return hasTable;
    }

    public String getId() {
        return id;
    }

    public String getLeagueSort() {
        return leagueSort;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    public String getPrioritySort() {
        return prioritySort;
    }

    /**
     * Gives an empty string instead of null, so the result can be compared or concatenated without
     * a null check.
     */
    public String getRootCompetition() {
        return rootCompetition == null ? "" : rootCompetition;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getValue() {
        return value;
    }
}
