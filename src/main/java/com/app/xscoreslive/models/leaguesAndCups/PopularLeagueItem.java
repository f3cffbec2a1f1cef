/*
 * Gson-mapped entry for one popular league, with name, short name, sort order, country, season and
 * icon. The short name comes from the JSON key "leagueShortName".
 */
package com.app.xscoreslive.models.leaguesAndCups;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PopularLeagueItem {

    @Expose
    @SerializedName("leagueName")
    String leagueName;

    @Expose
    @SerializedName("leagueShortName")
    String leagueShortName;

    @Expose
    @SerializedName("sortOrder")
    String sortOrder;

    @Expose
    @SerializedName("countryName")
    String countryName;

    @Expose
    @SerializedName("seasonName")
    String seasonName;

    @Expose
    @SerializedName("leagueIcon")
    String leagueIcon;

    public String getLeagueName() {
        return leagueName;
    }

    public String getLeagueShortName() {
        return leagueShortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getCountryName() {
        return countryName;
    }

    /**
     * Returns "" when the season key is absent or null. The other getters return null in that
     * case.
     */
    public String getSeasonName() {
        if (seasonName == null) {
            return "";
        }
        return seasonName;
    }

    public String getLeagueIcon() {
        return leagueIcon;
    }

}
