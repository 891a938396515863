/*
 * Shows a full-screen loading dialog over an Activity, using the layout_app_open_loading layout as
 * its content.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.calmevel.zip.archiver.rarlab.sevenzip.R

class AdLoaderDialog(context: Activity) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_app_open_loading)
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            // The transparent background replaces the default dialog frame, so only the layout's
            // own drawing shows, and MATCH_PARENT on both axes stretches the window across the
            // whole screen.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }
}
