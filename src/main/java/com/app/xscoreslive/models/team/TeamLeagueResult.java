package com.app.xscoreslive.models.team;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

/**
 * Setters exist for the scores, cards, status, service, note, date, team names and form, but not
 * for ids, league details or round, so only the former can be updated in place.
 */
@Keep
public class TeamLeagueResult {
    @a_2
    @c_2("away")
    String away;
    @a_2
    @c_2("awayID")
    String awayID;
    @a_2
    @c_2("awayR")
    String awayR;
    @a_2
    @c_2("awayY")
    String awayY;
    @a_2
    @c_2("countryName")
    String countryName;
    @a_2
    @c_2("date")
    String date;
    @a_2
    @c_2("et")
    String et;
    /**
     * Public as well: direct reads bypass the leg-word mapping in getEventLeg.
     */
    @c_2("eventLeg")
    @a_2
    public String eventLeg;
    @a_2
    @c_2("ft")
    String ft;
    @a_2
    @c_2("group")
    String group;
    /**
     * This field is not filled from the data with the others. It defaults to false and changes
     * only through setLiveUpdate.
     */
    private boolean isLiveUpdate = false;

    @a_2
    @c_2("home")
    String home;
    @a_2
    @c_2("homeID")
    String homeID;
    @a_2
    @c_2("homeR")
    String homeR;
    @a_2
    @c_2("homeY")
    String homeY;
    @a_2
    @c_2("ht")
    String ht;
    @a_2
    @c_2("ko")
    String ko;
    @a_2
    @c_2("leagueCode")
    String leagueCode;
    @a_2
    @c_2("leagueName")
    String leagueName;
    @a_2
    @c_2("leagueShort")
    String leagueShort;
    @a_2
    @c_2("leagueType")
    String leagueType;
    @a_2
    @c_2("matchId")
    String matchId;
    @a_2
    @c_2("note")
    String note;
    @a_2
    @c_2("parentCompetition")
    String parentCompetition;
    @a_2
    @c_2("pn")
    String pn;
    @a_2
    @c_2("rootCompetition")
    public String rootCompetition;
    @a_2
    @c_2("round")
    String round;
    @a_2
    @c_2("score")
    String score;
    @a_2
    @c_2("service")
    String service;
    @a_2
    @c_2("status")
    String status;
    @a_2
    @c_2("statusType")
    String statusType;
    @a_2
    @c_2("team_form")
    String teamForm;
    /**
     * The tennis fields are public, so reading them directly returns the raw value, e.g. "6,7",
     * not the trimmed one from the getters.
     */
    @a_2
    @c_2("gamescore")
    public String tennisGameScore;
    @a_2
    @c_2("s1")
    public String tennisScoreSet1;
    @a_2
    @c_2("s2")
    public String tennisScoreSet2;
    @a_2
    @c_2("s3")
    public String tennisScoreSet3;
    @a_2
    @c_2("s4")
    public String tennisScoreSet4;
    @a_2
    @c_2("s5")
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
     * Expects date as year-month-day separated by dashes and returns day-month, e.g. "yyyy-03-14"
     * gives "14-03". With fewer than three parts it throws ArrayIndexOutOfBoundsException, and a
     * null date throws NullPointerException.
     */
    public String getEuropeanDate() {
        String[] split = this.date.split("-");
        return String.format("%s-%s", new Object[]{split[2], split[1]});
    }

    /**
     * "1" to "9" become leg words. Any other value, such as "10" or "", comes back unchanged, and
     * null gives "".
     */
    public String getEventLeg() {
        String eventLeg = this.eventLeg;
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
     * trailing empty piece. A null field throws NullPointerException. Sets 2 to 5 follow the same
     * rule.
     */
    public String getTennisScoreSet1() {
        return this.tennisScoreSet1.contains(",") ? this.tennisScoreSet1.split(",")[1] : this.tennisScoreSet1;
    }

    public String getTennisScoreSet2() {
        return this.tennisScoreSet2.contains(",") ? this.tennisScoreSet2.split(",")[1] : this.tennisScoreSet2;
    }

    public String getTennisScoreSet3() {
        return this.tennisScoreSet3.contains(",") ? this.tennisScoreSet3.split(",")[1] : this.tennisScoreSet3;
    }

    public String getTennisScoreSet4() {
        return this.tennisScoreSet4.contains(",") ? this.tennisScoreSet4.split(",")[1] : this.tennisScoreSet4;
    }

    public String getTennisScoreSet5() {
        return this.tennisScoreSet5.contains(",") ? this.tennisScoreSet5.split(",")[1] : this.tennisScoreSet5;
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

    public void setLiveUpdate(boolean isLiveUpdate) {
        this.isLiveUpdate = isLiveUpdate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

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
