/*
 * Groups leagues under one country row of an expandable list. The base class holds the id, name
 * and competition type; this class adds the league children, an open flag and banner fields for
 * rows shown as a banner.
 */
package com.app.xscoreslive.models.leaguesAndCups.expandable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CountryForLeagues extends ExpandableBase {

    /**
     * The field initializer and the constructor both set this to a new empty list, so a freshly
     * built row never has a null child list.
     */
    public List<LeaguesFromCountry> listOfLeagues = new ArrayList<>();
    public boolean isOpen = false;
    public boolean isBanner = false;
    public String bannerText = null;

    public CountryForLeagues(long id, String name, String valueOf) {
        super(id, name, valueOf);
        this.listOfLeagues = new ArrayList<>();
    }

    public String getBannerText() {
        return bannerText;
    }

    /**
     * The country name is the base class's text field, set through the constructor's name
     * argument.
     */
    public String getCountryName() {
        return text;
    }

    public boolean isBanner() {
        return this.isBanner;
    }

    public void setBanner(boolean banner) {
        this.isBanner = banner;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    /**
     * Returns an empty string whatever compType holds.
     */
    public String getCompetitionType() {
        return "";
    }
}
