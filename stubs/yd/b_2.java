// Stands in for PremiumHelper's configuration keys (zipoapps SDK, not available here).
package yd;

/**
 * Gives each configuration key as a constant that holds its string name, and lists the values
 * allowed for rate dialog types and capping types as two enums.
 */
public final class b_2 {
    public static final c_2 k = new c_2("main_sku");
    public static final c_2 l = new c_2("onetime_offer");
    public static final c_2 m = new c_2("onetime_offer_strikethrough");
    public static final c_2 n_2 = new c_2("ad_unit_admob_banner");
    public static final c_2 o = new c_2("ad_unit_admob_interstitial");
    public static final c_2 p = new c_2("ad_unit_admob_native");
    public static final c_2 q = new c_2("ad_unit_admob_rewarded");
    public static final c_2 r = new c_2("ad_unit_admob_banner_exit");
    public static final c_2 s = new c_2("ad_unit_admob_native_exit");
    public static final c_2 v = new c_2("rateus_session_start");
    public static final c_2 w = new c_2("rate_us_mode");
    public static final c_2 y = new c_2("terms_url");
    public static final c_2 z = new c_2("privacy_url");
    public static final c_2 C = new c_2("show_interstitial_onboarding_basic");
    public static final c_2 D = new c_2("interstitial_capping_seconds");
    public static final c_2 E = new c_2("interstitial_capping_type");
    public static final c_2 G = new c_2("happy_moment_capping_seconds");
    public static final c_2 I = new c_2("happy_moment_capping_type");
    public static final c_2 V = new c_2("ads_test_mode");
    public static final c_2 Y = new c_2("ads_provider");
    public static final c_2 a0 = new c_2("applovin_mrec_id");
    public static final c_2 l0 = new c_2("rate_us_type");
    public static final c_2 m0 = new c_2("support_email");
    public static final c_2 n0 = new c_2("support_vip_email");

    /** A configuration key; a is its name in the configuration map. */
    public static final class c_2 {
        public final String a;

        public c_2(String a) {
            this.a = a;
        }
    }

    /** Rate dialog types. */
    public enum e_2 { THUMBSUP, STARS }

    /** Capping types. */
    public enum b_3 { SESSION, GLOBAL }
}
