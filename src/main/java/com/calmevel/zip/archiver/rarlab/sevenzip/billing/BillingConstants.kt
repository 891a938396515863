/*
 * Holds billing product ids and a preference key; both ids are the same string, and the product
 * lists contain only the first.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.billing

object BillingConstants {

  /**
   * Test purchase id.
   */
  const val subscriptionIdTest = "android.test.purchased"
  const val MonthlyPackage = "android.test.purchased"

  val subscriptionPackages = listOf(subscriptionIdTest)



  /**
   * Refers to the same list object as subscriptionPackages.
   */
  val NON_CONSUMABLE_SKUS = subscriptionPackages

  const val KEY_IS_PURCHASED = "KEY_IS_PURCHASED"


}
