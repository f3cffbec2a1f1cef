/*
 * Gson maps one channel's JSON object here: "channelName" fills name and "matches" fills the list
 * of TvMatch entries. Either getter returns null when its key is absent from the JSON.
 */
package com.app.xscoreslive.models.tv;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class TvChannel {
    @Expose
    @SerializedName("matches")
    ArrayList<TvMatch> matches;

    @Expose
    @SerializedName("channelName")
    String name;

    public ArrayList<TvMatch> getMatches() {
        return matches;
    }

    public String getName() {
        return name;
    }
}
