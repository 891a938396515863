// Stands in for Google Play Billing (a store service, not reachable here): it offers the SKUs asked for
// as purchasable and ends every purchase flow unpaid (USER_CANCELED). Only a test's own call to
// markPurchased records a purchase.
package com.android.billingclient.api

import android.app.Activity

class BillingClient(private val listener: (responseCode: Int, purchasedSkus: List<String>) -> Unit) {

    data class SkuDetails(val sku: String, val title: String)

    fun querySkuDetails(skus: List<String>): List<SkuDetails> = skus.map { SkuDetails(it, it) }

    fun queryPurchases(): List<String> = synchronized(purchased) { purchased.toList() }

    fun launchBillingFlow(activity: Activity, sku: String): Int {
        listener(USER_CANCELED, emptyList())
        return USER_CANCELED
    }

    fun endConnection() {
        synchronized(clients) { clients.remove(this) }
    }

    init {
        synchronized(clients) { clients.add(this) }
    }

    companion object {
        const val OK = 0
        const val USER_CANCELED = 1
        private val purchased = mutableSetOf<String>()
        private val clients = mutableListOf<BillingClient>()

        /** For tests only: records a purchase of sku and tells the clients, as a finished purchase would. */
        @JvmStatic
        fun markPurchased(sku: String) {
            synchronized(purchased) { purchased.add(sku) }
            val all = synchronized(clients) { clients.toList() }
            all.forEach { it.listener(OK, listOf(sku)) }
        }

        /** For tests only: forgets every recorded purchase and client. */
        @JvmStatic
        fun reset() {
            synchronized(purchased) { purchased.clear() }
            synchronized(clients) { clients.clear() }
        }
    }
}
