/*
 * Loads interstitial ads and keeps the latest one in mInterstitialAd until it is closed or fails
 * to show. loadInterstitialAd stores the loaded ad, passes it to onAdLoaded, and then attaches a
 * full-screen callback that clears the stored ad and calls onDismissed in either case. A load
 * failure only logs and calls onFailedToLoad. getInstance hands out one shared object, created
 * lazily under a lock.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MyInterstitialAds {
    var mInterstitialAd: InterstitialAd? = null
        /**
         * The private setter means only the load and full-screen callbacks here change the stored
         * ad; other classes can only read it.
         */
        private set

    fun loadInterstitialAd(
        context: Context,
        interstitialId: String,
        onDismissed: () -> Unit,
        onFailedToLoad: () -> Unit,
        onAdLoaded: (InterstitialAd) -> Unit
    ) {

        InterstitialAd.load(
            context,
            interstitialId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e(
                        TAG,
                        "interstitial onAdFailedToLoad: -> + ${error.message}, error code -> ${error.responseInfo}"
                    )
                    onFailedToLoad()
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    // A new load overwrites any ad still stored from an earlier load.
                    this@MyInterstitialAds.mInterstitialAd = ad

                    onAdLoaded(mInterstitialAd!!)

                    mInterstitialAd?.setFullScreenContentCallback(object :
                        FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Clearing the field means a shown ad is never offered again; a new
                            // load is needed before the next show.
                            mInterstitialAd = null
                            onDismissed()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // An ad that fails to show is dropped too, and the caller goes on.
                            mInterstitialAd = null
                            onDismissed()
                        }
                    })
                    Log.e(TAG, "interstitial AdLoaded____")
                }
            })

    }

    companion object {

        const val TAG = "MyInterstitialAds"

        @Volatile
        private var instance: MyInterstitialAds? = null

        fun getInstance(): MyInterstitialAds =
            instance ?: synchronized(this) {
                instance ?: MyInterstitialAds().also { instance = it }
            }
    }


}
