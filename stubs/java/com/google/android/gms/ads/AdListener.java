/*
 * Stand-in for the Google Mobile Ads SDK's AdListener: the ad service can't be had here, so no ad is ever
 * loaded and no callback is ever made. Only the members the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
