/*
 * Pairs a product id with its title and whether it can still be bought.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.billing.entity

data class AugmentedSkuDetails(val sku: String, val canPurchase: Boolean, val title: String?)
