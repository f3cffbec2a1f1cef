/*
 * Holds one country's TV listing, a country name and its channel list, which Gson decodes from the
 * tv key and Android can pass between components as a Parcelable. writeToParcel writes the name
 * and then the list. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together.
 */
package com.app.xscoreslive.models.matches;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MatchResultTeamTv implements Parcelable {

    @Expose
    @SerializedName("countryName")
    private final String countryName;
    @Expose
    @SerializedName("channels")
    private final List<MatchResultTeamTvChannel> channels;

    /**
     * Gson does not call this constructor, which only rebuilds an instance from a Parcel.
     */
    public MatchResultTeamTv(Parcel in) {
        countryName = in.readString();
        channels = new ArrayList<>();
        // The channel class loader lets readList find MatchResultTeamTvChannel.CREATOR for each
        // element.
        in.readList(channels, MatchResultTeamTvChannel.class.getClassLoader());
    }

    public List<MatchResultTeamTvChannel> getChannels() {
        return channels;
    }

    public String getCountryName() {
        return countryName;
    }

    public static final Creator<MatchResultTeamTv> CREATOR = new Creator<MatchResultTeamTv>() {
        @Override
        public MatchResultTeamTv createFromParcel(Parcel in) {
            return new MatchResultTeamTv(in);
        }

        @Override
        public MatchResultTeamTv[] newArray(int size) {
            return new MatchResultTeamTv[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null is written as the empty string and the empty list, so a null name comes back as ""
        // after a round trip, never null.
        if (countryName != null) {
            dest.writeString(countryName);
        } else {
            dest.writeString("");
        }
        if (channels != null) {
            dest.writeList(channels);
        } else {
            dest.writeList(new ArrayList<MatchResultTeamTvChannel>());
        }
    }
}
