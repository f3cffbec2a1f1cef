/*
 * Represents one country in the TV listing. Gson fills name and channels from "countryName" and
 * "channels". The open flag, banner flag and banner text have no JSON mapping and change only
 * through the constructor and setters.
 */
package com.app.xscoreslive.models.tv;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class TvCountry {
    @Expose
    @SerializedName("channels")
    ArrayList<TvChannel> channels;

    @Expose
    @SerializedName("countryName")
    String name;

    /**
     * These start as false, false and null; only the constructor and the setters below change
     * them.
     */
    private boolean isOpen = false;
    private boolean isBanner = false;
    private String bannerAdText = null;

    /**
     * Builds an entry with only the banner flag and the name set; channels stays null, so callers
     * of getChannels must handle null.
     */
    public TvCountry(boolean isBanner, String name) {
        this.isBanner = isBanner;
        this.name = name;
    }

    public String getBannerAdText() {
        return bannerAdText;
    }

    public ArrayList<TvChannel> getChannels() {
        return channels;
    }

    public boolean getIsBanner() {
        return isBanner;
    }

    public String getName() {
        return name;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setBannerAdText(String bannerAdText) {
        this.bannerAdText = bannerAdText;
    }

    public void setIsBanner(boolean isBanner) {
        this.isBanner = isBanner;
    }

    public void setOpen(boolean open) {
        this.isOpen = open;
    }
}
