/*
 * Loads a native ad and hands the caller a rendered MaxNativeAdView, or null on failure, through a
 * cancellable continuation. The view is inflated from the exit-ad layout on the main dispatcher,
 * and the ad data is rendered into it before the continuation resumes.
 */
package minenor

import android.content.Context
import android.view.View
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.calmevel.zip.archiver.rarlab.sevenzip.R
import com.zipoapps.premiumhelper.util.AdResult
import a0.ErrorFormatter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import qd.NativeAdData
import kotlin.coroutines.resume

private suspend fun MineNor.NativeExitAdLoader(
    continuation: CancellableContinuation<View?>,
    context: Context
) {
    when (val result = adsManager.loadNativeAd(true, null)) {
        is AdResult.Success -> {
            // If the caller has already been cancelled, no one is waiting for the view, so it is
            // not built.
            if (!continuation.isActive) return
            val nativeAdView = withContext(Dispatchers.Main) {
                MaxNativeAdView(
                    MaxNativeAdViewBinder.Builder(R.layout.max_exit_ad_native_layout)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build(),
                    context
                )
            }
            // The success data is cast to NativeAdData, and its renderer fills the view ids bound
            // above.
            with(result.data as NativeAdData) {
                renderer.render(nativeAdView, ad)
            }
            continuation.resume(nativeAdView)
        }
        else -> {
            logger.error("AppLovin exit ad failed to load. Error: " + ErrorFormatter.format(result))
            // The guard keeps a cancelled continuation from being resumed.
            if (continuation.isActive) continuation.resume(null)
        }
    }
}
