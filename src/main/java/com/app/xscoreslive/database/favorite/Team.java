/*
 * Favorite team record with the inherited notification flags. listOfGames starts empty, so callers
 * can add to it without a null check.
 */
package com.app.xscoreslive.database.favorite;

import com.app.xscoreslive.models.matches.LeagueResultScore;

import java.util.ArrayList;
import java.util.List;

public class Team extends NotificationFavorite {

    public long id;

    public String teamId;

    public String teamName;

    public String teamCountry;

    public String teamSportType;

    public List<LeagueResultScore> listOfGames = new ArrayList<>();

}
