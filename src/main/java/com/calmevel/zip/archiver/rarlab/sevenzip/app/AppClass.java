/*
 * Sets up process-wide state once when the application starts. It starts Koin with this context
 * and the AppModule module, applies the saved language and night-mode preference, then fills a
 * PremiumHelperConfiguration builder with SKU, layout, rating, ad unit and legal-link settings.
 * Every mandatory value is checked before the configuration is built, so a missing one throws and
 * stops onCreate. The finished configuration goes to a singleton that is created at most once
 * behind a lock, and the storage-permission state is reported to it last.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.app;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatDelegate;

import app.files.AppPreferences;
import app.files.FileUtils;

import com.calmevel.zip.archiver.rarlab.sevenzip.GrantPermissionActivity;
import com.calmevel.zip.archiver.rarlab.sevenzip.MainActivity;
import com.calmevel.zip.archiver.rarlab.sevenzip.module.AppModule;
import com.zipoapps.ads.config.AdManagerConfiguration;
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import je.h_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

/**
 * Android runs onCreate once per process, before any activity is created, so every step here is in
 * place before the first screen.
 */
public final class AppClass extends Application {
    @Override
    public final void onCreate() {
        // The framework's own setup must run before this class reads resources or preferences.
        super.onCreate();
        // Koin calls this function with the KoinApplication being started, so the Android context
        // and module are registered as part of startKoin.
        final class KoinInit extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                KoinApplication startKoin = (KoinApplication) obj;
                Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
                AppClass appClass = AppClass.this;
                // Registers this Application as the Android context, so definitions in the module
                // can resolve a Context.
                KoinExtKt.androidContext(startKoin, appClass);
                List modules = CollectionsKt.listOf(AppModule.INSTANCE.getGetModule());
                startKoin.modules(modules);
                return Unit.INSTANCE;
            }

            public KoinInit() {
                // Arity 1 matches the single KoinApplication argument taken by invoke.
                super(1);
            }
        }
        KoinInit koinInitConfig = new KoinInit();
        // Starts the global Koin context before anything below can look dependencies up in it.
        DefaultContextExtKt.startKoin(koinInitConfig);

        // Apply the saved language
        String abc = AppPreferences.getInstance(AppClass.this).get_LanguageCode("LanguageCode");
        // Fails fast if the stored language code came back null.
        Intrinsics.checkNotNullExpressionValue(abc, "abc");
        // Only a language code is passed, so a code such as "de" gives a locale with no country
        // part.
        Locale locale = new Locale(abc);
        Resources res = AppClass.this.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "this.resources");
        DisplayMetrics dm = res.getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(dm, "res.displayMetrics");
        Configuration conf = res.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(conf, "res.configuration");
        // Changes the shared Configuration and pushes it back through updateConfiguration, so the
        // getString calls below resolve in the saved language.
        conf.locale = locale;
        res.updateConfiguration(conf, dm);

        // The if below unboxes this Boolean, so the preference must return non-null here.
        Boolean s = AppPreferences.getInstance(AppClass.this).getDarMode();
        if (s) {
            // setDefaultNightMode is global for AppCompat, so every activity created after this
            // follows the stored choice.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // Kept in a local so the same object serves as the lock around singleton creation below.
        wd.k_2.a_2 companion = wd.k_2.z;

        // Most settings go into the builder's string map b, keyed by the a field of each yd.b_2
        // key object; the others are set as direct fields.
        PremiumHelperConfiguration.a_2 builder = new PremiumHelperConfiguration.a_2(0);
        builder.i = MainActivity.class;
        builder.j = GrantPermissionActivity.class;
        // Read from string resources; the validation below rejects an empty value.
        String string0 = AppClass.this.getString(com.calmevel.zip.archiver.rarlab.sevenzip.R.string.ph_main_sku);
        Intrinsics.checkNotNullExpressionValue(string0, "application.getString(R.string.ph_main_sku)");
        Map configMap = builder.b;
        yd.b_2.c_2 mainSkuKey = yd.b_2.k;
        configMap.put(mainSkuKey.a, string0);
        // Each layout array holds exactly one layout; the checks below reject an empty array
        // unless builder.l is true.
        builder.d = new int[]{com.calmevel.zip.archiver.rarlab.sevenzip.R.layout.activity_start_like_pro_x_to_close};
        builder.g = new int[]{com.calmevel.zip.archiver.rarlab.sevenzip.R.layout.activity_relaunch_premium};
        builder.h = new int[]{com.calmevel.zip.archiver.rarlab.sevenzip.R.layout.activity_relaunch_premium_one_time};
        // STARS is not THUMBSUP, so both support emails become mandatory in the branch below.
        yd.b_2.e_2 rateType = yd.b_2.e_2.STARS;
        Intrinsics.checkNotNullParameter(rateType, "dialogType");
        je.l_2.b_2 dialogMode = je.l_2.b_2.VALIDATE_INTENT;
        Intrinsics.checkNotNullParameter(dialogMode, "dialogMode");
        Integer mainButtonColorRes = com.calmevel.zip.archiver.rarlab.sevenzip.R.color.ph_main_color;
        if (mainButtonColorRes == null) {
            throw new IllegalStateException("Main button color is mandatory".toString());
        }
        int mainButtonColor = mainButtonColorRes;
        h_2 dialogStyle = new h_2(mainButtonColor, null, null, null, null, null);
        // Written to the map below as the string "1".
        Number version = 1;
        String string = AppClass.this.getString(com.calmevel.zip.archiver.rarlab.sevenzip.R.string.ph_support_email);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.ph_support_email)");
        String string2 = AppClass.this.getString(com.calmevel.zip.archiver.rarlab.sevenzip.R.string.ph_support_email_vip);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.ph_support_email_vip)");
        je.i_2 supportEmails;
        // With STARS, a support email that is empty or only spaces throws IllegalStateException;
        // with THUMBSUP, supportEmails stays null and no email keys are written.
        if (rateType != yd.b_2.e_2.THUMBSUP) {
            if (StringsKt.isBlank(string) || StringsKt.isBlank(string2)) {
                throw new IllegalStateException(("Support emails are mandatory when rate type is : " + rateType.name()).toString());
            }
            supportEmails = new je.i_2(string, string2);
        } else {
            supportEmails = null;
        }

        yd.b_2.c_2 rateDialogKey = yd.b_2.l0;
        // Stores the enum name, for example "STARS", which the RateDialog check later reads back.
        builder.b.put(rateDialogKey.a, rateType.name());
        builder.m = dialogStyle;
        builder.b.put(yd.b_2.w.a, dialogMode.name());
        if (supportEmails != null) {
            builder.a(yd.b_2.m0, supportEmails.a);
            builder.a(yd.b_2.n0,
                    supportEmails.b);
        }
        if (version != null) {
            builder.b.put(yd.b_2.v.a, String.valueOf(version.intValue()));
        }

        // Each ad unit ID is read from string resources and chained into the builder; build()
        // gives the object whose getters are copied into the map below.
        AdManagerConfiguration.Builder adBuilder = new AdManagerConfiguration.Builder(null, null, null, null, null, null, null, null, 255, null);
        String string3 = AppClass.this.getString(com.calmevel.zip.archiver.rarlab.sevenzip.R.string.ph_banner_ad_id);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.ph_banner_ad_id)");
        AdManagerConfiguration.Builder withBanner = adBuilder.bannerAd(string3);
        String string4 = AppClass.this.getString(com.calmevel.zip.archiver.rarlab.sevenzip.R.string.ph_interstitial_ad_id);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.ph_interstitial_ad_id)");
        AdManagerConfiguration.Builder withInterstitial = withBanner.interstitialAd(string4);
        String string5 = AppClass.this.getString(com.calmevel.zip.archiver.rarlab.sevenzip.R.string.ph_rewarded_ad_id);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.ph_rewarded_ad_id)");
        AdManagerConfiguration.Builder withRewarded = withInterstitial.rewardedAd(string5);
        String string6 = AppClass.this.getString(com.calmevel.zip.archiver.rarlab.sevenzip.R.string.ph_native_ad_id);
        Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.ph_native_ad_id)");
        AdManagerConfiguration.Builder withNative = withRewarded.nativeAd(string6);
        String string7 = AppClass.this.getString(com.calmevel.zip.archiver.rarlab.sevenzip.R.string.ph_exit_banner_ad_id);
        Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.ph_exit_banner_ad_id)");
        AdManagerConfiguration.Builder withExitBanner = withNative.exitBannerAd(string7);
        String string8 = AppClass.this.getString(com.calmevel.zip.archiver.rarlab.sevenzip.R.string.ph_exit_native_ad_id);
        Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.ph_exit_native_ad_id)");
        AdManagerConfiguration admobConfiguration = withExitBanner.exitNativeAd(string8).build();
        Intrinsics.checkNotNullParameter(admobConfiguration, "admobConfiguration");
        yd.b_2.c_2 bannerKey = yd.b_2.n_2;
        String banner = admobConfiguration.getBanner();
        // A null banner, native, rewarded or exit ID is stored as "", so those map entries are
        // never null; the interstitial ID is stored as returned.
        builder.b.put(bannerKey.a, banner == null ? "" : banner);
        yd.b_2.c_2 interstitialKey = yd.b_2.o;
        builder.b.put(interstitialKey.a, admobConfiguration.getInterstitial());
        String nativeAd = admobConfiguration.getNative();
        builder.b.put(yd.b_2.p.a, nativeAd == null ? "" : nativeAd);
        String rewarded = admobConfiguration.getRewarded();
        builder.b.put(yd.b_2.q.a, rewarded == null ? "" : rewarded);
        String exitBanner = admobConfiguration.getExit_banner();
        builder.b.put(yd.b_2.r.a, exitBanner == null ? "" : exitBanner);
        String exitNative = admobConfiguration.getExit_native();
        builder.b.put(yd.b_2.s.a, exitNative != null ? exitNative : "");

        // Copied only when the list is non-null, as a String array under the literal key
        // "test_advertising_ids".
        Collection testAdvertisingIds = admobConfiguration
                .getTestAdvertisingIds();
        if (testAdvertisingIds != null) {
            builder.n.putStringArray("test_advertising_ids", (String[]) testAdvertisingIds
                    .toArray(new String[0]));
        }
        builder.a(yd.b_2.V, Boolean.TRUE);
        // The map holds strings, so false is stored as "false".
        builder.b.put(yd.b_2.C.a, String.valueOf(false));
        yd.b_2.b_3 sessionType = yd.b_2.b_3.SESSION;
        Intrinsics.checkNotNullParameter(sessionType, "type");
        // Each long value is followed by the SESSION type under its own key.
        builder.a(yd.b_2.G, 30L);
        builder.a(yd.b_2.I, sessionType);
        builder.k = false;
        builder.a(yd.b_2.D, 120L);
        builder.a(yd.b_2.E, sessionType);
        // Terms and privacy links come from string resources; both must be non-empty for
        // validation to pass.
        String string10 = AppClass.this.getString(com.calmevel.zip.archiver.rarlab.sevenzip.R.string.ph_terms_link);
        Intrinsics.checkNotNullExpressionValue(string10, "application.getString(R.string.ph_terms_link)");
        yd.b_2.c_2 termsKey = yd.b_2.y;
        builder.b.put(termsKey.a, string10);
        String string11 = AppClass.this.getString(com.calmevel.zip.archiver.rarlab.sevenzip.R.string.ph_privacy_policy_link);
        Intrinsics.checkNotNullExpressionValue(string11, "application.getString(R.\u2026g.ph_privacy_policy_link)");
        yd.b_2.c_2 privacyKey = yd.b_2.z;
        builder.b.put(privacyKey.a, string11);

        // Validate the collected configuration before building it
        if (builder.i == null) {
            // Checks run in this order and the first failure throws, so only one missing setting
            // is reported per launch.
            throw new IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.");
        }
        // When builder.l is true, none of the three layout checks apply.
        if (!builder.l && builder.d.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.");
        }
        if (!builder.l && builder.g.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.");
        }
        if (!builder.l && builder.h.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.");
        }
        CharSequence mainSku = builder.b.get(mainSkuKey.a);
        // A resource value of "" reaches this check as length 0 and throws.
        if (mainSku == null || mainSku.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.");
        }
        // Nothing above writes these two keys, so unless the builder starts with them both reads
        // are null and the next three checks pass.
        yd.b_2.c_2 oneTimeKey = yd.b_2.l;
        yd.b_2.c_2 strikethroughKey = yd.b_2.m;
        String oneTimeSku = builder.b.get(oneTimeKey.a);
        String strikethroughSku = builder.b.get(strikethroughKey.a);
        // Each SKU, when present, must be non-empty, and a non-empty one-time SKU also needs a
        // strikethrough SKU.
        if (oneTimeSku != null && oneTimeSku.length() == 0 || strikethroughSku != null && strikethroughSku.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty");
        }
        if (oneTimeSku != null && oneTimeSku.length() > 0 && (strikethroughSku == null || strikethroughSku.length() == 0)) {
            throw new IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.");
        }
        if (!builder.l && oneTimeSku != null && builder.h.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.");
        }
        CharSequence bannerId = builder.b.get(bannerKey.a);
        CharSequence interstitialId = builder.b.get(interstitialKey.a);
        // Throws only when both are missing or empty; a banner ID of "" with a non-empty
        // interstitial ID passes.
        if ((bannerId == null || bannerId.length() == 0) && (interstitialId == null || interstitialId.length() == 0)) {
            throw new IllegalArgumentException("Please provide ads configuration.");
        }
        CharSequence termsUrl = builder.b.get(termsKey.a);
        if (termsUrl == null || termsUrl.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url");
        }
        CharSequence privacyUrl = builder.b.get(privacyKey.a);
        if (privacyUrl == null || privacyUrl.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: You must configure Privacy url");
        }
        CharSequence rateDialog = builder.b.get(rateDialogKey.a);
        if (rateDialog == null || rateDialog.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: RateDialog is not configured");
        }
        // areEqual handles a null map value, so the MREC check runs only when that key holds
        // exactly this literal.
        if (Intrinsics.areEqual(builder.b.get(yd.b_2.Y.a), "APPLOVIN")) {
            CharSequence mrecId = builder.b.get(yd.b_2.a0.a);
            if (mrecId == null || mrecId.length() == 0) {
                throw new IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined");
            }
        }

        Intrinsics.checkNotNull(builder.i);
        // Builder fields are passed by position, so their order must match the constructor; the
        // third and tenth positions are fixed at null and false.
        PremiumHelperConfiguration configuration = new PremiumHelperConfiguration(
                builder.i,
                builder.j, null, builder.c,
                builder.d, builder.e,
                builder.f,
                builder.g, builder.h,
                false,
                builder.k, builder.l,
                builder.m, builder.n, builder.b
        );

        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the outer one from each creating an instance.
        if (wd.k_2.B == null) {
            synchronized (companion) {
                if (wd.k_2.B == null) {
                    StartupPerformanceTracker.g.getClass();
                    // The start time is recorded only when the tracker holds startup data.
                    StartupPerformanceTracker.StartupData startupData = StartupPerformanceTracker.a_2.a().f;
                    if (startupData != null) {
                        startupData.setPhStartTimestamp(System.currentTimeMillis());
                    }

                    // Created from this application and the configuration just validated; e is
                    // then called once on the new instance, still inside the lock.
                    wd.k_2.B = new wd.k_2(AppClass.this, configuration);
                    wd.k_2.e(wd.k_2.B);
                }
            }
        }

        // The permission result and the literal "intro_complete" go to k on field f of the
        // instance from a_2.a(), which runs only after the instance above has been set.
        boolean hasStoragePermission = FileUtils.hasStoragePermission(AppClass.this);
        wd.k_2.a_2.a().f.k(hasStoragePermission, "intro_complete");
    }
}
