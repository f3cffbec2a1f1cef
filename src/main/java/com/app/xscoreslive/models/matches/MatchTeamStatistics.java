package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import c.a.c.x.Exposed;
import c.a.c.x.ApiKey;

@Keep
public class MatchTeamStatistics {

    /**
     * Keyed "matchStat". This is the only field with a getter in this class.
     */
    @Exposed
    @ApiKey("matchStat")
    TeamMatchStats teamMatchStats;

    /**
     * A primitive int, so it reads 0 rather than null until assigned.
     */
    @Exposed
    @ApiKey("teamId")
    int teamId;

    @Exposed
    @ApiKey("teamName")
    String teamName;

    public TeamMatchStats getTeamMatchStats() {
        return teamMatchStats;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing MatchTeamStatistics instance.
     * Every value, even ball possession, is a String.
     */
    public class TeamMatchStats {
        @Exposed
        @ApiKey("Goals")
        String goals;
        @Exposed
        @ApiKey("Offsides")
        String offsides;
        @Exposed
        @ApiKey("Corners")
        String corners;
        /**
         * Several keys contain spaces, such as "Shots On", which no Java identifier may hold. That
         * is why the field names differ from them.
         */
        @Exposed
        @ApiKey("Shots On")
        String shotsOnTarget;
        @Exposed
        @ApiKey("Shots Off")
        String shotsOffTarget;
        /**
         * The key is spelled "Fouls Commited" while the field is foulsCommitted. Keep the key
         * spelling exactly as it is.
         */
        @Exposed
        @ApiKey("Fouls Commited")
        String foulsCommitted;
        @Exposed
        @ApiKey("Free kick")
        String freeKicks;
        @Exposed
        @ApiKey("Throw Ins")
        String throwIns;
        @Exposed
        @ApiKey("Ball Possession")
        String ballPossession;
        @Exposed
        @ApiKey("Red Cards")
        String redCards;
        @Exposed
        @ApiKey("Yellow Cards")
        String yellowCards;
        @Exposed
        @ApiKey("Blocked Shots")
        String blockedShots;
        @Exposed
        @ApiKey("Assists")
        String assists;
        @Exposed
        @ApiKey("Crosses")
        String crosses;
        @Exposed
        @ApiKey("Saves")
        String saves;
        @Exposed
        @ApiKey("Goal Kick")
        String goalKick;
        @Exposed
        @ApiKey("Goal Attempts")
        String goalAttempts;
        @Exposed
        @ApiKey("Treatment")
        String treatment;
        @Exposed
        @ApiKey("Counter Attacks")
        String counterAttacks;
        @Exposed
        @ApiKey("Substitute")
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
         * These getter names are plural while the fields are singular: getGoalKicks returns
         * goalKick, getSubstitutes returns substitute and getTreatments returns treatment.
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
