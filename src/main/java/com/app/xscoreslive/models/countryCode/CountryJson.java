/*
 * Gson fills countryCode from the reply key of the same name; @Keep stops code shrinking from
 * renaming or removing the class, which the reflective mapping needs.
 */
package com.app.xscoreslive.models.countryCode;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the IP country lookup. Only the ISO-2 country code is read; it stays null when the key
 * is absent.
 */
@Keep
public class CountryJson {

    @Expose
    @SerializedName("countryCode")
    String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
