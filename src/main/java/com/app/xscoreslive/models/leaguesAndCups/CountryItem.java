/*
 * One country in a listing. Only countryName carries @Expose and @SerializedName. isOpen and
 * countryLeague start as closed and an empty map in the constructor, and are set afterwards
 * through the setters.
 */
package com.app.xscoreslive.models.leaguesAndCups;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

@Keep
public class CountryItem {

    @Expose
    @SerializedName("countryName")
    public String countryName;
    public boolean isOpen;
    /**
     * Map from a String key to a list of strings; it starts empty but setCountryLeague can replace
     * it with any map, including null.
     */
    public HashMap<String, ArrayList<String>> countryLeague;

    public CountryItem() {
        this.isOpen = false;
        countryLeague = new HashMap<>();
    }

    public HashMap<String, ArrayList<String>> getCountryLeague() {
        return countryLeague;
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setCountryLeague(HashMap<String, ArrayList<String>> countryLeague) {
        this.countryLeague = countryLeague;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }


}
