/*
 * Carries the raw voting record for one match as Gson maps it: match id, vote type, number of
 * votes and the three sums keyed 1, x and 2.
 */
package com.app.xscoreslive.models.vote;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class VoteVoting {
    @Expose
    @SerializedName("vMatchId")
    String vMatchId;

    @Expose
    @SerializedName("vVoteType")
    String vVoteType;

    @Expose
    @SerializedName("vVotesNo")
    String vVotesNo;

    @Expose
    @SerializedName("vSum1")
    String vSum1;

    @Expose
    @SerializedName("vSumx")
    String vSumx;

    @Expose
    @SerializedName("vSum2")
    String vSum2;

    /**
     * Every value stays the String it was received as, so callers parse numbers themselves; any
     * getter returns null when its key was absent.
     */
    public String getvMatchId() {
        return vMatchId;
    }

    public String getvSum1() {
        return vSum1;
    }

    public String getvSum2() {
        return vSum2;
    }

    public String getvSumx() {
        return vSumx;
    }

    public String getvVoteType() {
        return vVoteType;
    }

    public String getvVotesNo() {
        return vVotesNo;
    }
}
