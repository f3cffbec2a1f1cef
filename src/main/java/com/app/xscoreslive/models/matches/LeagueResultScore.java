/*
 * Holds one match row that Gson parses from a scores feed: home and away names and ids, several
 * score strings, competition and round details, and tennis set data. Most members are plain
 * accessors. getEventLeg turns leg numbers into words, and getRootCompetition maps null to an
 * empty string. Each tennis set has two possible shapes: a flat string (s1..s5) or a list of
 * name/value items (S1..S5). When the flat string is non-null it wins, and each set's getter and
 * setter use the same shape, so a written score reads back through its getter.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class LeagueResultScore {

    /**
     * Gson maps the JSON string onto the Match_Type constant with the same name, for example
     * "live" to Match_Type.live.
     */
    @Expose
    @SerializedName("match_type")
    public Match_Type match_type;
    @Expose
    @SerializedName("statusType")
    public String statusType;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("ftScore")
    public String ftScore;
    public boolean isFavorite = false;
    public boolean isMute = false;
    @Expose
    @SerializedName("htScore")
    public String htScore;
    @Expose
    @SerializedName("etScore")
    public String etScore;
    @Expose
    @SerializedName("pnScore")
    public String pnScore;
    @Expose
    @SerializedName("homeID")
    public String homeID;
    @Expose
    @SerializedName("awayID")
    public String awayID;
    @Expose
    @SerializedName("home")
    public String home;
    @Expose
    @SerializedName("away")
    public String away;
    @Expose
    @SerializedName("homeLP")
    public String homeLP;
    @Expose
    @SerializedName("awayLP")
    public String awayLP;
    @Expose
    @SerializedName("homeSeed")
    public String homeSeed;
    @Expose
    @SerializedName("awaySeed")
    public String awaySeed;
    @Expose
    @SerializedName("countryName")
    public String countryName;
    @Expose
    @SerializedName("compName")
    public String compName;
    @Expose
    @SerializedName("leagueName")
    public String leagueName;
    @Expose
    @SerializedName("matchId")
    public String matchId;
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("ko")
    public String ko;
    @Expose
    @SerializedName("homeY")
    public String homeY;
    @Expose
    @SerializedName("awayY")
    public String awayY;
    @Expose
    @SerializedName("homeR")
    public String homeR;
    @Expose
    @SerializedName("awayR")
    public String awayR;
    @Expose
    @SerializedName("score")
    public String score;
    @Expose
    @SerializedName("note")
    public String note;
    @Expose
    @SerializedName("group")
    public String group;
    @Expose
    @SerializedName("round")
    public String round;
    @Expose
    @SerializedName("season")
    public String season;
    @Expose
    @SerializedName("eventLeg")
    public String eventLeg;
    @Expose
    @SerializedName("leagueType")
    public String leagueType;
    @Expose
    @SerializedName("hasTable")
    public String hasTable;
    @Expose
    @SerializedName("matchStatus")
    public String matchStatus;
    /**
     * A primitive int, so it stays 0 when the key is missing, unlike the String fields, which stay
     * null.
     */
    @Expose
    @SerializedName("correction")
    public int correction;
    @Expose
    @SerializedName("league")
    public String league;
    @Expose
    @SerializedName("leagueCode")
    public String leagueCode;
    @Expose
    @SerializedName("compStartEnd")
    public String compStartEnd;
    /**
     * Also a primitive int, so it defaults to 0 when absent; sortOrder below is a separate String
     * field.
     */
    @Expose
    @SerializedName("leagueSort")
    public int leagueSort;
    @Expose
    @SerializedName("sortOrder")
    public String sortOrder;
    @Expose
    @SerializedName("koms")
    public String koms;
    @Expose
    @SerializedName("image")
    public String image;
    /**
     * Flat per-set score strings. When one is non-null, the matching tennis getter reads it and
     * the matching setter overwrites it, and the item list for that set is ignored. The value may
     * hold two comma-separated parts.
     */
    @Expose
    @SerializedName("s1")
    public String s1;
    @Expose
    @SerializedName("s2")
    public String s2;
    @Expose
    @SerializedName("s3")
    public String s3;
    @Expose
    @SerializedName("s4")
    public String s4;
    @Expose
    @SerializedName("s5")
    public String s5;
    /**
     * The JSON key is "gamescore", even though the field is named tennisGameScore.
     */
    @Expose
    @SerializedName("gamescore")
    public String tennisGameScore;
    @Expose
    @SerializedName("service")
    public String service;
    @Expose
    @SerializedName("rootCompetition")
    public String rootCompetition;
    @Expose
    @SerializedName("homeStanding")
    public String homeStanding;
    @Expose
    @SerializedName("awayStanding")
    public String awayStanding;
    /**
     * Set item lists keyed "S1".."S5" are separate from the lower-case "s1".."s5" above, because
     * Gson matches keys by case. Each list holds name/value items, of which the tennis getters
     * look only at SCORE and TIEBREAK.
     */
    @Expose
    @SerializedName("S1")
    public ArrayList<TennisSetItem> tennisSetItems1;
    @Expose
    @SerializedName("S2")
    public ArrayList<TennisSetItem> tennisSetItems2;
    @Expose
    @SerializedName("S3")
    public ArrayList<TennisSetItem> tennisSetItems3;
    @Expose
    @SerializedName("S4")
    public ArrayList<TennisSetItem> tennisSetItems4;
    @Expose
    @SerializedName("S5")
    public ArrayList<TennisSetItem> tennisSetItems5;

    /**
     * Plain getters return fields exactly as parsed or set, so a String whose key was missing from
     * the JSON comes back null.
     */
    public String getAway() {
        return away;
    }

    public String getAwayID() {
        return awayID;
    }

    public String getAwayLP() {
        return awayLP;
    }

    public String getAwayR() {
        return awayR;
    }

    public String getAwaySeed() {
        return awaySeed;
    }

    public String getAwayStanding() {
        return awayStanding;
    }

    public String getAwayY() {
        return awayY;
    }

    public String getCompName() {
        return compName;
    }

    public int getCorrection() {
        return correction;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDate() {
        return date;
    }

    public String getEtScore() {
        return etScore;
    }

    /**
     * Turns leg numbers 1 to 9 into words, so "2" gives "SECOND LEG". Any other value, such as
     * "10" or "final", passes through unchanged, and null gives an empty string rather than null.
     */
    public String getEventLeg() {
        if (eventLeg == null) return "";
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

    public String getHomeID() {
        return homeID;
    }

    public String getHomeLP() {
        return homeLP;
    }

    public String getHomeR() {
        return homeR;
    }

    public String getHomeSeed() {
        return homeSeed;
    }

    public String getHomeStanding() {
        return homeStanding;
    }

    public String getHomeY() {
        return homeY;
    }

    public String getHtScore() {
        return htScore;
    }

    public String getImage() {
        return image;
    }

    public String getKo() {
        return ko;
    }

    public String getKoms() {
        return koms;
    }

    public String getLeague() {
        return league;
    }

    public String getLeagueCode() {
        return leagueCode;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getLeagueSort() {
        return leagueSort;
    }

    public String getLeagueType() {
        return leagueType;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public Match_Type getMatch_type() {
        return match_type;
    }

    public String getNote() {
        return note;
    }

    public String getPnScore() {
        return pnScore;
    }

    /**
     * Null becomes an empty string; any other value is returned as is.
     */
    public String getRootCompetition() {
        return rootCompetition==null?"":rootCompetition;
    }

    public String getRound() {
        return round;
    }

    public String getS1() {
        return s1;
    }

    public String getS2() {
        return s2;
    }

    public String getS3() {
        return s3;
    }

    public String getS4() {
        return s4;
    }

    public String getS5() {
        return s5;
    }

    public String getScore() {
        return score;
    }

    public String getSeason() {
        return season;
    }

    public String getService() {
        return service;
    }

    /**
     * The getSetItems methods return the raw set lists. A list is null unless the feed had its key
     * or a tennis setter built it because the flat string was null.
     */
    public ArrayList<TennisSetItem> getSetItems1() {
        return tennisSetItems1;
    }

    public ArrayList<TennisSetItem> getSetItems2() {
        return tennisSetItems2;
    }

    public ArrayList<TennisSetItem> getSetItems3() {
        return tennisSetItems3;
    }

    public ArrayList<TennisSetItem> getSetItems4() {
        return tennisSetItems4;
    }

    public ArrayList<TennisSetItem> getSetItems5() {
        return tennisSetItems5;
    }

    public String getSortOrder() {
        return sortOrder;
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

    /**
     * Returns set 1's score. A non-null s1 takes precedence: with a comma, the part after the
     * first comma is returned, so "6,7" gives "7"; without one, "6" comes back as "6". Only when
     * s1 is null does the item list get consulted.
     */
    public String getTennisScoreSet1() {
        if (s1 != null) {
            if (s1.contains(",")) {
                String[] ss = s1.split(",");
                return ss[1];
            } else
                return s1;
        } else {
            // Only reached when s1 is null. Every item in tennisSetItems1 must have a non-null
            // name; a missing list gives null.
            String score = null;
            if (this.tennisSetItems1 == null)
                return null;

            // A TIEBREAK item returns at once, wherever it sits in the list; otherwise the value
            // of the last SCORE item wins. For [SCORE=6, TIEBREAK=7] the result is "7", for
            // [SCORE=6] it is "6", and a list with neither name gives null.
            for (TennisSetItem tennisSetItem : this.tennisSetItems1) {
                if (tennisSetItem.getName().equals("TIEBREAK"))
                    return tennisSetItem.getValue();
                if (tennisSetItem.getName().equals("SCORE"))
                    score = tennisSetItem.getValue();

            }
            return score;
        }
    }

    /**
     * The same lookup as set 1, on s2 and the S2 list: a non-null s2 wins, else TIEBREAK, else the
     * last SCORE item.
     */
    public String getTennisScoreSet2() {
        if (s2 != null) {
            if (s2.contains(",")) {
                String[] ss = s2.split(",");
                return ss[1];
            } else
                return s2;
        }
        String score = null;
        if (this.tennisSetItems2 == null)
            return null;
        for (TennisSetItem tennisSetItem : this.tennisSetItems2) {
            if (tennisSetItem.getName().equals("TIEBREAK"))
                return tennisSetItem.getValue();
            if (tennisSetItem.getName().equals("SCORE"))
                score = tennisSetItem.getValue();
        }
        return score;
    }

    /**
     * The same lookup as set 1, on s3 and the S3 list.
     */
    public String getTennisScoreSet3() {
        if (s3 != null) {
            if (s3.contains(",")) {
                String[] ss = s3.split(",");
                return ss[1];
            } else
                return s3;
        }
        String score = null;

        if (this.tennisSetItems3 == null)
            return null;
        for (TennisSetItem tennisSetItem : this.tennisSetItems3) {
            if (tennisSetItem.getName().equals("TIEBREAK"))
                return tennisSetItem.getValue();
            if (tennisSetItem.getName().equals("SCORE"))
                score = tennisSetItem.getValue();
        }
        return score;
    }

    /**
     * The same lookup as set 1, on s4 and the S4 list.
     */
    public String getTennisScoreSet4() {
        if (s4 != null) {
            if (s4.contains(",")) {
                String[] ss = s4.split(",");
                return ss[1];
            } else
                return s4;
        }

        String score = null;

        if (this.tennisSetItems4 == null)
            return null;
        for (TennisSetItem tennisSetItem : this.tennisSetItems4) {
            if (tennisSetItem.getName().equals("TIEBREAK"))
                return tennisSetItem.getValue();
            if (tennisSetItem.getName().equals("SCORE"))
                score = tennisSetItem.getValue();
        }


        return score;
    }

    /**
     * The same lookup as set 1, on s5 and the S5 list.
     */
    public String getTennisScoreSet5() {
        if (s5 != null) {
            if (s5.contains(",")) {
                String[] ss = s5.split(",");
                return ss[1];
            } else
                return s5;
        }

        String score = null;

        if (this.tennisSetItems5 == null)
            return null;
        for (TennisSetItem tennisSetItem : this.tennisSetItems5) {
            if (tennisSetItem.getName().equals("TIEBREAK"))
                return tennisSetItem.getValue();
            if (tennisSetItem.getName().equals("SCORE"))
                score = tennisSetItem.getValue();
        }

        return score;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setAwayR(String awayR) {
        this.awayR = awayR;
    }

    public void setAwayY(String awayY) {
        this.awayY = awayY;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCorrection(int correction) {
        this.correction = correction;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEtScore(String etScore) {
        this.etScore = etScore;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setFtScore(String ftScore) {
        this.ftScore = ftScore;
    }

    public void setGroup(String group) {
        this.group = group;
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

    public void setHtScore(String htScore) {
        this.htScore = htScore;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKo(String ko) {
        this.ko = ko;
    }

    public void setKoms(String koms) {
        this.koms = koms;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public void setLeagueCode(String leagueCode) {
        this.leagueCode = leagueCode;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setLeagueSort(int leagueSort) {
        this.leagueSort = leagueSort;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatch_type(Match_Type match_type) {
        this.match_type = match_type;
    }

    public void setMute(boolean mute) {
        isMute = mute;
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

    public void setSeason(String season) {
        this.season = season;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public void setTennisGameScore(String tennisGameScore) {
        this.tennisGameScore = tennisGameScore;
    }

    /**
     * Writes into whichever shape getTennisScoreSet1 reads. A non-null s1 is replaced whole, so
     * "6,7" set to "5" becomes "5" with no comma part. Otherwise the value goes into the first
     * SCORE item of the list, and failing a list, into a new one-item list.
     */
    public void setTennisScoreSet1(String score) {
        if (s1 != null) {
            s1 = score;
        } else {
            // Only the first SCORE item is updated. If the list has no SCORE item, nothing
            // changes. A TIEBREAK item already in the list still takes priority in the getter
            // after this write.
            if (this.tennisSetItems1 != null) {
                for (TennisSetItem tennisSetItem : this.tennisSetItems1) {
                    if (tennisSetItem.getName().equals("SCORE")) {
                        tennisSetItem.setValue(score);
                        break;
                    }
                }
            } else {
                // With no list, a single SCORE item is created, so the getter then returns exactly
                // the score just passed in.
                TennisSetItem tennisSetItem = new TennisSetItem();
                tennisSetItem.setScore(score);
                tennisSetItems1 = new ArrayList<>();
                tennisSetItems1.add(tennisSetItem);
            }
        }
    }

    /**
     * The same write rules as set 1, for s2 and the S2 list.
     */
    public void setTennisScoreSet2(String score) {
        if (s2 != null) {
            s2 = score;
        } else {
            if (this.tennisSetItems2 != null) {
                for (TennisSetItem tennisSetItem : this.tennisSetItems2) {
                    if (tennisSetItem.getName().equals("SCORE")) {
                        tennisSetItem.setValue(score);
                        break;
                    }
                }
            } else {
                TennisSetItem tennisSetItem = new TennisSetItem();
                tennisSetItem.setScore(score);
                tennisSetItems2 = new ArrayList<>();
                tennisSetItems2.add(tennisSetItem);
            }
        }

    }

    /**
     * The same write rules as set 1, for s3 and the S3 list.
     */
    public void setTennisScoreSet3(String score) {
        if (s3 != null) {
            s3 = score;
        }

        else
        {if (this.tennisSetItems3 != null) {
            for (TennisSetItem tennisSetItem : this.tennisSetItems3) {
                if (tennisSetItem.getName().equals("SCORE")) {
                    tennisSetItem.setValue(score);
                    break;
                }
            }
        } else {
            TennisSetItem tennisSetItem = new TennisSetItem();
            tennisSetItem.setScore(score);
            tennisSetItems3 = new ArrayList<>();
            tennisSetItems3.add(tennisSetItem);
        }
    }
    }

    /**
     * The same write rules as set 1, for s4 and the S4 list.
     */
    public void setTennisScoreSet4(String score) {
        if (s4 != null) {
            s4 = score;
        } else {
            if (this.tennisSetItems4 != null) {
                for (TennisSetItem tennisSetItem : this.tennisSetItems4) {
                    if (tennisSetItem.getName().equals("SCORE")) {
                        tennisSetItem.setValue(score);
                        break;
                    }
                }
            } else {
                TennisSetItem tennisSetItem = new TennisSetItem();
                tennisSetItem.setScore(score);
                tennisSetItems4 = new ArrayList<>();
                tennisSetItems4.add(tennisSetItem);
            }

        }


    }

    /**
     * The same write rules as set 1, for s5 and the S5 list.
     */
    public void setTennisScoreSet5(String score) {
        if (s5 != null) {
            s5 = score;
        } else {
            if (this.tennisSetItems5 != null) {
                for (TennisSetItem tennisSetItem : this.tennisSetItems5) {
                    if (tennisSetItem.getName().equals("SCORE")) {
                        tennisSetItem.setValue(score);
                        break;
                    }
                }
            } else {
                TennisSetItem tennisSetItem = new TennisSetItem();
                tennisSetItem.setScore(score);
                tennisSetItems5 = new ArrayList<>();
                tennisSetItems5.add(tennisSetItem);
            }
        }
    }

    public enum Match_Type {live, sched, fin}


    /**
     * A name/value pair inside a set list, where the tennis methods compare name with "SCORE" and
     * "TIEBREAK". As a non-static inner class, each instance belongs to an enclosing
     * LeagueResultScore.
     */
    public class TennisSetItem {

        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("value")
        public String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Turns this into a SCORE item in one call; the set setters use it when they build a new
         * list.
         */
        public void setScore(String score) {
            this.name = "SCORE";
            this.value = score;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * An id/value pair with Gson mappings; like TennisSetItem, it is a non-static inner class.
     */
    public class ParentCompetitionName {


        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("value")
        public String value;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }


}
