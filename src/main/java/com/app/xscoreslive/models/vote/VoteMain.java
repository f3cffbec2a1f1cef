/*
 * Holds a vote result as Gson maps it: the nested "voting" object plus three percentage strings
 * keyed 1, x and 2.
 */
package com.app.xscoreslive.models.vote;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class VoteMain {
    @Expose
    @SerializedName("voting")
    VoteVoting voting;

    /**
     * Each percentage starts as "0.0", so its getter yields that when the object comes from the
     * default constructor and the JSON leaves the key out.
     */
    @Expose
    @SerializedName("sum2Percent")
    String sum2Percent = "0.0";

    @Expose
    @SerializedName("sum1Percent")
    String sum1Percent = "0.0";

    @Expose
    @SerializedName("sumxPercent")
    String sumXPercent = "0.0";

    public String getSum1Percent() {
        return sum1Percent;
    }

    public String getSum2Percent() {
        return sum2Percent;
    }

    public String getSumXPercent() {
        return sumXPercent;
    }

    public VoteVoting getVoting() {
        return voting;
    }
}
