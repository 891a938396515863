/*
 * Holds shared values: a mutable app-loaded flag, the preference key for the purchase flag, and
 * product ids.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.ads

object Constants {
    @JvmField
    var isAppClassLoaded = false
    const val KEY_IS_PURCHASED = "KEY_IS_PURCHASED"
    const val subscriptionIdTest = "android.test.purchased"
    val subscriptionPackages = listOf("android.test.purchased")
    /**
     * This name refers to the same list object as subscriptionPackages, not to a separate copy.
     */
    val NON_CONSUMABLE_SKUS = subscriptionPackages
    const val MonthlyPackage = "android.test.purchased"

}
