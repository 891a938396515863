/*
 * Runs the launch screen: it shows a progress bar, then swaps in a Start button once the splash
 * interstitial finishes loading or a fixed delay passes. Remote config decides whether a splash
 * interstitial is loaded and whether the app-open ad manager is created, but only when the device
 * is online. Tapping Start either shows the loaded interstitial, whose close callback calls
 * openApp, or calls openApp directly. A native ad fills the splash frame in parallel, and its
 * shimmer placeholder is hidden once the ad loads or fails. A billing observer stores the purchase
 * flag from the SKU list.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.AppOpenManager
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.Connections
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.MyInterstitialAds
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.PreloadedInterstitial
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.RefreshAdListener
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.isAlreadyPurchased
import com.calmevel.zip.archiver.rarlab.sevenzip.base.BaseActivity
import com.calmevel.zip.archiver.rarlab.sevenzip.billing.SharedPreferenceData
import com.calmevel.zip.archiver.rarlab.sevenzip.billing.viewmodel.BillingViewModel
import com.calmevel.zip.archiver.rarlab.sevenzip.databinding.ActivitySplashScreenBinding
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.hasStoragePermission
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class SplashScreenActivity : BaseActivity() {
    lateinit var binding: ActivitySplashScreenBinding
    /**
     * Set true by both the load-failure and load-success callbacks, so startHandler reveals the
     * button at once instead of after 2000 ms.
     */
    var isAd = false

    /**
     * A non-null value makes the Start button show the ad; the close callback clears it and calls
     * openApp.
     */
    var mInterstitialAd: InterstitialAd? = null

    /**
     * Built at most once, because the config observer checks it for null first.
     */
    private var appOpenManager: AppOpenManager? = null
    private val billingViewModel: BillingViewModel by viewModel()
    private val sp: SharedPreferences by lazy {
        getSharedPreferences("your_prefs", MODE_PRIVATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The preload is skipped when offline or when isAlreadyPurchased reports true.
        if (Connections.isNetworkConnected(this) && !isAlreadyPurchased()) {
            PreloadedInterstitial.loadPreloadedInterstitialAd(this)
        }


        loadBigNativeAd()
        // Applies the stored language code to the resource configuration, so later resource
        // lookups use that locale.
        val code = myPrefs.get_LanguageCode("LanguageCode")
        changeLocale(code)
        setupObserver()

        // When offline, startHandler runs right away with isAd false, so the button appears after
        // 2000 ms.
        if (Connections.isNetworkConnected(this)) {
            // This block runs each time the config LiveData emits, so every emission can start
            // another interstitial load or startHandler call.
            remoteConfigViewModel.remoteConfig.observe(this) { config ->
                if (config.SplashIntertestialAd.value == 1) {
                    MyInterstitialAds.getInstance().loadInterstitialAd(this, getString(R.string.SplashIntertestialAd), {
                        // ad close
                        mInterstitialAd = null
                        openApp()

                    }, {
                        Log.e("SplashAd", "Failed to load")
                        isAd = true
                        // Failed to load
                        startHandler()

                    }, {
                        Log.e("SplashAd", "Ad Loaded")
                        // Ad loaded
                        isAd = true
                        mInterstitialAd = it
                        startHandler()
                    })
                } else
                    startHandler()
                // The manager is created only when this flag is 1 and no manager exists yet.
                if (config.AppOpenAd.value == 1) {
                    if (appOpenManager == null) {
                        AppOpenManager.isAppopenAllowed
                        appOpenManager = AppOpenManager(applicationContext as Application)
                        Log.e("openAppAd", "loaded")
                    }
                }
            }
        } else
            startHandler()

        // Starts the fetch whose result reaches the observer registered above.
        remoteConfigViewModel.getRemoteConfigSplash(this)
        initListeners()

    }


    private fun initListeners() {
        binding.btnStart.setOnClickListener {
            // The flag is written on every tap, before the branch that picks ad or navigation.
            val editor = sp.edit()
            editor.putInt("your_int_key", 1)
            editor.apply()
            // When an ad is present, navigation is deferred to the ad's close callback rather than
            // done here.
            if (mInterstitialAd != null)
            {
                if (mInterstitialAd!=null){
                    mInterstitialAd!!.show(this)
                }
            }
            else
            {
                openApp()

            }

        }
    }

    fun openApp() {
        // On API levels below M, the storage check is skipped and MainActivity opens directly.
        // Each branch calls finish, so back navigation does not return to the splash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasStoragePermission()) {
                // Permission is not granted
                startActivity(Intent(this, GrantPermissionActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
                finish()
            }
        } else {
            startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
            finish()
        }
    }

    fun startHandler() {

        // For example, when isAd is true the delay is 0L and the reveal runs on the next main-loop
        // pass; when isAd is false it runs 2000 ms later.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({

            binding.myProgressBar.visibility=View.GONE
            binding.btnStart.visibility=View.VISIBLE
            binding.textsplash2.visibility=View.VISIBLE
        }, if (isAd) 0L else 2000L)
    }

    private fun changeLocale(code: String) {
        val locale = Locale(code)
        val resources = this.resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, displayMetrics)
    }

    private fun setupObserver() {
        // For each entry whose sku matches, the stored purchase flag is set to the inverse of
        // canPurchase, so a SKU that can no longer be bought counts as purchased.
        billingViewModel.subSkuDetailsListLiveData.observe(this) {
            for ((index, skuDetails) in it.withIndex()) {
                if (skuDetails.sku == "android.test.purchased") {
                    SharedPreferenceData.putBoolean(this, "KEY_IS_PURCHASED", !skuDetails.canPurchase)
                }
            }
        }
    }

    private fun loadBigNativeAd() {
        if (Connections.isNetworkConnected(this) && !isAlreadyPurchased()) {
            // Any exception while building or requesting the ad is swallowed. The shimmer
            // placeholder is then left visible, because only the listener or the else branch hides
            // it.
            try {
                val adLoaderBuilder = AdLoader.Builder(this, getString(R.string.native_splash))
                    .forNativeAd(RefreshAdListener(this, findViewById<View>(R.id.ad_frame_splash) as FrameLayout))

                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()

                val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                adLoaderBuilder.withNativeAdOptions(adOptions)
                val adLoader = adLoaderBuilder
                    .withAdListener(
                        object : AdListener() {
                            // The listener hides the shimmer on both success and failure, so the
                            // placeholder never outlives the load attempt.
                            override fun onAdLoaded() {

                                binding.shimmerViewContainerSplash.visibility = View.GONE
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                binding.shimmerViewContainerSplash.visibility = View.GONE

                            }
                        })
                    .build()

                adLoader.loadAd(AdRequest.Builder().build())
                Log.e("tag", "refreshAd: ")
            } catch (ignored: Exception) {
            }
        } else {
            // When offline or already purchased, no request is made, and both the placeholder and
            // the ad frame are hidden.
            binding.shimmerViewContainerSplash.visibility = View.GONE
            binding.frameLayoutRectangleSplash.visibility = View.GONE
        }
    }
}
