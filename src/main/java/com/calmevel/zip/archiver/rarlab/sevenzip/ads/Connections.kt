/*
 * Reports whether the device's active network is connected; no active network counts as not
 * connected.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.ads

import android.content.Context
import android.net.ConnectivityManager

class Connections {
    companion object {
        fun isNetworkConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return cm.activeNetworkInfo?.isConnected == true
        }
    }
}
