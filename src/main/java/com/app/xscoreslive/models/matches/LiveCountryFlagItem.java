/*
 * One country entry in a live-scores country list. Gson fills caption, flagCode and text from
 * JSON. Sort order, the fake marker, the open state and the matches under the country lack
 * @Expose, so a Gson set to require @Expose skips them, and app code sets them through setters.
 */
package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class LiveCountryFlagItem {

    @Expose
    @SerializedName("caption")
    public String caption;
    @Expose
    @SerializedName("flagCode")
    public String flagCode;
    /**
     * A primitive int, so it is 0 until setFlagSortOrder is called.
     */
    private int flagSortOrder;
    @Expose
    @SerializedName("text")
    public String text;


    private boolean isFake = false;
    private boolean isOpen = false;
    /**
     * Starts as an empty list, so getLeagueResultScores is non-null until setLeagueResultScores is
     * passed null. The setter stores the given list reference itself, so later changes to that
     * list show up here.
     */
    private List<LeagueResultScore> leagueResultScores = new ArrayList<>();

    public String getCaption() {
        return caption;
    }

    public String getFlagCode() {
        return flagCode;
    }

    public int getFlagSortOrder() {
        return flagSortOrder;
    }

    public List<LeagueResultScore> getLeagueResultScores() {
        return leagueResultScores;
    }

    public String getText() {
        return text;
    }

    public boolean isFake() {
        return isFake;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setFake(boolean fake) {
        isFake = fake;
    }

    public void setFlagCode(String flagCode) {
        this.flagCode = flagCode;
    }

    public void setFlagSortOrder(int flagSortOrder) {
        this.flagSortOrder = flagSortOrder;
    }

    public void setLeagueResultScores(List<LeagueResultScore> leagueResultScores) {
        this.leagueResultScores = leagueResultScores;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setText(String text) {
        this.text = text;
    }
}
