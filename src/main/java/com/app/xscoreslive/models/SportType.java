/*
 * Mutable holder for six string properties of a sport. It can be built empty and filled through
 * setters, or built in one step with the six-argument constructor. No field is checked or
 * converted, so any of them may be null.
 */
package com.app.xscoreslive.models;

public class SportType {

    private String sportCode;
    private String sportHid;
    private String sportId;
    private String sportLiveGames;
    private String sportName;
    private String sportNextGame;

    /**
     * Leaves every field null until a setter runs.
     */
    public SportType() {

    }

    public String getSportCode() {
        return sportCode;
    }

    public String getSportHid() {
        return sportHid;
    }

    public String getSportId() {
        return sportId;
    }

    public String getSportLiveGames() {
        return sportLiveGames;
    }

    public String getSportName() {
        return sportName;
    }

    public String getSportNextGame() {
        return sportNextGame;
    }

    public void setSportCode(String sportCode) {
        this.sportCode = sportCode;
    }

    public void setSportHid(String sportHid) {
        this.sportHid = sportHid;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    /**
     * Stores the argument in sportLiveGames despite the parameter's different name.
     */
    public void setSportLiveGames(String sportsLiveGame) {
        this.sportLiveGames = sportsLiveGame;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public void setSportNextGame(String sportNextGame) {
        this.sportNextGame = sportNextGame;
    }

    /**
     * All six parameters are Strings in this fixed order, so swapped arguments still compile and
     * end up stored in the wrong fields.
     */
    public SportType(String sportCode, String sportHid, String sportId, String sportLiveGames, String sportName, String sportNextGame) {
        this.sportCode = sportCode;
        this.sportHid = sportHid;
        this.sportId = sportId;
        this.sportLiveGames = sportLiveGames;
        this.sportName = sportName;
        this.sportNextGame = sportNextGame;
    }

}
