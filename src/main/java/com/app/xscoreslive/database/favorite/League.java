/*
 * Favorite league record that inherits every notification switch, all off by default. listOfGames
 * starts as an empty list rather than null.
 */
package com.app.xscoreslive.database.favorite;

import com.app.xscoreslive.models.matches.LeagueResultScore;

import java.util.ArrayList;
import java.util.List;

public class League extends NotificationFavorite {

    public long id;

    public String leagueId;

    public String leagueName;

    public String leagueCountry;

    public String leagueParent;

    public String leagueValue;

    public String leagueSort;

    public String leagueHasTable;

    public String leagueCompetitionType;

    public String leagueSeason;

    public String sportType;

    public List<LeagueResultScore> listOfGames = new ArrayList<>();

}
