/*
 * Holds one odds entry as Gson decodes it: six keys, all kept as strings except a history list of
 * MatchResultOddsItemHistory, each read back through a plain getter. Numeric-looking values such
 * as avg stay strings, so callers parse them themselves.
 */
package com.app.xscoreslive.models.matches;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MatchResultOdds1X2Item implements Parcelable {

    @Expose
    @SerializedName("FID")
    String FID;
    @Expose
    @SerializedName("history")
    List<MatchResultOddsItemHistory> history;
    @Expose
    @SerializedName("avg")
    String avg;
    @Expose
    @SerializedName("id")
    String id;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("alias")
    String alias;

    public String getAlias() {
        return alias;
    }

    public String getAvg() {
        return avg;
    }

    public String getFID() {
        return FID;
    }

    public List<MatchResultOddsItemHistory> getHistory() {
        return history;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /*Parcelable*/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
