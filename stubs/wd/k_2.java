// Stands in for PremiumHelper (zipoapps ad/premium SDK, not available here): the helper object that
// holds the configuration the app gives it; its analytics parts only keep what they are told.
package wd;

import android.app.Activity;
import android.app.Application;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class k_2 {
    public static final a_2 z = new a_2();
    public static volatile k_2 B;

    public final Application application;
    public final PremiumHelperConfiguration configuration;
    /** User properties (name to value). */
    public final Properties f = new Properties();
    /** Analytics events in the order they were sent. */
    public final Events h = new Events();

    public k_2(Application application, PremiumHelperConfiguration configuration) {
        this.application = application;
        this.configuration = configuration;
    }

    /** Starts the helper: nothing to start without the SDK. */
    public static void e(k_2 helper) {
    }

    /** Whether the personalized-ads consent form can be shown: never without the SDK. */
    public boolean i() {
        return false;
    }

    /** Shows the personalized-ads consent form: there is none without the SDK. */
    public void showConsentForm(Activity activity) {
    }

    public static final class a_2 {
        public static k_2 a() {
            k_2 helper = B;
            if (helper == null) {
                throw new IllegalStateException("PremiumHelper is not initialized");
            }
            return helper;
        }
    }

    public static final class Properties {
        public final Map<String, Object> values = new HashMap<>();

        public void k(boolean value, String name) {
            values.put(name, value);
        }
    }

    public static final class Events {
        public final List<String> names = new ArrayList<>();

        public void q(String name) {
            names.add(name);
        }
    }
}
