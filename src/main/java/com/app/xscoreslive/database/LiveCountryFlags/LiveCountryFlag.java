/*
 * Plain row holder whose five public fields the Room DAO binds to and reads from the
 * LiveCountryFlag table's columns.
 */
package com.app.xscoreslive.database.LiveCountryFlags;

public class LiveCountryFlag {
    public String countryFlagDate;

    public String countryFlagName;

    public int countryFlagSortOrder;

    public String countryFlagISOCode;

    public String countryFlagCaption;
}
