/*
 * Gson fills both fields by reflection from the keys named in SerializedName, leaving a field null
 * when its key is absent; @Keep stops shrinking from breaking that mapping.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One price of a 1X2 odds item. The first entry of the history list is the one shown.
 */
@Keep
public class MatchResultOddsItemHistory {

    /**
     * The price as text, shown as is and put into the bet link.
     */
    @Expose
    @SerializedName("decimal")
    String decimal;
    /**
     * "UP", "DOWN" or "-".
     */
    @Expose
    @SerializedName("trend")
    String trend;

    public String getDecimal() {
        return decimal;
    }

    public String getTrend() {
        return trend;
    }
}
