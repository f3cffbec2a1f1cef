/*
 * Favorite match record carrying both a numeric id and a string matchId, plus the inherited
 * notification switches, each initially off.
 */
package com.app.xscoreslive.database.favorite;

public class Match extends NotificationFavorite {

    public long id;

    public String matchId;

    public String matchDate;

    public String matchStatus;

    public String matchParentCompetition;

    public String matchCountryName;

    public String matchLeagueName;

    public String matchHome;

    public String matchHomeId;

    public String matchAway;

    public String matchAwayId;

    public String matchStatusType;

    public String matchLeagueCode;

    public String sportId;
}
