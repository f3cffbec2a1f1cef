/*
 * Holds one team's statistics for a match: a team id and name, plus a nested TeamMatchStats object
 * that Gson fills from the matchStat key. TeamMatchStats maps each figure, from goals and corners
 * to possession and substitutions, from a JSON key written with spaces and capitals. It keeps
 * every value as a string. Here only the nested object is reachable through a getter, and the
 * getters of TeamMatchStats return each stored string unchanged, or null when the key is absent.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class MatchTeamStatistics {

    @Expose
    @SerializedName("matchStat")
    TeamMatchStats teamMatchStats;

    /**
     * This is an int, so a reply without teamId leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("teamId")
    int teamId;

    @Expose
    @SerializedName("teamName")
    String teamName;

    public TeamMatchStats getTeamMatchStats() {
        return teamMatchStats;
    }

    /**
     * Every key below must match the reply character for character, including spaces and capitals,
     * as in "Shots On" and "Fouls Commited". A mismatch leaves the field null without any error.
     */
    public class TeamMatchStats {
        @Expose
        @SerializedName("Goals")
        String goals;
        @Expose
        @SerializedName("Offsides")
        String offsides;
        @Expose
        @SerializedName("Corners")
        String corners;
        @Expose
        @SerializedName("Shots On")
        String shotsOnTarget;
        @Expose
        @SerializedName("Shots Off")
        String shotsOffTarget;
        @Expose
        @SerializedName("Fouls Commited")
        String foulsCommitted;
        @Expose
        @SerializedName("Free kick")
        String freeKicks;
        @Expose
        @SerializedName("Throw Ins")
        String throwIns;
        /**
         * Ball possession is kept as text like the counts, so callers must parse it before doing
         * arithmetic.
         */
        @Expose
        @SerializedName("Ball Possession")
        String ballPossession;
        @Expose
        @SerializedName("Red Cards")
        String redCards;
        @Expose
        @SerializedName("Yellow Cards")
        String yellowCards;
        @Expose
        @SerializedName("Blocked Shots")
        String blockedShots;
        @Expose
        @SerializedName("Assists")
        String assists;
        @Expose
        @SerializedName("Crosses")
        String crosses;
        @Expose
        @SerializedName("Saves")
        String saves;
        @Expose
        @SerializedName("Goal Kick")
        String goalKick;
        @Expose
        @SerializedName("Goal Attempts")
        String goalAttempts;
        @Expose
        @SerializedName("Treatment")
        String treatment;
        @Expose
        @SerializedName("Counter Attacks")
        String counterAttacks;
        @Expose
        @SerializedName("Substitute")
        String substitute;

        public String getAssists() {
            return assists;
        }

        public String getBallPossession() {
            return ballPossession;
        }

        public String getBlockedShots() {
            return blockedShots;
        }

        public String getCorners() {
            return corners;
        }

        public String getCounterAttacks() {
            return counterAttacks;
        }

        public String getCrosses() {
            return crosses;
        }

        public String getFoulsCommitted() {
            return foulsCommitted;
        }

        public String getFreeKicks() {
            return freeKicks;
        }

        public String getGoalAttempts() {
            return goalAttempts;
        }

        /**
         * The getters for goalKick, substitute and treatment use plural names, but each returns
         * the single field as stored.
         */
        public String getGoalKicks() {
            return goalKick;
        }

        public String getGoals() {
            return goals;
        }

        public String getOffsides() {
            return offsides;
        }

        public String getRedCards() {
            return redCards;
        }

        public String getSaves() {
            return saves;
        }

        public String getShotsOffTarget() {
            return shotsOffTarget;
        }

        public String getShotsOnTarget() {
            return shotsOnTarget;
        }

        public String getSubstitutes() {
            return substitute;
        }

        public String getThrowIns() {
            return throwIns;
        }

        public String getTreatments() {
            return treatment;
        }

        public String getYellowCards() {
            return yellowCards;
        }
    }
}
