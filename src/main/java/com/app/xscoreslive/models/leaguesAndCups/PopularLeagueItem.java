package com.app.xscoreslive.models.leaguesAndCups;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

@Keep
public class PopularLeagueItem {

    @a_2
    @c_2("leagueName")
    String leagueName;

    @a_2
    @c_2("leagueShortName")
    String leagueShortName;

    @a_2
    @c_2("sortOrder")
    String sortOrder;

    @a_2
    @c_2("countryName")
    String countryName;

    @a_2
    @c_2("seasonName")
    String seasonName;

    @a_2
    @c_2("leagueIcon")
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
     * A missing season gives an empty string. The other getters here return null when their field
     * is unset.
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
