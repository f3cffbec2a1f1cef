/*
 * Wraps the JSON "seasons" array as a list of SeasonName entries, each holding one "name" value.
 */
package com.app.xscoreslive.models.leaguesAndCups;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class Seasons {

    /**
     * Starts as an empty list, so the getter returns a non-null list when the key is absent from
     * the JSON.
     */
    @Expose
    @SerializedName("seasons")
    ArrayList<SeasonName> seasons = new ArrayList<>();

    /**
     * Returns the field itself, so changes made by the caller alter this object's list.
     */
    public ArrayList<SeasonName> getSeasonsList() {
        return seasons;
    }

    public static class SeasonName {

        @Expose
        @SerializedName("name")
        String name;

        public String getName() {
            return name;
        }
    }

}
