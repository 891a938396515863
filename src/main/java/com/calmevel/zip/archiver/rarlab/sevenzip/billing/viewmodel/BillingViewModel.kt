/*
 * Holds a LiveData list of the non-consumable products, each marked purchasable unless the client
 * lists it as purchased. The list is rebuilt at creation and whenever the client's callback fires.
 * Purchases launch through the same client, and the connection ends when the view model is
 * cleared.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.billing.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.calmevel.zip.archiver.rarlab.sevenzip.billing.BillingConstants
import com.calmevel.zip.archiver.rarlab.sevenzip.billing.entity.AugmentedSkuDetails

class BillingViewModel(application: Application) : AndroidViewModel(application) {
    private val skuList = MutableLiveData<List<AugmentedSkuDetails>>()
    val subSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> = skuList

    private val billingClient = BillingClient { _, _ -> refresh() }

    init {
        refresh()
    }

    private fun refresh() {
        val purchased = billingClient.queryPurchases()
        skuList.postValue(billingClient.querySkuDetails(BillingConstants.NON_CONSUMABLE_SKUS).map {
            AugmentedSkuDetails(it.sku, it.sku !in purchased, it.title)
        })
    }

    /**
     * Reads the last delivered list, so it returns null before the first postValue arrives or when
     * the id is not among the products.
     */
    fun getBySkuId(sku: String): AugmentedSkuDetails? =
        skuList.value?.firstOrNull { it.sku == sku }

    override fun onCleared() {
        billingClient.endConnection()
    }

    fun makePurchase(activity: Activity, skuDetails: AugmentedSkuDetails) {
        billingClient.launchBillingFlow(activity, skuDetails.sku)
    }
}
