package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads request: it carries nothing, since no ad is ever loaded. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
