/*
 * Holds one voting entry decoded by Gson, with the name, type and both vote counts kept as
 * strings, so callers parse the counts themselves. It declares Parcelable, and describeContents
 * reports no file descriptors.
 */
package com.app.xscoreslive.models.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchResultVotingVote implements Parcelable {
    /**
     * The key "name" maps to voteName.
     */
    @Expose
    @SerializedName("name")
    String voteName;
    @Expose
    @SerializedName("totalVotes")
    String totalVotes;
    @Expose
    @SerializedName("type")
    String type;
    @Expose
    @SerializedName("votes")
    String votes;

    public String getTotalVotes() {
        return totalVotes;
    }

    public String getType() {
        return type;
    }

    public String getVoteName() {
        return voteName;
    }

    public String getVotes() {
        return votes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
