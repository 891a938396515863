package com.calmevel.zip.archiver.rarlab.sevenzip.dialog

import android.widget.Button
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.calmevel.zip.archiver.rarlab.sevenzip.MainActivity
import com.calmevel.zip.archiver.rarlab.sevenzip.R
import com.calmevel.zip.archiver.rarlab.sevenzip.ads.isAlreadyPurchased
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    @After
    fun tearDown() {
        BillingClient.reset()
        stopKoin()
    }

    private fun show(): Pair<MainActivity, PurchaseDialog> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = PurchaseDialog()
        dialog.show(activity.supportFragmentManager, "purchase")
        ShadowLooper.idleMainLooper()
        return activity to dialog
    }

    @Test
    fun buyingEndsUnpaidAndTheDialogStaysUntilNotNow() {
        val (activity, dialog) = show()
        dialog.requireView().findViewById<Button>(R.id.purchase_Purchase)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isAdded)
        assertFalse(activity.isAlreadyPurchased())
        dialog.requireView().findViewById<TextView>(R.id.notnow)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("purchase"))
    }

    @Test
    fun aFinishedPurchaseMarksThePurchaseAndCloses() {
        val (activity, dialog) = show()
        BillingClient.markPurchased("android.test.purchased")
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isAlreadyPurchased())
        assertNull(activity.supportFragmentManager.findFragmentByTag("purchase"))
        assertFalse(dialog.isAdded)
    }
}
