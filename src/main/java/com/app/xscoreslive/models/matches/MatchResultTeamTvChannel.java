/*
 * Holds one TV channel name that Gson decodes from a channels entry. In a Parcel it travels as a
 * single string, written by writeToParcel and read back by the constructor through CREATOR.
 */
package com.app.xscoreslive.models.matches;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class MatchResultTeamTvChannel implements Parcelable {

    @Expose
    @SerializedName("channelName")
    private final String channelName;

    public MatchResultTeamTvChannel(Parcel in) {
        channelName = in.readString();
    }

    public String getChannelName() {
        return channelName;
    }

    public static final Creator<MatchResultTeamTvChannel> CREATOR = new Creator<MatchResultTeamTvChannel>() {
        @Override
        public MatchResultTeamTvChannel createFromParcel(Parcel in) {
            return new MatchResultTeamTvChannel(in);
        }

        @Override
        public MatchResultTeamTvChannel[] newArray(int size) {
            return new MatchResultTeamTvChannel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the empty string for null keeps the Parcel layout fixed at one string, so a null
        // name reads back as "" rather than null.
        if (channelName != null) {
            dest.writeString(channelName);
        } else dest.writeString("");
    }
}
