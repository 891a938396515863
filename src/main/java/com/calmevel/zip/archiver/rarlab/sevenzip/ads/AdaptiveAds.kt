/*
 * Works out an anchored adaptive banner size for the current orientation from the screen's width.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.ads

import android.content.Context
import com.google.android.gms.ads.AdSize

class AdaptiveAds(private val contextA: Context) {
    val adSize: AdSize
        get() {
            val display = contextA.resources.displayMetrics
            val adWidthPixels = display.widthPixels.toFloat()
            val density = display.density
            // The SDK takes the width in dp, so pixels are divided by density and truncated: 1080
            // px at density 2.75 gives 392.7, which becomes 392.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(contextA, adWidth)
        }
}
