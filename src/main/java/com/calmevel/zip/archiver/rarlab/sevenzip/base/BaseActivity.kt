/*
 * Base activity that lazily creates a single AdLoaderDialog per activity and shows or dismisses it
 * on request. It also exposes a Koin-injected RemoteConfigViewModel and a lazily obtained
 * AppPreferences instance.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.base

import androidx.appcompat.app.AppCompatActivity

import com.calmevel.zip.archiver.rarlab.sevenzip.ads.AdLoaderDialog
import app.files.AppPreferences
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.remoteConfig.RemoteConfigViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseActivity : AppCompatActivity() {
    private var adLoader: AdLoaderDialog? = null
    val remoteConfigViewModel: RemoteConfigViewModel by viewModel()
    val myPrefs: AppPreferences by lazy { AppPreferences.getInstance(this) }
    fun showAdLoader() {
        // The dialog is created once and reused by later calls.
        if (adLoader == null) {
            adLoader = AdLoaderDialog(this)
        }
        adLoader?.show()
    }
    fun dismissAdLoader() {
        if (adLoader != null) {
            // Dismissing is skipped while the activity is finishing.
            if (!isFinishing) {
                adLoader?.dismiss()
            }
        }
    }

}
