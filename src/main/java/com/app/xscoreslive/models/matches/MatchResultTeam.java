/*
 * Carries the header data of one match as Gson decodes it: team names, ids and images, league and
 * competition details, scores by period and quarter, minute and status, and lists of TV listings,
 * odds and votes. Nearly every value stays a string, so callers parse numbers and flags
 * themselves. Most getters return the field as stored. getAwayId, getHomeId and getRootCompetition
 * turn null into the empty string, and getEventLeg turns a leg number into words. Setters let
 * callers overwrite selected parsed values after decoding, such as scores, status, league and
 * round.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MatchResultTeam {

    @Expose
    @SerializedName("away")
    String away;
    @Expose
    @SerializedName("awayId")
    String awayId;
    @Expose
    @SerializedName("awayImg")
    String awayImg;
    @Expose
    @SerializedName("country")
    String country;
    @Expose
    @SerializedName("ct")
    String ct;
    @Expose
    @SerializedName("cupName")
    String cupName;
    @Expose
    @SerializedName("current")
    String current;
    @Expose
    @SerializedName("etScore")
    String etScore;
    @Expose
    @SerializedName("ftScore")
    String ftScore;
    @Expose
    @SerializedName("group")
    String group;
    /**
     * hasTable and visible arrive as strings rather than Booleans, so any flag test has to parse
     * or compare the text.
     */
    @Expose
    @SerializedName("hasTable")
    String hasTable;
    @Expose
    @SerializedName("home")
    String home;
    @Expose
    @SerializedName("homeId")
    String homeId;
    @Expose
    @SerializedName("homeImg")
    String homeImg;
    @Expose
    @SerializedName("htScore")
    String htScore;
    @Expose
    @SerializedName("isAwayCountry")
    String isAwayCountry;
    @Expose
    @SerializedName("isHomeCountry")
    String isHomeCountry;
    @Expose
    @SerializedName("ko")
    String ko;
    @Expose
    @SerializedName("leagueCode")
    String leagueCode;
    @Expose
    @SerializedName("leagueName")
    String leagueName;
    @Expose
    @SerializedName("leagueSort")
    String leagueSort;
    @Expose
    @SerializedName("leagueType")
    String leagueType;
    @Expose
    @SerializedName("minute")
    String minute;
    @Expose
    @SerializedName("note")
    String note;
    @Expose
    @SerializedName("otScore")
    String otScore;
    @Expose
    @SerializedName("parentCompetition")
    String parentCompetition;
    @Expose
    @SerializedName("pnScore")
    String pnScore;
    @Expose
    @SerializedName("rootCompetition")
    String rootCompetition;
    @Expose
    @SerializedName("round")
    String round;
    @Expose
    @SerializedName("score")
    String score;
    @Expose
    @SerializedName("season")
    String season;
    @Expose
    @SerializedName("service")
    String service;
    @Expose
    @SerializedName("statusType")
    String statusType;
    /**
     * Several fields are named differently from their keys: gamescore becomes tennisGameScore, q1
     * to q4 become scoreQ1 to scoreQ4, and odds and voting become oddsDetails and votingDetails.
     */
    @Expose
    @SerializedName("gamescore")
    String tennisGameScore;
    @Expose
    @SerializedName("visible")
    String visible;
    @Expose
    @SerializedName("q1")
    String scoreQ1;
    @Expose
    @SerializedName("q2")
    String scoreQ2;
    @Expose
    @SerializedName("q3")
    String scoreQ3;
    @Expose
    @SerializedName("q4")
    String scoreQ4;
    @Expose
    @SerializedName("status")
    String status;
    @Expose
    @SerializedName("eventLeg")
    String eventLeg;
    /**
     * tv, oddsDetails and votingDetails hold MatchResultTeamTv, MatchResultOdds and
     * MatchResultVotingVote entries. An absent key leaves the list null, not empty.
     */
    @Expose
    @SerializedName("tv")
    List<MatchResultTeamTv> tv;
    @Expose
    @SerializedName("odds")
    List<MatchResultOdds> oddsDetails;
    @Expose
    @SerializedName("shortName")
    String shortName;
    @Expose
    @SerializedName("timestamp")
    String timestamp;
    @SerializedName("matchDate")
    String matchDate;

    @SerializedName("voting")
    List<MatchResultVotingVote> votingDetails;

    public String getAway() {
        return away;
    }

    /**
     * Returns the empty string for a missing away id, so callers can compare or concatenate it
     * without a null check. getHomeId does the same for the home id.
     */
    public String getAwayId() {
        return awayId != null ? awayId : "";
    }

    public String getAwayImg() {
        return awayImg;
    }

    public String getCountry() {
        return country;
    }

    public String getCt() {
        return ct;
    }

    public String getCupName() {
        return cupName;
    }

    public String getCurrent() {
        return current;
    }

    public String getEtScore() {
        return etScore;
    }

    /**
     * Turns the leg number into uppercase words, so "2" gives "SECOND LEG". The null check comes
     * first because switching on a null String throws NullPointerException, and null gives the
     * empty string.
     */
    public String getEventLeg() {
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
        }

        // Values outside "1" to "9" pass through unchanged, so "10" is returned as "10" and an
        // empty string as the empty string.
        return eventLeg;
    }

    public String getFtScore() {
        return ftScore;
    }

    public String getGroup() {
        return group;
    }

    public String getHasTable() {
        return hasTable;
    }

    public String getHome() {
        return home;
    }

    public String getHomeId() {
        return homeId != null ? homeId : "";
    }

    public String getHomeImg() {
        return homeImg;
    }

    public String getHtScore() {
        return htScore;
    }

    public String getIsAwayCountry() {
        return isAwayCountry;
    }

    public String getIsHomeCountry() {
        return isHomeCountry;
    }

    public String getKo() {
        return ko;
    }

    public String getLeagueCode() {
        return leagueCode;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLeagueSort() {
        return leagueSort;
    }

    public String getLeagueType() {
        return leagueType;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMinute() {
        return minute;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns the parsed list itself, or null when the reply has no odds key.
     */
    public List<MatchResultOdds> getOddsDetails() {
        return oddsDetails;
    }

    public String getOtScore() {
        return otScore;
    }

    public String getParentCompetition() {
        return parentCompetition;
    }

    /**
     * A missing root competition becomes the empty string rather than null.
     */
    public String getRootCompetition() {
        return rootCompetition != null ? rootCompetition : "";
    }

    public String getRound() {
        return round;
    }

    public String getScore() {
        return score;
    }

    public String getScoreQ1() {
        return scoreQ1;
    }

    public String getScoreQ2() {
        return scoreQ2;
    }

    public String getScoreQ3() {
        return scoreQ3;
    }

    public String getScoreQ4() {
        return scoreQ4;
    }

    public String getSeason() {
        return season;
    }

    public String getService() {
        return service;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusType() {
        return statusType;
    }

    public String getTennisGameScore() {
        return tennisGameScore;
    }

    public List<MatchResultTeamTv> getTv() {
        return tv;
    }

    public String getVisible() {
        return visible;
    }

    public List<MatchResultVotingVote> getVotingDetails() {
        return votingDetails;
    }

    /**
     * The setters below replace parsed values in place, so every later getter call, and any other
     * holder of this object, sees the new value.
     */
    public void setCurrent(String current) {
        this.current = current;
    }

    public void setEtScore(String etScore) {
        this.etScore = etScore;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setHtScore(String htScore) {
        this.htScore = htScore;
    }

    public void setLeagueCode(String leagueCode) {
        this.leagueCode = leagueCode;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setPnScore(String pnScore) {
        this.pnScore = pnScore;
    }

    public void setRound(String round) {
        this.round = round;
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

}
