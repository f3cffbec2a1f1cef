/*
 * Holds one televised match as Gson maps it from the listed JSON keys, with "home" and "away"
 * feeding the team names and "ko" feeding ko.
 */
package com.app.xscoreslive.models.tv;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class TvMatch {
    @Expose
    @SerializedName("away")
    String awayName;

    @Expose
    @SerializedName("country")
    String country;

    @Expose
    @SerializedName("home")
    String homeName;

    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("ko")
    String ko;

    @Expose
    @SerializedName("league")
    String league;

    /**
     * Returns an empty string instead of null when the key was absent, so the name can go straight
     * into text; getHomeName does the same, while the other getters may return null.
     */
    public String getAwayName() {
        if (awayName == null) {
            return "";
        }
        return awayName;
    }

    public String getCountry() {
        return country;
    }

    public String getHomeName() {
        if (homeName == null) {
            return "";
        }
        return homeName;
    }

    public String getId() {
        return id;
    }

    public String getKo() {
        return ko;
    }

    public String getLeague() {
        return league;
    }
}
