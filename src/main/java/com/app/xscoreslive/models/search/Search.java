package com.app.xscoreslive.models.search;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

import java.util.ArrayList;

@Keep
public class Search {

    /**
     * Results are grouped by kind, and the getters return these lists themselves rather than
     * copies.
     */
    @a_2
    @c_2("competitions")
    ArrayList<SearchCompetition> competitions;

    /**
     * The field is keyWord while its key is "keyword".
     */
    @a_2
    @c_2("keyword")
    String keyWord;

    @a_2
    @c_2("matches")
    ArrayList<SearchMatch> matches;

    @a_2
    @c_2("teams")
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
