package com.app.xscoreslive.models.team;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

import java.util.ArrayList;

/**
 * Holds only a results list, which stays null when never filled.
 */
@Keep
public class TeamLeagueMain {
    @a_2
    @c_2("results")
    ArrayList<TeamLeagueResult> listResults;

    public ArrayList<TeamLeagueResult> getListResults() {
        return listResults;
    }
}
