/*
 * Shows a full-screen app-open ad when the whole app returns to the foreground, and keeps one
 * loaded ad ready for that moment. The constructor registers this object for per-activity
 * callbacks and process lifecycle events, then starts the first load. The activity callbacks keep
 * currentActivity pointing at the visible screen. The process ON_START event waits 500 ms, filters
 * out unwanted screens and calls showAdIfAvailable. A loaded ad counts as usable for four hours,
 * and after it is dismissed the reference is cleared and fetchAd loads the next one.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.calmevel.zip.archiver.rarlab.sevenzip.R;
import com.calmevel.zip.archiver.rarlab.sevenzip.SplashScreenActivity;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * The screen the ad is shown over; onActivityStarted and onActivityResumed write it, and
     * onActivityDestroyed clears it.
     */
    private Activity currentActivity;

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Application myApplication;
    /**
     * Static, so every instance shares it; it is true from onAdShowedFullScreenContent until
     * dismissal, and while it is true showAdIfAvailable will not show another ad.
     */
    private static boolean isShowingAd = false;

    /**
     * Wall-clock milliseconds of the last successful load; it is only read after appOpenAd is
     * found non-null, so its starting 0 never reaches the age check.
     */
    private long loadTime = 0;
    /**
     * Public switch read in the delayed onStart check; while it is false, returning to the
     * foreground shows no ad.
     */
    public static Boolean isAppopenAllowed= true;


    public AppOpenManager(Application myApplication) {
        // The static flag limits registration and the first fetch to the first instance in the
        // process; any later instance only logs.
        if (!Constants.isAppClassLoaded) {
            Log.e(LOG_TAG, "AppOpenAd:  loaded request ** ");
            Constants.isAppClassLoaded = true;

            this.myApplication = myApplication;
            this.myApplication.registerActivityLifecycleCallbacks(this);
            // A process-level observer: ON_START fires when the app as a whole comes to the
            // foreground, not on each switch between its activities.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            fetchAd();
        } else
            Log.e(LOG_TAG, "AppOpenAd: already loaded");


    }


    /**
     * Shows the cached ad over currentActivity when one is fresh and no ad is on screen; otherwise
     * it starts a load so the next return to the foreground has an ad ready.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.e(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.e(LOG_TAG, "onAdDismissedFullScreenContent: ");

                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            // appOpenAd must be cleared before fetchAd, because fetchAd returns
                            // early while an ad is still available, and the next load would never
                            // start.
                            isShowingAd = false;
                            fetchAd();
                        }


                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e(LOG_TAG, "onAdFailedToShowFullScreenContent: ");

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.e(LOG_TAG, "onAdShowedFullScreenContent: ");
                            isShowingAd = true;

                        }
                    };
            // The callback is attached before show so that the showed and dismissed events reach
            // it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.e(LOG_TAG, "Can not show ad.");
            fetchAd();

        }
    }

    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        Log.e(LOG_TAG, "fetchAd: Send Load Request");

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                        super.onAdLoaded(appOpenAd);
                        // Stamping the load time here lets isAdAvailable expire this ad four hours
                        // later.
                        AppOpenManager.this.appOpenAd = appOpenAd;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                        Log.e(LOG_TAG, "onAdLoaded: ");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Nothing is stored, so appOpenAd keeps its previous value and a later
                        // fetchAd sends a new request.
                        Log.e(LOG_TAG, "onAdFailedToLoad: ");
                    }
                };
        AdRequest request = getAdRequest();
        try {
            // Requests a portrait ad for the unit ID held in the AppOpenAd string resource. The
            // result arrives later in loadCallback, so appOpenAd is unchanged when this call
            // returns. An IllegalArgumentException is printed and dropped.
            AppOpenAd.load(
                    myApplication, myApplication.getString(R.string.AppOpenAd), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example with numHours 4: the limit is 4 × 3,600,000 = 14,400,000 ms, so an ad loaded 3 h
        // 59 m ago passes, and one loaded exactly 4 h ago fails because the test is strict.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed; the onStart check then skips showing until
        // another activity starts or resumes.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // The 500 ms delay on the main thread gives the activity callbacks time to update
        // currentActivity before it is tested.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (currentActivity != null) {
                if (isAppopenAllowed) {
                    // An AdActivity in front means an ad screen is already showing. The splash
                    // screen is excluded as well, and for purchased users showAdIfAvailable is
                    // never called.
                    if (!(currentActivity instanceof AdActivity)) {
                        if (!(currentActivity instanceof SplashScreenActivity)) {

                            if (!AdsFunctionsKt.isAlreadyPurchased(currentActivity)) {
                                AppOpenManager.this.showAdIfAvailable();
                            }
                        }
                    }
                }
            }
        }, 500);

        Log.e(LOG_TAG, "onStart");
    }


}
