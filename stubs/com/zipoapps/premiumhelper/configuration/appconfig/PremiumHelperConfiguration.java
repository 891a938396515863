// Stands in for PremiumHelper's configuration (zipoapps SDK, not available here): holds what it is given.
package com.zipoapps.premiumhelper.configuration.appconfig;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the values it is handed in public final fields, with no checks; the nested a_2 gathers
 * values in public fields, its arrays starting empty, and its method a puts each value into the
 * map as its String.valueOf text.
 */
public final class PremiumHelperConfiguration {
    public final Class<?> mainActivityClass;
    public final Class<?> introActivityClass;
    public final int[] startLikeProLayout;
    public final int[] relaunchPremiumLayout;
    public final int[] relaunchOneTimeLayout;
    public final boolean useTestLayouts;
    public final je.h_2 rateDialogStyle;
    public final Bundle adManagerBundle;
    public final Map<String, String> configMap;

    public PremiumHelperConfiguration(Class<?> mainActivityClass, Class<?> introActivityClass, Object pushListener,
                                      int[] c, int[] startLikeProLayout, int[] e, int[] f,
                                      int[] relaunchPremiumLayout, int[] relaunchOneTimeLayout, boolean debug,
                                      boolean k, boolean useTestLayouts, je.h_2 rateDialogStyle,
                                      Bundle adManagerBundle, Map<String, String> configMap) {
        this.mainActivityClass = mainActivityClass;
        this.introActivityClass = introActivityClass;
        this.startLikeProLayout = startLikeProLayout;
        this.relaunchPremiumLayout = relaunchPremiumLayout;
        this.relaunchOneTimeLayout = relaunchOneTimeLayout;
        this.useTestLayouts = useTestLayouts;
        this.rateDialogStyle = rateDialogStyle;
        this.adManagerBundle = adManagerBundle;
        this.configMap = configMap;
    }

    /** Builder. */
    public static final class a_2 {
        public Class<?> i;
        public Class<?> j;
        public final HashMap<String, String> b = new HashMap<>();
        public int[] c = new int[0];
        public int[] d = new int[0];
        public int[] e = new int[0];
        public int[] f = new int[0];
        public int[] g = new int[0];
        public int[] h = new int[0];
        public boolean k;
        public boolean l;
        public je.h_2 m;
        public final Bundle n = new Bundle();

        public a_2(int mask) {
        }

        public void a(yd.b_2.c_2 key, Object value) {
            b.put(key.a, String.valueOf(value));
        }
    }
}
