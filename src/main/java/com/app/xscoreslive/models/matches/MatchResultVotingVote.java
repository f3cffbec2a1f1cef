package com.app.xscoreslive.models.matches;

import android.os.Parcel;
import android.os.Parcelable;

import c.a.c.x.Exposed;
import c.a.c.x.ApiKey;

public class MatchResultVotingVote implements Parcelable {
    /**
     * The field voteName is keyed "name".
     */
    @Exposed
    @ApiKey("name")
    String voteName;
    /**
     * totalVotes and votes are Strings, so any arithmetic on them needs a parse first.
     */
    @Exposed
    @ApiKey("totalVotes")
    String totalVotes;
    @Exposed
    @ApiKey("type")
    String type;
    @Exposed
    @ApiKey("votes")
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
