/*
 * Context extensions that animate a button and hand a local file to other apps. openFile and
 * shareFile both turn the File into a content URI through FileProvider, using the authority from
 * getProvider. They take the MIME type from the content resolver and show a toast when no app can
 * handle the intent.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.Toast
import androidx.core.content.FileProvider
import com.calmevel.zip.archiver.rarlab.sevenzip.R
import java.io.File

fun Context.showImageAnimation(button: Button){
    val animation = AnimationUtils.loadAnimation(this,R.anim.button_animation)
    // Replaces the interpolator of the loaded animation with MyBounceInterpolator.
    animation.interpolator = MyBounceInterpolator(0.2, 20.0)
    button.startAnimation(animation)
}

fun Context.openFile(file: File?) {
    // A null file throws NullPointerException at the !!, and a file that does not exist is
    // ignored.
    if (file?.exists()!!) {
        val uri = FileProvider.getUriForFile(
            this,
            getProvider(),
            file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, contentResolver.getType(uri))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The read grant lets the chosen app open the content URI without its own storage
        // permission.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.open_file)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                "No valid app found to perform opetion.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

fun Context.shareFile(file: File?) {
    if (file?.exists()!!) {
        val uri = FileProvider.getUriForFile(
            this,
            getProvider(),
            file
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = contentResolver.getType(uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                "No valid app found to perform opetion.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

/**
 * Must equal the authority declared for the FileProvider, or getUriForFile throws
 * IllegalArgumentException.
 */
fun getProvider(): String {
    return "com.calmevel.zip.archiver.rarlab.sevenzip.provider"
}
