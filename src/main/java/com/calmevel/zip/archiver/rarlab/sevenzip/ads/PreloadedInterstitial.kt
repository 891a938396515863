/*
 * Keeps at most one loaded interstitial ad in a process-wide object so it can be shown later
 * without waiting for a network load. loadPreloadedInterstitialAd fills mInterstitialAd
 * asynchronously and retries on failure. showPreloadedInterstitialAd shows the cached ad, clears
 * the slot when the ad is dismissed or fails to show, and by default starts the next load after a
 * dismissal. checkPreloadedAdLoaded reports whether the slot is filled. If nothing is loaded,
 * showing just runs onDismissed at once.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.ads

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.calmevel.zip.archiver.rarlab.sevenzip.R

object PreloadedInterstitial {
    val TAG = "preloadedclass"
    /**
     * The single cached ad. Null means no ad has loaded yet or the last one was already used.
     */
    var mInterstitialAd: InterstitialAd? = null
    var count = 0

    var reloadAfterDismiss = true
    fun loadPreloadedInterstitialAd(context: Context) {
        // Only a cached ad stops a new request; a request that is still loading is not checked
        // here.
        if (mInterstitialAd != null) {
            Log.d(TAG, "preloaded: ad is already loaded......")
            return
        }
        InterstitialAd.load(
            context,
            context.resources.getString(R.string.preloaded_interstitial),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    Log.d(TAG, "onAdLoaded: ")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                    Log.d(TAG, "onAdFailedToLoad: ")
                    // This counter is shared by every load call and only grows. The first failure
                    // makes it 1 and retries, and the second makes it 2 and retries. The third
                    // makes it 3 and stops, and any later failure also never retries.
                    count++
                    if (count < 3) {
                        loadPreloadedInterstitialAd(context)
                    }
                }

            }
        )
    }

    fun showPreloadedInterstitialAd(
        activity: Activity,
        onDismissed: () -> Unit = {},
        ) {

        // When no ad is cached, onDismissed runs immediately so the caller's next step still
        // happens.
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        onDismissed()
                        Log.d(TAG, "onAdDismissedFullScreenContent: ")
                        // The slot must be cleared before reloading, or the early return in
                        // loadPreloadedInterstitialAd would skip the new load.
                        mInterstitialAd = null
                        if (reloadAfterDismiss) {
                            loadPreloadedInterstitialAd(activity)
                        }
                        // Reset to true after every dismissal, so setting reloadAfterDismiss to false
                        // skips only the next reload.
                        reloadAfterDismiss = true
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        // The failed ad is dropped, but no reload is started here; the next load
                        // must come from a caller.
                        mInterstitialAd = null
                        onDismissed()
                        Log.d(TAG, "onAdFailedToShowFullScreenContent: ")
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        Log.d(TAG, "onAdShowedFullScreenContent: ")
                    }
                }

            // The callback is attached before show so every show and dismiss event reaches it.
            mInterstitialAd?.show(activity)

        } else {
            onDismissed()
        }
    }

    /**
     * The result is reported synchronously through the callback, not returned.
     */
    fun checkPreloadedAdLoaded(isLoaded: (status: Boolean) -> Unit = {},) {
        if (mInterstitialAd != null) {
            isLoaded(true)
        } else {
            isLoaded(false)
        }
    }
}
