package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

import java.util.ArrayList;
import java.util.Map;

@Keep
public class LiveScoreCountry {

    @a_2
    @c_2("hid")
    public String hid;
    @a_2
    @c_2("match_type")
    public String matchType;
    /**
     * The maps and the list stay null until assigned, because the no-argument constructor sets
     * nothing.
     */
    @a_2
    @c_2("countryLeagueCount")
    public Map<String, Integer> countryLeagueCount;
    @a_2
    @c_2("countryCount")
    public Map<String, Integer> countryCount;
    @a_2
    @c_2("countries")
    public ArrayList<LiveCountryFlagItem> countries;

    public LiveScoreCountry() {
    }

    public Map<String, Integer> getCountryCount() {
        return countryCount;
    }

    public ArrayList<LiveCountryFlagItem> getCountryFlagList() {
        return countries;
    }

    public Map<String, Integer> getCountryLeagueCount() {
        return countryLeagueCount;
    }

    public String getHid() {
        return hid;
    }

    public String getMatchType() {
        return matchType;
    }

    /**
     * Writes the same field that getCountryFlagList reads, despite the different names. The list
     * is stored, not copied.
     */
    public void setLiveCountryFlagsList(ArrayList<LiveCountryFlagItem> countries) {
        this.countries = countries;
    }
}
