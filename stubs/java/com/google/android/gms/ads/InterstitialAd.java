package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads interstitial: it never loads, so isLoaded() is always false. */
public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }
}
