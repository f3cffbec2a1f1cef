/*
 * One league as parsed from JSON by Gson, also Parcelable so it can be placed in a Bundle or
 * Intent. Three fields come as strings, and their getters turn them into booleans that are true
 * only for "1". The other flags are boxed Booleans that stay null if missing from the JSON. The
 * parcel constructor and writeToParcel must read and write the same fields in the same order. A
 * parcel round trip changes a null Boolean into false.
 */
package com.app.xscoreslive.models.leaguesAndCups;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LeagueItem implements Parcelable {

    /**
     * Required by Parcelable; it hands each Parcel to the protected constructor below.
     */
    public static final Creator<LeagueItem> CREATOR = new Creator<LeagueItem>() {
        @Override
        public LeagueItem createFromParcel(Parcel in) {
            return new LeagueItem(in);
        }

        @Override
        public LeagueItem[] newArray(int size) {
            return new LeagueItem[size];
        }
    };

    /**
     * Final fields are never assigned in Java code outside the parcel constructor; Gson fills them
     * by reflection when parsing JSON.
     */
    @Expose
    @SerializedName("leagueId")
    private final String leagueId;
    @Expose
    @SerializedName("leagueName")
    private final String leagueName;
    @Expose
    @SerializedName("leagueShortName")
    private final String leagueShortName;
    @Expose
    @SerializedName("leagueSort")
    private final String leagueSort;
    @Expose
    @SerializedName("compType")
    private final String compType;
    @Expose
    @SerializedName("season")
    private final String season;
    @Expose
    @SerializedName("startDate")
    private final String startDate;
    @Expose
    @SerializedName("endDate")
    private final String endDate;
    @Expose
    @SerializedName("round")
    private final String round;
    /**
     * Not final because setIsCurrent can change it after parsing.
     */
    @Expose
    @SerializedName("isCurrent")
    private String isCurrent;
    @Expose
    @SerializedName("parentGroupId")
    private final String parentGroupId;
    @Expose
    @SerializedName("parentGroupName")
    private final String parentGroupName;
    @Expose
    @SerializedName("hasEventStats")
    private final Boolean hasEventStats;
    @Expose
    @SerializedName("leagueHasLiveMatches")
    private final Boolean leagueHasLiveMatches;
    /**
     * Kept as a string; getHasFixtures turns it into a boolean.
     */
    @Expose
    @SerializedName("hasFixtures")
    private final String hasFixtures;
    @Expose
    @SerializedName("hasTable")
    private final String hasTable;
    @Expose
    @SerializedName("hasLigatable")
    private final Boolean hasLigatable;
    @Expose
    @SerializedName("hasLigatableTest")
    private final Boolean hasLigatableTest;
    @Expose
    @SerializedName("hasLiveLeagueTable")
    private final Boolean hasLiveLeagueTable;
    @Expose
    @SerializedName("hasFilteredLigatable")
    private final Boolean hasFilteredLigatable;
    @Expose
    @SerializedName("hasLeagueTableRound")
    private final Boolean hasLeagueTableRound;
    @Expose
    @SerializedName("hasTopscorerList")
    private final Boolean hasTopscorerList;
    @Expose
    @SerializedName("hasCardList")
    private final Boolean hasCardList;
    @Expose
    @SerializedName("hasAssists")
    private final Boolean hasAssists;
    @Expose
    @SerializedName("hasParticipantStats")
    private final Boolean hasParticipantStats;
    @Expose
    @SerializedName("hasSeedingMaleSingle")
    private final Boolean hasSeedingMaleSingle;
    @Expose
    @SerializedName("hasSpectatorsStatistic")
    private final Boolean hasSpectatorsStatistic;

    /**
     * Reads exactly in the order writeToParcel writes. A field added, dropped or moved on one side
     * only shifts every later value into the wrong field.
     */
    protected LeagueItem(Parcel in) {
        leagueId = in.readString();
        leagueName = in.readString();
        leagueShortName = in.readString();
        leagueSort = in.readString();
        compType = in.readString();
        season = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        round = in.readString();
        isCurrent = in.readString();
        parentGroupId = in.readString();
        parentGroupName = in.readString();
        // Boolean flags were written as text. parseBoolean gives true only for "true" in any case,
        // so a flag that was null is written as "null" and read back as false.
        hasEventStats = Boolean.parseBoolean(in.readString());
        leagueHasLiveMatches = Boolean.parseBoolean(in.readString());
        hasFixtures = in.readString();
        hasTable = in.readString();
        hasLigatable = Boolean.parseBoolean(in.readString());
        hasLigatableTest = Boolean.parseBoolean(in.readString());
        hasLiveLeagueTable = Boolean.parseBoolean(in.readString());
        hasFilteredLigatable = Boolean.parseBoolean(in.readString());
        hasLeagueTableRound = Boolean.parseBoolean(in.readString());
        hasTopscorerList = Boolean.parseBoolean(in.readString());
        hasCardList = Boolean.parseBoolean(in.readString());
        hasAssists = Boolean.parseBoolean(in.readString());
        hasParticipantStats = Boolean.parseBoolean(in.readString());
        hasSeedingMaleSingle = Boolean.parseBoolean(in.readString());
        hasSpectatorsStatistic = Boolean.parseBoolean(in.readString());
    }

    public String getCompType() {
        return compType;
    }

    public String getEndDate() {
        return endDate;
    }

    public Boolean getHasAssists() {
        return hasAssists;
    }

    public Boolean getHasCardList() {
        return hasCardList;
    }

    public Boolean getHasEventStats() {
        return hasEventStats;
    }

    public Boolean getHasFilteredLigatable() {
        return hasFilteredLigatable;
    }

    /**
     * Null gives false, and otherwise only "1" is true: "1" gives true, while "0" or "true" give
     * false.
     */
    public Boolean getHasFixtures() {
        if (hasFixtures == null)
            return false;
        return hasFixtures.equalsIgnoreCase("1");
    }

    public Boolean getHasLeagueTableRound() {
        return hasLeagueTableRound;
    }

    public Boolean getHasLigatable() {
        return hasLigatable;
    }

    public Boolean getHasLigatableTest() {
        return hasLigatableTest;
    }

    public Boolean getHasLiveLeagueTable() {
        return hasLiveLeagueTable;
    }

    public Boolean getHasParticipantStats() {
        return hasParticipantStats;
    }

    public Boolean getHasSeedingMaleSingle() {
        return hasSeedingMaleSingle;
    }

    public Boolean getHasSpectatorsStatistic() {
        return hasSpectatorsStatistic;
    }

    /**
     * Same rule as getHasFixtures: null gives false and only "1" gives true.
     */
    public Boolean getHasTable() {
        if (hasTable == null)
            return false;
        return hasTable.equalsIgnoreCase("1");
    }

    public Boolean getHasTopscorerList() {
        return hasTopscorerList;
    }

    public Boolean getLeagueHasLiveMatches() {
        return leagueHasLiveMatches;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLeagueShortName() {
        return leagueShortName;
    }

    /**
     * Parses on each call and throws NumberFormatException when leagueSort is null or not a plain
     * integer; "3" gives 3, but " 3" or "3.0" throw.
     */
    public int getLeagueSort() {
        return Integer.parseInt(leagueSort);
    }

    public String getParentGroupId() {
        return parentGroupId;
    }

    public String getParentGroupName() {
        return parentGroupName;
    }

    public String getRound() {
        return round;
    }

    public String getSeason() {
        return season;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Only "1" counts as current; null or any other value gives false.
     */
    public Boolean isCurrent() {
        if (isCurrent == null)
            return false;
        return isCurrent.equalsIgnoreCase("1");
    }

    /**
     * Pass "1" to make isCurrent() return true; any other value, null included, makes it false.
     */
    public void setIsCurrent(String yesOrNo) {
        this.isCurrent = yesOrNo;
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leagueId);
        dest.writeString(leagueName);
        dest.writeString(leagueShortName);
        dest.writeString(leagueSort);
        dest.writeString(compType);
        dest.writeString(season);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(round);
        // String fields go through writeString as they are, so null survives the round trip as
        // null.
        dest.writeString(isCurrent);
        dest.writeString(parentGroupId);
        dest.writeString(parentGroupName);
        // String.valueOf on a null Boolean writes "null", which the parcel constructor reads back
        // as false.
        dest.writeString(String.valueOf(hasEventStats));
        dest.writeString(String.valueOf(leagueHasLiveMatches));
        // hasFixtures and hasTable stay raw strings here, matching the two readString calls at the
        // same position in the constructor.
        dest.writeString(hasFixtures);
        dest.writeString(hasTable);
        dest.writeString(String.valueOf(hasLigatable));
        dest.writeString(String.valueOf(hasLigatableTest));
        dest.writeString(String.valueOf(hasLiveLeagueTable));
        dest.writeString(String.valueOf(hasFilteredLigatable));
        dest.writeString(String.valueOf(hasLeagueTableRound));
        dest.writeString(String.valueOf(hasTopscorerList));
        dest.writeString(String.valueOf(hasCardList));
        dest.writeString(String.valueOf(hasAssists));
        dest.writeString(String.valueOf(hasParticipantStats));
        dest.writeString(String.valueOf(hasSeedingMaleSingle));
        dest.writeString(String.valueOf(hasSpectatorsStatistic));
    }
}
