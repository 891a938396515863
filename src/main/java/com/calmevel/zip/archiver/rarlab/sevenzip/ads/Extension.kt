/*
 * Loads native ads and fills their views. refreshAd inflates native_large for each ad the loader
 * delivers, binds it through populateNativeAdView, and puts it into the given frame, reporting the
 * load result through a Boolean callback. loadAdapterBigNative starts a load only while the
 * fragment is added, and hands each native ad straight to the caller without inflating or binding
 * it. Both start video muted and swallow any exception thrown while they build and start the
 * request. populateNativeAdView also swallows exceptions, so a failed step leaves the rest of the
 * view unfilled.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.calmevel.zip.archiver.rarlab.sevenzip.R

/**
 * The callback gets true from onAdLoaded and false from onAdFailedToLoad. If setup throws, the
 * callback is not called at all.
 */
fun Activity.refreshAd(
    adFrame: FrameLayout,
    adStatusCallBack: (Boolean) -> Unit,
    nativeAdId: String,
) {
    try {
        var adLoaderBuilder = AdLoader.Builder(this, nativeAdId)
            .forNativeAd { nativeAd ->
                val adView = layoutInflater.inflate(R.layout.native_large, null)
                // The root of native_large must be a NativeAdView for this cast to succeed.
                val nativeAdView = adView as NativeAdView
                // Call the populateNativeAdView method with the NativeAdView object and the
                // NativeAd object.
                populateNativeAdView(nativeAd, nativeAdView)
                // Clearing the frame first means each delivered ad replaces whatever was shown
                // before, so the frame only ever holds the newest ad view.
                adFrame.removeAllViews()
                adFrame.addView(nativeAdView as View)
                Log.d("TAG", "refreshAd: ")
            }

        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()


        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        adLoaderBuilder.withNativeAdOptions(adOptions)

        // The listener is attached before build(), so both outcomes of the single loadAd call
        // below reach adStatusCallBack.
        val adLoader = adLoaderBuilder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {

                adStatusCallBack(false)
            }

            override fun onAdLoaded() {
                adStatusCallBack(true)
            }
        }).build()

        val request = AdRequest.Builder().build()
        adLoader.loadAd(request)
        Log.e("tag", "refreshAd: ")
    } catch (e: Exception) {
    }
}


/**
 * Unlike refreshAd, this reports nothing on failure: the callback fires only when an ad arrives,
 * and displaying it is left to the caller.
 */
fun Fragment.loadAdapterBigNative(nativeAdId: String, context: Context, callBack: (NativeAd,) -> Unit) {
    try {
        // Without this check, a request could be started from a fragment that is not attached to
        // an activity.
        if (isAdded) {

            var adLoaderBuilder = AdLoader.Builder(context, nativeAdId)
                .forNativeAd { nativeAd ->
                    callBack(nativeAd)
                }

            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()


            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            adLoaderBuilder.withNativeAdOptions(adOptions)

            val adLoader = adLoaderBuilder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                     Log.e("kkkkkkkkk", "onAdFailedToLoad: ", )
                }

                override fun onAdLoaded() {
                    Log.e("kkkkkkkkk", "onAdLoaded: ", )

                }
            }).build()

            val request = AdRequest.Builder().build()
            adLoader.loadAd(request)
            Log.e("tag", "refreshAd: ")
        }
    } catch (e: Exception) {
    }
}

/**
 * The asset views are looked up by id and registered on the NativeAdView first. setNativeAd near
 * the end then binds the ad to those registered views.
 */
fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
    try {
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // A headline is shown when present; when it is null, the headline view is set to GONE and
        // takes no space.
        nativeAd.headline?.let {
            if (adView.headlineView != null) {
                adView.headlineView?.setVisibility(View.VISIBLE)
            }
            (adView.headlineView as? TextView)?.text = it
        } ?: run {
            if (adView.headlineView != null) {
                adView.headlineView?.setVisibility(View.GONE)
            }
        }

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.mediaContent != null) {
            adView.mediaView?.setMediaContent(nativeAd.mediaContent!!)
        }
        if (adView.mediaView != null) {
            adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        }

        if (nativeAd.callToAction == null) {
            if (adView.callToActionView != null) {
                // A missing call to action uses INVISIBLE, which keeps its layout space, while a
                // missing icon below uses GONE.
                adView.callToActionView?.visibility = View.INVISIBLE
            }
        } else {
            if (adView.callToActionView != null) {
                adView.callToActionView?.visibility = View.VISIBLE
            }
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            if (adView.iconView != null) {
                adView.iconView?.visibility = View.GONE
            }
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            if (adView.iconView != null) {
                adView.iconView?.visibility = View.VISIBLE
            }
        }


        //  Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)

        // Get the video controller for the ad.
        val vc = nativeAd.mediaContent?.videoController!!

        if (vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
        }
    } catch (e: Exception) {
    }
}
