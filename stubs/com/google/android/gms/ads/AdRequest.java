package com.google.android.gms.ads;

/** Stand-in for the ad service's request, with its builder (ads are not rebuilt). */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
