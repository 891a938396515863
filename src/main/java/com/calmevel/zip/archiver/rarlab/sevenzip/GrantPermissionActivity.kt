/*
 * Gates the app on storage access. The permission button asks for all-files access on Android 11
 * and later, and for the legacy read and write permissions before that. Either result re-checks
 * hasStoragePermission and moves on to MainActivity only when that check passes. The exit button
 * just finishes. Meanwhile a native ad fills the rectangle frame, or the shimmer and the frame are
 * hidden when there is no network or the purchase exists.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.Connections
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.isAlreadyPurchased
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.refreshAd
import com.calmevel.zip.archiver.rarlab.sevenzip.base.BaseActivity
import com.calmevel.zip.archiver.rarlab.sevenzip.databinding.ActivityGrantPermissionBinding
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.hasStoragePermission

class GrantPermissionActivity : BaseActivity() {
    lateinit var binding: ActivityGrantPermissionBinding

    // All-files access is granted on a settings screen from Android 11 on.
    private val allFilesAccess =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { openMainIfGranted() }

    /**
     * Both result callbacks ignore what the system returned and ask hasStoragePermission instead,
     * so a grant counts only when that check passes.
     */
    private val storagePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { openMainIfGranted() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGrantPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadNativeAd()
        binding.permission.setOnClickListener { askStorageAccess() }
        binding.exit.setOnClickListener { finish() }
    }

    private fun askStorageAccess() {
        // Build.VERSION_CODES.R is API 30, the level that added the all-files access settings
        // action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The package: URI opens this app's own settings entry, not the list of all apps.
            allFilesAccess.launch(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:$packageName"))
            )
        } else {
            storagePermissions.launch(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }
    }

    /**
     * If access is still missing, the screen stays open and the button can be pressed again.
     * finish() keeps back from returning here from MainActivity.
     */
    private fun openMainIfGranted() {
        if (hasStoragePermission()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun loadNativeAd() {
        // Without a network or with the purchase made, no ad is requested, and both the
        // placeholder shimmer and the ad frame are removed from the layout.
        if (Connections.isNetworkConnected(this) && !isAlreadyPurchased()) {
            refreshAd(binding.adFrameGrantPermission, {
                binding.shimmerViewContainerGrantPermission.visibility = View.GONE
            }, getString(R.string.native_grant_permission))
        } else {
            binding.shimmerViewContainerGrantPermission.visibility = View.GONE
            binding.frameLayoutRectangleGrantPermission.visibility = View.GONE
        }
    }
}
