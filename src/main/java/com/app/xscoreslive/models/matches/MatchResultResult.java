package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import c.a.c.x.Exposed;
import c.a.c.x.ApiKey;

import java.util.ArrayList;

/**
 * Only eventPeriod among the annotated fields has a setter. The private fields below carry no
 * annotations and change only through their setters.
 */
@Keep
public class MatchResultResult {

    @Exposed
    @ApiKey("eventAdjMinute")
    String eventAdjMinute;
    @Exposed
    @ApiKey("eventAssistPlayer")
    String eventAssistPlayer;
    @Exposed
    @ApiKey("eventInfo")
    String eventInfo;
    @Exposed
    @ApiKey("eventMinute")
    String eventMinute;
    /**
     * Keyed "eventMinutePlus". getEventMinuteWithAdd returns only this value, not eventMinute
     * combined with it.
     */
    @Exposed
    @ApiKey("eventMinutePlus")
    String eventMinuteAddition;
    @Exposed
    @ApiKey("eventPeriod")
    String eventPeriod;
    @Exposed
    @ApiKey("eventPlayer")
    String eventPlayer;
    @Exposed
    @ApiKey("eventType")
    String eventType;
    /**
     * S1 to S5 are separate lists of name/value pairs, and any of them can be null.
     */
    @Exposed
    @ApiKey("S1")
    ArrayList<MatchResultResultTennis> s1;
    @Exposed
    @ApiKey("S2")
    ArrayList<MatchResultResultTennis> s2;
    @Exposed
    @ApiKey("S3")
    ArrayList<MatchResultResultTennis> s3;
    @Exposed
    @ApiKey("S4")
    ArrayList<MatchResultResultTennis> s4;
    @Exposed
    @ApiKey("S5")
    ArrayList<MatchResultResultTennis> s5;
    @Exposed
    @ApiKey("eventHomeOrAway")
    String homeOrAway;

    /**
     * Defaults are 0 for the counters and "" for status. None of these getters returns null unless
     * setStatus(null) is called.
     */
    private int typeLine = 0;
    private int scoreHome = 0;
    private int scoreAway = 0;
    private int penHome = 0;
    private int penAway = 0;
    private String status = "";

    /**
     * Only this getter turns null into "". The other String getters pass null through.
     */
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
