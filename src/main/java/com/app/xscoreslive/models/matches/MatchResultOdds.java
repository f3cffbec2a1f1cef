/*
 * Wraps the odds list that the reply files under the "1X2" key, each entry a
 * MatchResultOdds1X2Item, and Gson fills it by reflection.
 */
package com.app.xscoreslive.models.matches;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MatchResultOdds implements Parcelable {

    @Expose
    @SerializedName("1X2")
    List<MatchResultOdds1X2Item> odds_1X2;

    public List<MatchResultOdds1X2Item> getOdds_1X2() {
        return odds_1X2;
    }

    /*Parcelable*/

    @Override
    public int describeContents() {
        // Zero, because the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
