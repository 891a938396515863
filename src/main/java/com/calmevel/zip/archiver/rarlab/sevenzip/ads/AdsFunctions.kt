/*
 * Reads the stored purchase flag for this context from SharedPreferenceData under
 * KEY_IS_PURCHASED, with false passed as the default.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.ads

import android.content.Context
import com.calmevel.zip.archiver.rarlab.sevenzip.billing.SharedPreferenceData

fun Context.isAlreadyPurchased(): Boolean {

    val isPermiumUser = SharedPreferenceData.getBoolean(this, Constants.KEY_IS_PURCHASED, false)
    return isPermiumUser

}
