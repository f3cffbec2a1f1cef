/*
 * Gson target for the live country response. It holds a match-type string, two count maps and the
 * country list, which getCountryFlagList returns and setLiveCountryFlagsList replaces.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

@Keep
public class LiveScoreCountry {

    @Expose
    @SerializedName("hid")
    public String hid;
    @Expose
    @SerializedName("match_type")
    public String matchType;
    /**
     * Counts keyed by string. If a key is missing from the JSON, the whole map stays null rather
     * than empty, and the same holds for countryCount.
     */
    @Expose
    @SerializedName("countryLeagueCount")
    public Map<String, Integer> countryLeagueCount;
    @Expose
    @SerializedName("countryCount")
    public Map<String, Integer> countryCount;
    @Expose
    @SerializedName("countries")
    public ArrayList<LiveCountryFlagItem> countries;

    /**
     * A no-argument constructor, which Gson uses to create the object before filling its fields.
     */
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

    public void setLiveCountryFlagsList(ArrayList<LiveCountryFlagItem> countries) {
        this.countries = countries;
    }
}
