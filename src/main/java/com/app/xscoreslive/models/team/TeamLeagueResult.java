/*
 * Models one match row as Gson decodes it from a results list, keeping every value as a string,
 * scores and dates included. Most getters return fields unchanged, but a few reshape on read.
 * getEuropeanDate reorders the date pieces, getEventLeg turns a leg number into words, and the
 * tennis set getters keep only the part after a comma. Setters let callers overwrite score, status
 * and tennis fields after decoding, and isLiveUpdate is a local flag with no JSON key. Some fields
 * are public, so code that reads them directly sees the raw values those getters would reshape.
 */
package com.app.xscoreslive.models.team;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class TeamLeagueResult {
    @Expose
    @SerializedName("away")
    String away;
    @Expose
    @SerializedName("awayID")
    String awayID;
    @Expose
    @SerializedName("awayR")
    String awayR;
    @Expose
    @SerializedName("awayY")
    String awayY;
    @Expose
    @SerializedName("countryName")
    String countryName;
    /**
     * Raw date text; getDate returns it as sent, and getEuropeanDate reorders its pieces.
     */
    @Expose
    @SerializedName("date")
    String date;
    @Expose
    @SerializedName("et")
    String et;
    /**
     * Public, so direct reads see the raw leg value; getEventLeg is the path that turns it into
     * words.
     */
    @SerializedName("eventLeg")
    @Expose
    public String eventLeg;
    @Expose
    @SerializedName("ft")
    String ft;
    @Expose
    @SerializedName("group")
    String group;
    /**
     * Carries no JSON annotation and starts false; within this class only setLiveUpdate changes
     * it.
     */
    private boolean isLiveUpdate = false;

    @Expose
    @SerializedName("home")
    String home;
    @Expose
    @SerializedName("homeID")
    String homeID;
    @Expose
    @SerializedName("homeR")
    String homeR;
    @Expose
    @SerializedName("homeY")
    String homeY;
    @Expose
    @SerializedName("ht")
    String ht;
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
    @SerializedName("leagueShort")
    String leagueShort;
    @Expose
    @SerializedName("leagueType")
    String leagueType;
    @Expose
    @SerializedName("matchId")
    String matchId;
    @Expose
    @SerializedName("note")
    String note;
    @Expose
    @SerializedName("parentCompetition")
    String parentCompetition;
    @Expose
    @SerializedName("pn")
    String pn;
    /**
     * Public and returned unchanged by getRootCompetition, so it is null when the key was absent,
     * unlike the empty-string getter in TeamLeagueInfoItem.
     */
    @Expose
    @SerializedName("rootCompetition")
    public String rootCompetition;
    @Expose
    @SerializedName("round")
    String round;
    @Expose
    @SerializedName("score")
    String score;
    @Expose
    @SerializedName("service")
    String service;
    @Expose
    @SerializedName("status")
    String status;
    @Expose
    @SerializedName("statusType")
    String statusType;
    @Expose
    @SerializedName("team_form")
    String teamForm;
    /**
     * Public; getTennisGameScore returns it unchanged, with none of the comma handling the set
     * getters apply.
     */
    @Expose
    @SerializedName("gamescore")
    public String tennisGameScore;
    /**
     * The five set fields are public. Reading them directly gives the stored text with any comma,
     * while the getters return only the part after the first comma.
     */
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

    public String getAway() {
        return away;
    }

    public String getAwayID() {
        return awayID;
    }

    public String getAwayR() {
        return awayR;
    }

    public String getAwayY() {
        return awayY;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDate() {
        return date;
    }

    public String getEt() {
        return et;
    }

    /**
     * Splits the date on hyphens and joins the third and second pieces, e.g. "aaaa-bb-cc" gives
     * "cc-bb". The date must be non-null and hold at least two hyphens, or the split or the index
     * throws; any fourth piece is ignored.
     */
    public String getEuropeanDate() {
        // split drops trailing empty pieces, so "aaaa-bb-" yields only two pieces and split[2]
        // throws.
        String[] split = this.date.split("-");
        // The pieces go in an Object array, which String.format takes as its varargs; the first
        // piece is dropped.
        return String.format("%s-%s", new Object[]{split[2], split[1]});
    }

    /**
     * Maps the leg numbers 1 to 9 to upper-case words, e.g. "2" gives "SECOND LEG". A null field
     * gives an empty string, so the result can be shown as is.
     */
    public String getEventLeg() {
        String eventLeg = this.eventLeg;
        if (eventLeg == null) {
            return "";
        }
        // A string switch compares with equals, so "01" or " 1" match no case.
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
            // Any other value, such as "10" or free text, comes back unchanged.
            default:
                return this.eventLeg;
        }
    }

    public String getFt() {
        return ft;
    }

    public String getGroup() {
        return group;
    }

    public String getHome() {
        return home;
    }

    public String getHomeID() {
        return homeID;
    }

    public String getHomeR() {
        return homeR;
    }

    public String getHomeY() {
        return homeY;
    }

    public String getHt() {
        return ht;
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

    public String getLeagueShort() {
        return leagueShort;
    }

    public String getLeagueType() {
        return leagueType;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getNote() {
        return note;
    }

    public String getParentCompetition() {
        return parentCompetition;
    }

    public String getPn() {
        return pn;
    }

    public String getRootCompetition() {
        return rootCompetition;
    }

    public String getRound() {
        return round;
    }

    public String getScore() {
        return score;
    }

    public String getService() {
        return service;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusType() {
        return statusType;
    }

    public String getTeamForm() {
        return teamForm;
    }

    public String getTennisGameScore() {
        return tennisGameScore;
    }

    /**
     * With a comma, only the part after the first comma is returned, e.g. "6,7" gives "7" and
     * "6,7,1" gives "7". "6," throws ArrayIndexOutOfBoundsException because split drops the
     * trailing empty piece. A null field is returned as null. Sets 2 to 5 follow the same rule.
     */
    public String getTennisScoreSet1() {
        return this.tennisScoreSet1 != null && this.tennisScoreSet1.contains(",") ? this.tennisScoreSet1.split(",")[1] : this.tennisScoreSet1;
    }

    public String getTennisScoreSet2() {
        return this.tennisScoreSet2 != null && this.tennisScoreSet2.contains(",") ? this.tennisScoreSet2.split(",")[1] : this.tennisScoreSet2;
    }

    public String getTennisScoreSet3() {
        return this.tennisScoreSet3 != null && this.tennisScoreSet3.contains(",") ? this.tennisScoreSet3.split(",")[1] : this.tennisScoreSet3;
    }

    public String getTennisScoreSet4() {
        return this.tennisScoreSet4 != null && this.tennisScoreSet4.contains(",") ? this.tennisScoreSet4.split(",")[1] : this.tennisScoreSet4;
    }

    public String getTennisScoreSet5() {
        return this.tennisScoreSet5 != null && this.tennisScoreSet5.contains(",") ? this.tennisScoreSet5.split(",")[1] : this.tennisScoreSet5;
    }

    public boolean isLiveUpdate() {
        return this.isLiveUpdate;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setAwayID(String awayID) {
        this.awayID = awayID;
    }

    public void setAwayR(String awayR) {
        this.awayR = awayR;
    }

    public void setAwayY(String awayY) {
        this.awayY = awayY;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setHomeR(String homeR) {
        this.homeR = homeR;
    }

    public void setHomeY(String homeY) {
        this.homeY = homeY;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public void setLeagueType(String leagueType) {
        this.leagueType = leagueType;
    }

    /**
     * Sets the local flag that isLiveUpdate reads; the value lives only in this object.
     */
    public void setLiveUpdate(boolean isLiveUpdate) {
        this.isLiveUpdate = isLiveUpdate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    /**
     * Score, status and the related setters overwrite the decoded values in place, and the getters
     * then return the new text.
     */
    public void setScore(String score) {
        this.score = score;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public void setTeamForm(String teamForm) {
        this.teamForm = teamForm;
    }

    public void setTennisGameScore(String tennisGameScore) {
        this.tennisGameScore = tennisGameScore;
    }

    /**
     * Stores the text whole; the comma rule in getTennisScoreSet1 runs only on read, so both parts
     * stay in the field.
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
}
