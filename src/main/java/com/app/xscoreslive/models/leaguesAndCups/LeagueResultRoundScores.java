/*
 * Holds one match row that Gson fills from JSON: each @Expose/@SerializedName pair maps a JSON key
 * onto a field, and the "image" object becomes a nested ContainerImage. The header, headerRound,
 * itemForHeader, favorite, live-update and mute fields carry no Gson annotations and are read and
 * written through their accessors. With them, a row can stand as a header entry that carries round
 * text and points at another row. Some getters reshape the raw data on read. getEventLeg turns leg
 * numbers into words, the tennis set getters keep the text after a comma, and getRootCompetition
 * and getEventLeg return "" for null.
 */
package com.app.xscoreslive.models.leaguesAndCups;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LeagueResultRoundScores {

    @Expose
    @SerializedName("away")
    String away;
    @Expose
    @SerializedName("awayR")
    String awayR;
    @Expose
    @SerializedName("awayY")
    String awayY;
    @Expose
    @SerializedName("compStartEnd")
    String compStartEnd;
    @Expose
    @SerializedName("correction")
    String correction;
    @Expose
    @SerializedName("etScore")
    String etScore;
    @Expose
    @SerializedName("ft")
    String ft;
    @Expose
    @SerializedName("ftScore")
    String ftScore;
    @Expose
    @SerializedName("home")
    String home;
    @Expose
    @SerializedName("homeR")
    String homeR;
    @Expose
    @SerializedName("homeY")
    String homeY;
    @Expose
    @SerializedName("htScore")
    String htScore;
    @Expose
    @SerializedName("matchId")
    String matchId;
    @Expose
    @SerializedName("note")
    String note;
    @Expose
    @SerializedName("pnScore")
    String pnScore;
    @Expose
    @SerializedName("score")
    String score;
    @Expose
    @SerializedName("sortOrder")
    String sortOrder;
    @Expose
    @SerializedName("league")
    String league;
    @Expose
    @SerializedName("leagueSort")
    String leagueSort;
    @Expose
    @SerializedName("status")
    String status;
    @Expose
    @SerializedName("statusType")
    String statusType;
    @Expose
    @SerializedName("leagueCode")
    String leagueCode;
    @Expose
    @SerializedName("eventLeg")
    String eventLeg;
    /**
     * This field is public, so direct reads get the raw value and can see null, unlike
     * getRootCompetition().
     */
    @Expose
    @SerializedName("rootCompetition")
    public String rootCompetition;
    @Expose
    @SerializedName("match_type")
    String match_type;
    @Expose
    @SerializedName("image")
    ContainerImage image;
    @Expose
    @SerializedName("round")
    String round;
    @Expose
    @SerializedName("matchDate")
    String matchDate;
    @Expose
    @SerializedName("service")
    String service;
    @Expose
    @SerializedName("hasTable")
    String hasTable;
    @Expose
    @SerializedName("leagueName")
    String leagueName;
    @Expose
    @SerializedName("group")
    String group;
    @Expose
    @SerializedName("season")
    String season;
    @Expose
    @SerializedName("countryName")
    String countryName;
    @Expose
    @SerializedName("leagueType")
    String leagueType;
    @Expose
    @SerializedName("ko")
    String ko;
    @Expose
    @SerializedName("matchStatus")
    String matchStatus;
    @Expose
    @SerializedName("parentCompetition")
    String parentCompetition;
    @Expose
    @SerializedName("awayID")
    String awayID;
    @Expose
    @SerializedName("homeID")
    String homeID;
    @Expose
    @SerializedName("gamescore")
    public String tennisGameScore;
    @Expose
    @SerializedName("s1")
    public String tennisScoreSet1;
    @Expose
    @SerializedName("s2")
    public String tennisScoreSet2;
    @Expose
    @SerializedName("s3")
    public String tennisScoreSet3;
    @Expose
    @SerializedName("s4")
    public String tennisScoreSet4;
    @Expose
    @SerializedName("s5")
    public String tennisScoreSet5;

    /**
     * Starts false, so every parsed row is a normal match row until setHeader(true) is called.
     */
    private boolean header = false;
    /**
     * Starts as "" rather than null, so getHeaderRound() returns a non-null value unless
     * setHeaderRound(null) is called.
     */
    private String headerRound = "";

    /**
     * Holds a reference to another row, not a copy, so changes made through either reference are
     * seen by both.
     */
    private LeagueResultRoundScores itemForHeader;

    private boolean isFavorite = false;

    private boolean isLiveUpdate = false;

    private boolean isMute = false;


    public String getAway() {
        return away;
    }

    public String getAwayR() {
        return awayR;
    }

    public String getAwayY() {
        return awayY;
    }

    public String getCompStartEnd() {
        return compStartEnd;
    }

    public String getCorrection() {
        return correction;
    }

    /**
     * Maps the raw leg number to display text: "2" becomes "SECOND LEG", while any other value,
     * such as "10" or "", is returned unchanged.
     */
    public String getEventLeg() {
        // A switch on a null String throws NullPointerException, so null must be turned into ""
        // before the switch is reached.
        if (eventLeg == null) {
            return "";
        }

        switch (eventLeg) {
            case "1":
                return "FIRST LEG";
            case "2":
                return "SECOND LEG";
            case "3":
                return "THIRD LEG";
            case "4":
                return "FOURTH LEG";
            case "5":
                return "FIFTH LEG";
            case "6":
                return "SIXTH LEG";
            case "7":
                return "SEVENTH LEG";
            case "8":
                return "EIGHTH LEG";
            case "9":
                return "NINTH LEG";
            default:
                return eventLeg;
        }
    }

    public String getEtScore() {
        return etScore;
    }

    public String getFt() {
        return ft;
    }

    public String getFtScore() {
        return ftScore;
    }

    public String getHome() {
        return home;
    }

    public String getHomeR() {
        return homeR;
    }

    public String getHomeY() {
        return homeY;
    }

    public String getHtScore() {
        return htScore;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getNote() {
        return note;
    }

    public String getPnScore() {
        return pnScore;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusType() {
        return statusType;
    }

    public String getMatch_type() {
        return match_type;
    }

    public String getRound() {
        return round;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getService() {
        return service;
    }

    public String getHasTable() {
        return hasTable;
    }

    public String getGroup() {
        return group;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getLeagueType() {
        return leagueType;
    }


    public String getKo() {
        return ko;
    }



    public String getLeague() {
        return league;
    }

    public String getLeagueSort() {
        return leagueSort;
    }

    public String getSeason() {
        return season;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLeagueCode() {
        return leagueCode;
    }

    public String getTennisGameScore() {
        return tennisGameScore;
    }

    // A set score may come as "x,y"; only the part after the comma is shown.
    public String getTennisScoreSet1() {
        // Only the second comma-separated piece is returned: "4,6" gives "6" and "1,2,3" gives
        // "2", while null or comma-free values pass through as they are.
        if (tennisScoreSet1 != null && tennisScoreSet1.contains(",")) {
            return tennisScoreSet1.split(",")[1];
        }
        return tennisScoreSet1;
    }

    public String getTennisScoreSet2() {
        // Same rule as set 1: "7,5" reads back as "5".
        if (tennisScoreSet2 != null && tennisScoreSet2.contains(",")) {
            return tennisScoreSet2.split(",")[1];
        }
        return tennisScoreSet2;
    }

    public String getTennisScoreSet3() {
        if (tennisScoreSet3 != null && tennisScoreSet3.contains(",")) {
            return tennisScoreSet3.split(",")[1];
        }
        return tennisScoreSet3;
    }

    public String getTennisScoreSet4() {
        if (tennisScoreSet4 != null && tennisScoreSet4.contains(",")) {
            return tennisScoreSet4.split(",")[1];
        }
        return tennisScoreSet4;
    }

    public String getTennisScoreSet5() {
        if (tennisScoreSet5 != null && tennisScoreSet5.contains(",")) {
            return tennisScoreSet5.split(",")[1];
        }
        return tennisScoreSet5;
    }

    public void setTennisGameScore(String tennisGameScore) {
        this.tennisGameScore = tennisGameScore;
    }

    /**
     * Stores the raw value. The comma trimming happens only in the getter, so a value set as "4,6"
     * still reads back as "6".
     */
    public void setTennisScoreSet1(String tennisScoreSet1) {
        this.tennisScoreSet1 = tennisScoreSet1;
    }

    public void setTennisScoreSet2(String tennisScoreSet2) {
        this.tennisScoreSet2 = tennisScoreSet2;
    }

    public void setTennisScoreSet3(String tennisScoreSet3) {
        this.tennisScoreSet3 = tennisScoreSet3;
    }

    public void setTennisScoreSet4(String tennisScoreSet4) {
        this.tennisScoreSet4 = tennisScoreSet4;
    }

    public void setTennisScoreSet5(String tennisScoreSet5) {
        this.tennisScoreSet5 = tennisScoreSet5;
    }

    public void setAwayR(String awayR) {
        this.awayR = awayR;
    }

    public void setAwayY(String awayY) {
        this.awayY = awayY;
    }

    public void setLeagueSort(String leagueSort) {
        this.leagueSort = leagueSort;
    }

    public void setCompStartEnd(String compStartEnd) {
        this.compStartEnd = compStartEnd;
    }

    public void setCorrection(String correction) {
        this.correction = correction;
    }

    public void setEtScore(String etScore) {
        this.etScore = etScore;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public void setFtScore(String ftScore) {
        this.ftScore = ftScore;
    }

    public void setHomeR(String homeR) {
        this.homeR = homeR;
    }

    public void setKo(String ko) {
        this.ko = ko;
    }

    public void setHomeY(String homeY) {
        this.homeY = homeY;
    }

    public void setHtScore(String htScore) {
        this.htScore = htScore;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPnScore(String pnScore) {
        this.pnScore = pnScore;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public void setMatch_type(String match_type) {
        this.match_type = match_type;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public ContainerImage getImage() {
        return image;
    }

    public void setImage(ContainerImage image) {
        this.image = image;
    }

    /**
     * True marks this entry as a header row rather than a match row. It is false unless
     * setHeader(true) has been called.
     */
    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public String getHeaderRound() {
        return headerRound;
    }

    public void setHeaderRound(String headerRound) {
        this.headerRound = headerRound;
    }

    public LeagueResultRoundScores getItemForHeader() {
        return itemForHeader;
    }

    public void setItemForHeader(LeagueResultRoundScores itemForHeader) {
        this.itemForHeader = itemForHeader;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }


    public boolean isLiveUpdate() {
        return isLiveUpdate;
    }

    public void setLiveUpdate(boolean liveUpdate) {
        isLiveUpdate = liveUpdate;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    /**
     * Image entry with a value and an id, filled by Gson from the "image" object. As a non-static
     * inner class, each instance is tied to an enclosing LeagueResultRoundScores.
     */
    public class ContainerImage {
        @Expose
        @SerializedName("value")
        String value;
        @Expose
        @SerializedName("id")
        String id;

        public String getValue() {
            return value;
        }

        public String getId() {
            return id;
        }


    }

    public String getAwayID() {
        return awayID;
    }

    public String getHomeID() {
        return homeID;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getParentCompetition() {
        return parentCompetition;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    /**
     * Turns null into "", so callers can compare or join the value without a null check.
     */
    public String getRootCompetition() {
        if (rootCompetition == null) {
            return "";
        }
        return rootCompetition;
    }

}
