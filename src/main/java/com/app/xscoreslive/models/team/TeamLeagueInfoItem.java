package com.app.xscoreslive.models.team;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

/**
 * Every field is a String, including the flags, sort keys and dates, so callers must parse them.
 * Only getRootCompetition replaces null with ""; every other getter can return null.
 */
@Keep
public class TeamLeagueInfoItem {
    @a_2
    @c_2("parent")
    String parent;
    @a_2
    @c_2("rootCompetition")
    String rootCompetition;
    @a_2
    @c_2("name")
    String name;
    @a_2
    @c_2("country")
    String country;
    @a_2
    @c_2("prioritySort")
    String prioritySort;
    @a_2
    @c_2("hasTable")
    String hasTable;
    @a_2
    @c_2("competitionType")
    String competitionType;
    @a_2
    @c_2("endDate")
    String endDate;
    @a_2
    @c_2("startDate")
    String startDate;
    @a_2
    @c_2("leagueSort")
    String leagueSort;
    @a_2
    @c_2("value")
    String value;
    @a_2
    @c_2("id")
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
