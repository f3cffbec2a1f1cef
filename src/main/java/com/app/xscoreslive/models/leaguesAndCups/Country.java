/*
 * Gson model whose "tables" array becomes a list of CountryItem. Nothing sets it by default, so it
 * stays null when the JSON has no "tables".
 */
package com.app.xscoreslive.models.leaguesAndCups;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class Country {

    @Expose
    @SerializedName("tables")
    public ArrayList<CountryItem> tables;

    public ArrayList<CountryItem> getTables() {
        return tables;
    }

    public void setTables(ArrayList<CountryItem> tables) {
        this.tables = tables;
    }
}
