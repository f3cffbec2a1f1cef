/*
 * Holds one name and value pair that Gson decodes from the S1 to S5 lists of MatchResultResult.
 * Both fields stay null if their keys are missing.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class MatchResultResultTennis {

    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("value")
    String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
