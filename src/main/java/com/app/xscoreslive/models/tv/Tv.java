/*
 * Gson maps the top level of a TV listing here, so the "countries" JSON array becomes a list of
 * TvCountry entries, each carrying its channels and their matches.
 */
package com.app.xscoreslive.models.tv;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class Tv {
    @Expose
    @SerializedName("countries")
    ArrayList<TvCountry> countries;

    public ArrayList<TvCountry> getCountries() {
        return countries;
    }

    public void setCountries(ArrayList<TvCountry> countries) {
        this.countries = countries;
    }
}
