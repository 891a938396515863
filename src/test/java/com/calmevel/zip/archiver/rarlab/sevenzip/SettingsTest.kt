package com.calmevel.zip.archiver.rarlab.sevenzip

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.files.AppPreferences
import com.android.billingclient.api.BillingClient
import com.calmevel.zip.archiver.rarlab.sevenzip.billing.SharedPreferenceData
import com.calmevel.zip.archiver.rarlab.sevenzip.dialog.PurchaseDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** Opens settings as a user does: the main screen's option menu, item "settings". */
fun openSettings(): SettingsActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.optionmenu.performClick()
    idle()
    val menu = listViewIn(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
    val settingsRow = (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == main.getString(R.string.settings) }
    menu.performItemClick(null, settingsRow, menu.adapter.getItemId(settingsRow))
    val intent = shadowOf(main).nextStartedActivity
    return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
}

private fun listViewIn(view: View): ListView? = when (view) {
    is ListView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listViewIn(view.getChildAt(it)) }
    else -> null
}

/** AppPreferences keeps one instance per process, while each test has a new application. */
fun forgetPreferences() {
    AppPreferences::class.java.getDeclaredField("yourPreference").apply { isAccessible = true }.set(null, null)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun setUp() = forgetPreferences()

    @After
    fun tearDown() {
        stopKoin()
        BillingClient.reset()
        forgetPreferences()
    }

    @Test
    fun removeAdsOffersThePurchaseWhichOnlyAMarkedPurchaseCompletes() {
        val settings = openSettings()
        settings.binding.removeAdsLayout.performClick()
        idle()
        val offer = settings.supportFragmentManager.findFragmentByTag("PurchaseDialog") as PurchaseDialog
        assertTrue(offer.dialog!!.isShowing)

        offer.requireView().findViewById<Button>(R.id.purchase_Purchase)!!.performClick()
        idle()
        assertFalse(SharedPreferenceData.getBoolean(settings, "KEY_IS_PURCHASED", false))
        assertTrue(offer.isAdded)

        BillingClient.markPurchased("android.test.purchased")
        idle()
        assertTrue(SharedPreferenceData.getBoolean(settings, "KEY_IS_PURCHASED", false))
        assertNull(settings.supportFragmentManager.findFragmentByTag("PurchaseDialog"))
    }

    @Test
    fun darkSwitchStoresTheModeAndSetsNightMode() {
        val settings = openSettings()
        assertFalse(settings.binding.darkSwitch.isChecked)
        // (the looper is not run after the click: under Robolectric the recreation that night mode
        // asks for repeats itself without end)
        settings.binding.darkSwitch.performClick()
        assertTrue(AppPreferences.getInstance(ApplicationProvider.getApplicationContext()).darMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        settings.binding.darkSwitch.performClick()
        assertFalse(AppPreferences.getInstance(ApplicationProvider.getApplicationContext()).darMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
