/*
 * Exercises the settings screen along the paths a user takes: SettingsTestSupport opens it from
 * the main screen's popup menu, and each test changes a row and follows the effect into another
 * screen. That screen may be the browse list, the compress sheet, the purchase dialog or a started
 * intent. Robolectric records started activities instead of launching them, so each hop builds the
 * next activity from nextStartedActivity. idle() drains the main looper so that posted work and
 * dialogs appear before the assertions. Written files, billing state, preferences and the spinner
 * property are cleared after each test, so no test sees another's leftovers.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip

import android.os.Looper
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.MainFragment
import org.robolectric.shadows.ShadowDialog
import java.io.File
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
import org.robolectric.shadows.ShadowPopupMenu
import com.calmevel.zip.archiver.rarlab.sevenzip.SettingsTestSupport.idle
import com.calmevel.zip.archiver.rarlab.sevenzip.SettingsTestSupport.openSettings

/** The steps of the settings tests: settings opened as a user opens it. */
object SettingsTestSupport {
    /** Opens settings as a user does: the main screen's option menu, item "settings". */
    fun openSettings(): SettingsActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.optionmenu.performClick()
        idle()
        // The popup opened by the option button is read back through ShadowPopupMenu, not from the
        // view tree.
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        // The item is found by its title, not its id, and single fails the test if no item, or
        // more than one, carries the settings title.
        val settingsItem = (0 until menu.size()).map { menu.getItem(it) }.single { it.title == main.getString(R.string.settings) }
        menu.performIdentifierAction(settingsItem.itemId, 0)
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    }

    /**
     * Posted work waits on the main looper until this runs every task that is due.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun setUp() = forgetPreferences()

    @After
    fun tearDown() {
        stopKoin()
        BillingClient.reset()
        forgetPreferences()
        // listFiles returns null when the directory is missing, hence the safe call; each entry is
        // deleted with its contents.
        storage.listFiles()?.forEach { it.deleteRecursively() }
        // Removes the property that the compress test sets, so later tests get the default spinner
        // behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /**
     * A getter, so each use asks Environment for the directory again.
     */
    private val storage: File get() = Environment.getExternalStorageDirectory()

    /** Settings' back: a new main screen, whose storage card opens the browse list. */
    private fun backToBrowse(settings: SettingsActivity): Pair<MainActivity, RecyclerView> {
        settings.binding.backArrow.performClick()
        // The back arrow starts main; a new MainActivity is built from that intent, and its
        // MainFragment's storage card leads to the list that awaitBrowseList returns.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        idle()
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as MainFragment
        home.requireView().findViewById<View>(R.id.frag_main_storage)!!.performClick()
        val list = awaitBrowseList(main)
        return main to list
    }

    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.foldrname)!!.text.toString() }

    @Test
    fun hiddenSwitchMakesTheBrowseListShowADotFile() {
        File(storage, ".secret").writeText("s")
        File(storage, "plain.txt").writeText("p")
        val settings = openSettings()
        settings.binding.hiddenSwitch.performClick()
        val (_, list) = backToBrowse(settings)
        // With the hidden switch on, the dot file is listed, ahead of plain.txt.
        assertEquals(listOf(".secret", "plain.txt"), names(list))
    }

    @Test
    fun compressSwitchPresetsTheCompressSheetsDeleteBox() {
        // spinners select as on a device (the compress sheet's need their selected view)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        File(storage, "plain.txt").writeText("p")
        val settings = openSettings()
        settings.binding.compressSwitch.performClick()
        val (_, list) = backToBrowse(settings)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.foldrname)!!.text.toString() == "plain.txt" }
        // The row's menu opens a dialog, and its compress entry opens the compress sheet, which is
        // then read as the latest dialog.
        row.findViewById<View>(R.id.optionmenu_recyclerview)!!.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cmpress_textview)!!.performClick()
        idle()
        // The box is never touched here, so its checked state comes from the compress switch
        // turned on in settings.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<CheckBox>(R.id.checkbox)!!.isChecked)
    }

    @Test
    fun removeAdsOffersThePurchaseWhichOnlyAMarkedPurchaseCompletes() {
        val settings = openSettings()
        // unpaid: the offer row shows, with plain support; no consent to ask, so no consent row
        assertEquals(View.VISIBLE, settings.binding.removeAdsLayout.visibility)
        assertEquals(settings.getString(R.string.ph_customer_support), settings.binding.customerSupportTitle.text.toString())
        assertEquals(View.GONE, settings.binding.personalizedAdsLayout.visibility)
        settings.binding.removeAdsLayout.performClick()
        idle()
        // The offer is found by the tag PurchaseDialog once the looper has run the fragment
        // transaction.
        val offer = settings.supportFragmentManager.findFragmentByTag("PurchaseDialog") as PurchaseDialog
        assertTrue(offer.dialog!!.isShowing)

        offer.requireView().findViewById<Button>(R.id.purchase_Purchase)!!.performClick()
        idle()
        // Tapping purchase alone stores nothing and leaves the dialog added.
        assertFalse(SharedPreferenceData.getBoolean(settings, "KEY_IS_PURCHASED", false))
        assertTrue(offer.isAdded)

        // Only after the product android.test.purchased is marked and the looper runs is
        // KEY_IS_PURCHASED true and the dialog removed.
        BillingClient.markPurchased("android.test.purchased")
        idle()
        assertTrue(SharedPreferenceData.getBoolean(settings, "KEY_IS_PURCHASED", false))
        assertNull(settings.supportFragmentManager.findFragmentByTag("PurchaseDialog"))
    }

    @Test
    fun theOutwardRowsOpenMailShareLinksAndTheStorePage() {
        val settings = openSettings()
        // Each call takes the next recorded start, so the checks below must follow the order of
        // the clicks.
        fun next() = shadowOf(settings).nextStartedActivity

        settings.binding.customerSupportLayout.performClick()
        next().let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto", it.data!!.scheme)
            assertEquals(settings.getString(R.string.ph_support_email), it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        }
        settings.binding.shareLayout.performClick()
        // Share wraps its intent in a chooser, so the text is read from EXTRA_INTENT; it must end
        // with this package's store id.
        val shared = next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=" + settings.packageName))
        settings.binding.termsLayout.performClick()
        assertEquals(settings.getString(R.string.ph_terms_link), next().dataString)
        settings.binding.privacyPolicyLayout.performClick()
        assertEquals(settings.getString(R.string.ph_privacy_policy_link), next().dataString)

        settings.binding.rateUsLayout.performClick()
        idle()
        val rate = ShadowDialog.getLatestDialog()
        // The rate dialog's OK closes it and starts a market URI for this package.
        rate.findViewById<View>(R.id.oktextview)!!.performClick()
        assertFalse(rate.isShowing)
        assertEquals("market://details?id=" + settings.packageName, next().dataString)
    }

    @Test
    fun darkSwitchStoresTheModeAndSetsNightMode() {
        val settings = openSettings()
        assertFalse(settings.binding.darkSwitch.isChecked)
        // (the looper is not run after the click: under Robolectric the recreation that night mode
        // asks for repeats itself without end)
        settings.binding.darkSwitch.performClick()
        // Each click flips both the stored darMode flag and AppCompat's default night mode, and
        // both are read straight after the click.
        assertTrue(AppPreferences.getInstance(ApplicationProvider.getApplicationContext()).darMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        settings.binding.darkSwitch.performClick()
        assertFalse(AppPreferences.getInstance(ApplicationProvider.getApplicationContext()).darMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
