/*
 * Event that carries a list of LeagueResultScore. The getter returns the very list passed to the
 * constructor, not a copy.
 */
package com.app.xscoreslive.models.events;

import androidx.annotation.Keep;

import com.app.xscoreslive.models.matches.LeagueResultScore;

import java.util.List;

@Keep
public class EventNewMatchesList {

    private List<LeagueResultScore> allMatchesList;

    public EventNewMatchesList(List<LeagueResultScore> allMatchesList) {
        this.allMatchesList = allMatchesList;
    }

    public List<LeagueResultScore> getNewMatchesList() {
        return allMatchesList;
    }
}
