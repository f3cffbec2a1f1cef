/*
 * Plain holder for one league entry built in code through its constructor. It has no Gson
 * annotations, and the constructor stores the country name in upper case.
 */
package com.app.xscoreslive.models.leaguesAndCups;

import androidx.annotation.Keep;

@Keep
public class PopularLeague {
    private String leagueName;
    private String leagueNameShort;
    private String leagueSeason;
    private String leagueCountry;
    private String leagueLinkToIcon;


    public PopularLeague(String leagueName, String leagueNameShort, String leagueSeason, String leagueCountry, String leagueLinkToIcon) {
        this.leagueName = leagueName;
        this.leagueNameShort = leagueNameShort;
        this.leagueSeason = leagueSeason;
        // toUpperCase uses the default locale, and a null country throws NullPointerException
        // here.
        this.leagueCountry = leagueCountry.toUpperCase();

        this.leagueLinkToIcon = leagueLinkToIcon;

    }

    public String getLeagueCountry() {
        return leagueCountry;
    }

    public String getLeagueLinkToIcon() {
        return leagueLinkToIcon;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLeagueNameShort() {
        return leagueNameShort;
    }

    public String getLeagueSeason() {
        return leagueSeason;
    }

    /**
     * Stores the value as given, with no upper-casing, so the case of the country depends on
     * whether it came from the constructor or from this setter.
     */
    public void setLeagueCountry(String leagueCountry) {
        this.leagueCountry = leagueCountry;
    }

    public void setLeagueLinkToIcon(String leagueLinkToIcon) {
        this.leagueLinkToIcon = leagueLinkToIcon;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setLeagueNameShort(String leagueNameShort) {
        this.leagueNameShort = leagueNameShort;
    }

    public void setLeagueSeason(String leagueSeason) {
        this.leagueSeason = leagueSeason;
    }
}
