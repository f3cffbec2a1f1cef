package com.app.xscoreslive.models.rank;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

/*
    This model for a rank table entry.
 */
@Keep
public class RankItem {
    @a_2
    @c_2("rank")
    public int rank;

    @a_2
    @c_2("team")
    public String team;

    @a_2
    @c_2("points")
    public String points;


    /**
     * Returns the text between the first "(" and the first ")", e.g. "Team (ABC)" gives "ABC".
     * With no "(" it starts at index 0, and with no ")" it runs to the end, so "Team" gives
     * "Team". A ")" before the "(" throws StringIndexOutOfBoundsException.
     */
    public String getCountry(){
        return team.substring(team.indexOf("(")+1, team.contains(")")?team.indexOf(")"):team.length());
    }
}
