/*
 * Holds a search response: the keyword plus lists of competitions, matches and teams, each mapped
 * by @SerializedName, with the field keyWord bound to the lowercase key "keyword". Any list absent
 * from the JSON stays null, so callers should check before iterating.
 */
package com.app.xscoreslive.models.search;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class Search {

    @Expose
    @SerializedName("competitions")
    ArrayList<SearchCompetition> competitions;

    @Expose
    @SerializedName("keyword")
    String keyWord;

    @Expose
    @SerializedName("matches")
    ArrayList<SearchMatch> matches;

    @Expose
    @SerializedName("teams")
    ArrayList<SearchTeam> teams;

    public ArrayList<SearchCompetition> getCompetitions() {
        return competitions;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public ArrayList<SearchMatch> getMatches() {
        return matches;
    }

    public ArrayList<SearchTeam> getTeams() {
        return teams;
    }
}
