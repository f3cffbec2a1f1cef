package com.app.xscoreslive.models.leaguesAndCups;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

import java.util.ArrayList;

@Keep
public class Seasons {

    /**
     * Starts as an empty list. The getter returns this same list, not a copy.
     */
    @a_2
    @c_2("seasons")
    ArrayList<SeasonName> seasons = new ArrayList<>();

    public ArrayList<SeasonName> getSeasonsList() {
        return seasons;
    }

    public static class SeasonName {

        @a_2
        @c_2("name")
        String name;

        public String getName() {
            return name;
        }
    }

}
