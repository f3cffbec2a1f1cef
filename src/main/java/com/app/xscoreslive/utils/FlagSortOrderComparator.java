/*
 * Sorts LiveCountryFlagItem entries in ascending order of their flag sort order, so lower values
 * come first.
 */
package com.app.xscoreslive.utils;

import com.app.xscoreslive.models.matches.LiveCountryFlagItem;

import java.util.Comparator;

public class FlagSortOrderComparator implements Comparator<LiveCountryFlagItem> {
    @Override
    public int compare(LiveCountryFlagItem leagueFlag1, LiveCountryFlagItem leagueFlag2) {
        return leagueFlag1.getFlagSortOrder() - leagueFlag2.getFlagSortOrder();
    }
}
