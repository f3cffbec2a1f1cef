/*
 * Gson model of app version information: version code, name and text as strings, plus two upgrade
 * flags. The flags are boxed Booleans, so they stay null when the JSON omits them. @Keep holds the
 * field names steady for reflection.
 */
package com.app.xscoreslive.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AppVersionInfo {

    @Expose
    @SerializedName("versionCode")
    String versionCode;
    @Expose
    @SerializedName("versionName")
    String versionName;
    @Expose
    @SerializedName("versionInfo")
    String versionInfo;
    @Expose
    @SerializedName("recommendUpgrade")
    Boolean recommendUpgrade;
    @Expose
    @SerializedName("forceUpgrade")
    Boolean forceUpgrade;

    /**
     * Can return null, so callers that unbox to boolean need a null check.
     */
    public Boolean getForceUpgrade() {
        return forceUpgrade;
    }

    public Boolean getRecommendUpgrade() {
        return recommendUpgrade;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public String getVersionName() {
        return versionName;
    }
}
