/*
 * Stand-in for the Google Mobile Ads SDK's AdSize (the ad service can't be had here). Only the constant the app uses.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
