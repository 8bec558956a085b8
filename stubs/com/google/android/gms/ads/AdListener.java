package com.google.android.gms.ads;

/** Stand-in for the ad service's listener base class (ads are not rebuilt). */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
