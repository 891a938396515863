// Stands in for PremiumHelper's ad unit configuration (zipoapps SDK, not available here).
package com.zipoapps.ads.config;

import java.util.List;

/**
 * Holds ad unit ids for banner, interstitial, rewarded, native and the two exit placements, plus
 * test advertising ids; the builder takes them at construction, its setters replace single ids,
 * and build copies them across.
 */
public final class AdManagerConfiguration {
    private final String banner, interstitial, rewarded, nativeAd, exitBanner, exitNative;
    private final List<String> testAdvertisingIds;

    AdManagerConfiguration(Builder b) {
        banner = b.banner;
        interstitial = b.interstitial;
        rewarded = b.rewarded;
        nativeAd = b.nativeAd;
        exitBanner = b.exitBanner;
        exitNative = b.exitNative;
        testAdvertisingIds = b.testAdvertisingIds;
    }

    public String getBanner() { return banner; }
    public String getInterstitial() { return interstitial; }
    public String getRewarded() { return rewarded; }
    public String getNative() { return nativeAd; }
    public String getExit_banner() { return exitBanner; }
    public String getExit_native() { return exitNative; }
    public List<String> getTestAdvertisingIds() { return testAdvertisingIds; }

    public static final class Builder {
        private String banner, interstitial, rewarded, nativeAd, exitBanner, exitNative;
        private List<String> testAdvertisingIds;

        public Builder(String banner, String interstitial, String rewarded, String nativeAd, String exitBanner,
                       String exitNative, List<String> testAdvertisingIds, Object unused, int mask, Object marker) {
            this.banner = banner;
            this.interstitial = interstitial;
            this.rewarded = rewarded;
            this.nativeAd = nativeAd;
            this.exitBanner = exitBanner;
            this.exitNative = exitNative;
            this.testAdvertisingIds = testAdvertisingIds;
        }

        public Builder bannerAd(String id) { banner = id; return this; }
        public Builder interstitialAd(String id) { interstitial = id; return this; }
        public Builder rewardedAd(String id) { rewarded = id; return this; }
        public Builder nativeAd(String id) { nativeAd = id; return this; }
        public Builder exitBannerAd(String id) { exitBanner = id; return this; }
        public Builder exitNativeAd(String id) { exitNative = id; return this; }
        public AdManagerConfiguration build() { return new AdManagerConfiguration(this); }
    }
}
