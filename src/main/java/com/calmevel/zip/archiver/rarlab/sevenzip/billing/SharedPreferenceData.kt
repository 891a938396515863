/*
 * Stores and reads boolean flags in one private preferences file; both helpers must name the same
 * file to see each other's values.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.billing

import android.content.Context

class SharedPreferenceData {



    companion object {

        fun putBoolean(activity: Context, key: String, value: Boolean) {
            val sharedPreferences = activity.getSharedPreferences("preferenceNameABC", Context.MODE_PRIVATE)
            // The inner apply is Kotlin's scope function; the trailing apply saves the edit in
            // memory now and writes to disk asynchronously.
            sharedPreferences.edit().apply {
                putBoolean(key, value)
            }.apply()
        }

        /**
         * A missing key reads as true unless the caller passes false.
         */
        fun getBoolean(activity: Context, key: String, defaultValue: Boolean = true): Boolean {
            val sharedPreferences = activity.getSharedPreferences("preferenceNameABC", Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(key, defaultValue)
        }
    }

}
