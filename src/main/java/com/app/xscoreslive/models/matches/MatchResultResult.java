/*
 * Models one entry of a match's event list. Gson fills the JSON fields: event minute, period,
 * player, type, home or away side, and the lists S1 to S5. Six private fields are set by the app
 * itself through setters. The parsed strings come straight from the reply, while the score,
 * penalty, line type and status values start at 0 or the empty string until a caller fills them.
 * The getters return the stored values, except getAssistPlayerName, which swaps null for the empty
 * string.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class MatchResultResult {

    @Expose
    @SerializedName("eventAdjMinute")
    String eventAdjMinute;
    @Expose
    @SerializedName("eventAssistPlayer")
    String eventAssistPlayer;
    @Expose
    @SerializedName("eventInfo")
    String eventInfo;
    @Expose
    @SerializedName("eventMinute")
    String eventMinute;
    /**
     * The Java name differs from the key "eventMinutePlus", and getEventMinuteWithAdd returns this
     * value.
     */
    @Expose
    @SerializedName("eventMinutePlus")
    String eventMinuteAddition;
    @Expose
    @SerializedName("eventPeriod")
    String eventPeriod;
    @Expose
    @SerializedName("eventPlayer")
    String eventPlayer;
    @Expose
    @SerializedName("eventType")
    String eventType;
    /**
     * Each of these five lists holds MatchResultResultTennis name and value pairs under its own
     * key. A key missing from the reply leaves that list null.
     */
    @Expose
    @SerializedName("S1")
    ArrayList<MatchResultResultTennis> s1;
    @Expose
    @SerializedName("S2")
    ArrayList<MatchResultResultTennis> s2;
    @Expose
    @SerializedName("S3")
    ArrayList<MatchResultResultTennis> s3;
    @Expose
    @SerializedName("S4")
    ArrayList<MatchResultResultTennis> s4;
    @Expose
    @SerializedName("S5")
    ArrayList<MatchResultResultTennis> s5;
    @Expose
    @SerializedName("eventHomeOrAway")
    String homeOrAway;

    private int typeLine = 0;
    private int scoreHome = 0;
    private int scoreAway = 0;
    private int penHome = 0;
    private int penAway = 0;
    private String status = "";

    public String getAssistPlayerName() {
        return eventAssistPlayer != null ? eventAssistPlayer : "";
    }

    public String getEventAdjMinute() {
        return eventAdjMinute;
    }

    public String getEventMinute() {
        return eventMinute;
    }

    public String getEventMinuteWithAdd() {
        return eventMinuteAddition;
    }

    public String getEventPeriod() {
        return eventPeriod;
    }

    public String getHomeOrAway() {
        return homeOrAway;
    }

    public String getMatchEventInfo() {
        return eventInfo;
    }

    public String getMatchEventType() {
        return eventType;
    }

    public int getPenAway() {
        return penAway;
    }

    public int getPenHome() {
        return penHome;
    }

    public String getPlayerName() {
        return eventPlayer;
    }

    public ArrayList<MatchResultResultTennis> getS1() {
        return s1;
    }

    public ArrayList<MatchResultResultTennis> getS2() {
        return s2;
    }

    public ArrayList<MatchResultResultTennis> getS3() {
        return s3;
    }

    public ArrayList<MatchResultResultTennis> getS4() {
        return s4;
    }

    public ArrayList<MatchResultResultTennis> getS5() {
        return s5;
    }

    public int getScoreAway() {
        return scoreAway;
    }

    public int getScoreHome() {
        return scoreHome;
    }

    public String getStatus() {
        return status;
    }

    public int getTypeLine() {
        return typeLine;
    }

    /**
     * Overwrites the period that Gson parsed, so later getEventPeriod calls see the caller's
     * value.
     */
    public void setEventPeriod(String eventPeriod) {
        this.eventPeriod = eventPeriod;
    }

    public void setPenAway(int penAway) {
        this.penAway = penAway;
    }

    public void setPenHome(int penHome) {
        this.penHome = penHome;
    }

    public void setScoreAway(int scoreAway) {
        this.scoreAway = scoreAway;
    }

    public void setScoreHome(int scoreHome) {
        this.scoreHome = scoreHome;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTypeLine(int typeLine) {
        this.typeLine = typeLine;
    }
}
