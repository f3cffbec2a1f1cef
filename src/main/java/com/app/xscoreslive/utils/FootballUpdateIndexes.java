/*
 * Holds the positions to read after splitting a soccer live-update message on '|', so readers
 * write parts[FootballUpdateIndexes.score] instead of a bare number. Every alias group shares one
 * value, so changing a position means changing every name in its group.
 */
package com.app.xscoreslive.utils;

/**
 * Field positions in a soccer live-update message (a '|'-separated string: 0 kind, 1 sequence
 * number, 2 match id). Names on the same position are aliases of one field. The period label and
 * the status type sit at 19 and 20, the same positions basketball uses for them.
 */
public class FootballUpdateIndexes {
    /**
     * Example: for a message split into parts, parts[2] is the match id, whichever of the three
     * names is used.
     */
    public static int matchId = 2;
    public static int MATCH_ID = 2;
    public static int matchIdIndex = 2;

    public static int score = 3;
    public static int ftScore = 3;
    public static int scoreIndex = 3;

    /**
     * The half-time, extra-time and penalty scores follow the full score at 4, 5 and 6; the cards
     * follow at 7 to 10, home before away for each colour.
     */
    public static int htScore = 4;
    public static int htIndex = 4;
    public static int halfTime = 4;
    public static int htScoreIndex = 4;
    public static int halfTimeScoreIndex = 4;

    public static int etScore = 5;
    public static int etIndex = 5;
    public static int extraTime = 5;
    public static int etScoreIndex = 5;
    public static int extraTimeScoreIndex = 5;

    public static int pnScore = 6;
    public static int pnIndex = 6;
    public static int penalties = 6;
    public static int pnScoreIndex = 6;
    public static int penaltyScoreIndex = 6;

    public static int homeYellow = 7;
    public static int homeYellowIndex = 7;
    public static int awayYellow = 8;
    public static int awayYellowIndex = 8;
    public static int homeRed = 9;
    public static int homeRedIndex = 9;
    public static int awayRed = 10;
    public static int awayRedIndex = 10;

    public static int matchStatus = 19;
    public static int matchStatusIndex = 19;
    public static int status = 19;
    public static int statusIndex = 19;

    public static int statusType = 20;
    public static int statusTypeIndex = 20;

    /**
     * The three names share position 22; a message with fewer than 23 parts has no value here, so
     * reading it needs a length check.
     */
    public static int correction = 22;
    public static int minuteIndex = 22;
    public static int statusTime = 22;
}
