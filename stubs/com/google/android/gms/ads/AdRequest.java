// Stands in for Google Mobile Ads (play-services-ads, not available here): no ad ever loads; every load
// reports failure through the listener given, on the main thread, as the SDK does offline.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
