/*
 * Places a loaded native ad into the given frame: it inflates native_large, fills it through
 * populateNativeAdView and replaces what the frame held.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.calmevel.zip.archiver.rarlab.sevenzip.R

/**
 * Shows a loaded native ad in adFrame with native_large, as refreshAd does.
 */
class RefreshAdListener(private val activity: Activity, private val adFrame: FrameLayout) :
    NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adView = activity.layoutInflater.inflate(R.layout.native_large, null) as NativeAdView
        populateNativeAdView(nativeAd, adView)
        // Clearing first keeps only the newest ad when loads repeat.
        adFrame.removeAllViews()
        adFrame.addView(adView as View)
    }
}
