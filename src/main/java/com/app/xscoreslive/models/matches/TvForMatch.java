/*
 * Holds a country and a channel name, built through the constructor rather than parsed from JSON.
 * isHeader is false after construction and lets an entry act as a header; being private, it
 * changes only through setHeader.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

@Keep
public class TvForMatch {
    private String country;
    private String channel;
    private boolean isHeader = false;

    public TvForMatch(String country, String channel) {
        this.country = country;
        this.channel = channel;
        this.isHeader = false;
    }

    public String getChannel() {
        return channel;
    }

    public String getCountry() {
        return country;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }
}
