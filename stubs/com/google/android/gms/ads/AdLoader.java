// Stands in for Google Mobile Ads (play-services-ads, not available here): no ad ever loads; every load
// reports failure through the listener given, on the main thread, as the SDK does offline.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final AdListener listener;

    private AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /** No ad loads: the listener (if any) hears of the failure. */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            LoadAdError.post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static final class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
