/*
 * Drives ZipCategoryActivity through ReaderTestSupport as a user would. Tab 0 lists zip files plus
 * the single-file compressors (xz, gzip, gz, bzip2, bz2) from any folder depth, and tabs 1 to 3
 * list 7z, tar and wim; suffixes match with case, so i.ZIP is left out. Lists start newest first,
 * and the sort dialog reorders them by name or by size. The layout switch flips between one and
 * three columns and stores the choice in viewTypeForZip. Long press, select all, share and delete
 * act on the selection, back leaves selection mode, and two overlapping rescans do not list an
 * archive twice.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.fragments

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.test.core.app.ApplicationProvider
import app.files.AppPreferences
import com.calmevel.zip.archiver.rarlab.sevenzip.R
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport.file
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport.idle
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport.names
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport.openCategory
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport.row
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport.shownList
import com.google.android.material.tabs.TabLayout
import com.calmevel.zip.archiver.rarlab.sevenzip.forgetPreferences
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** ZipCategoryActivity's tabs, sorting, layout switch and selection, as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class ArchivesByTypeTest {

    @Before
    fun setUp() {
        // Cleared so a layout choice stored by an earlier test does not change the starting column
        // count.
        forgetPreferences()
        ReaderTestSupport.forgetFileProviderRoots()
    }

    @After
    fun tearDown() {
        ReaderTestSupport.forgetFileProviderRoots()
        stopKoin()
    }

    @Test
    fun eachTabListsOnlyItsKind() {
        // Archives are spread over nested folders, so the scan has to walk subfolders.
        file("deep/er/a.zip", "z")
        file("b.xz", "x")
        file("c.gzip", "g")
        file("d.bzip2", "b")
        file("j.gz", "usual gzip suffix")
        file("k.bz2", "usual bzip2 suffix")
        file("deep/e.7z", "7")
        file("f.tar", "t")
        file("g.wim", "w")
        file("h.txt", "plain")
        file("i.ZIP", "upper case is not matched")

        val activity = openCategory(0).get()
        // Sorted before comparing, since this test is about which archives appear, not their
        // order.
        assertEquals(listOf("a.zip", "b.xz", "c.gzip", "d.bzip2", "j.gz", "k.bz2"), names(shownList(activity)).sorted())

        val tabs = activity.findViewById<TabLayout>(R.id.zip_category_tabs)!!
        val expected = listOf("7z" to "e.7z", "Tar" to "f.tar", "Wim" to "g.wim")
        // Tabs after the first are checked by title and by the single archive each should show.
        expected.forEachIndexed { index, (title, name) ->
            val tab = tabs.getTabAt(index + 1)!!
            assertEquals(title, tab.text)
            tab.select()
            idle()
            assertEquals(listOf(name), names(shownList(activity)))
        }
    }

    @Test
    fun newestFirstThenSortByNameAndBySize() {
        // Modified times of 3,000,000, 2,000,000 and 1,000,000 ms give newest first b, c, a; sizes
        // of 300, 10 and 2000 give largest first c, b, a.
        file("b.zip", "x".repeat(300)).setLastModified(3_000_000L)
        file("a.zip", "x".repeat(10)).setLastModified(1_000_000L)
        file("c.zip", "x".repeat(2000)).setLastModified(2_000_000L)

        val activity = openCategory(0).get()
        assertEquals(listOf("b.zip", "c.zip", "a.zip"), names(shownList(activity)))

        // Dialog item 0 orders by name, a, b, c.
        chooseSort(activity, 0)
        assertEquals(listOf("a.zip", "b.zip", "c.zip"), names(shownList(activity)))
        // Dialog item 1 orders by size, largest first.
        chooseSort(activity, 1)
        assertEquals(listOf("c.zip", "b.zip", "a.zip"), names(shownList(activity)))
    }

    /**
     * Idles once so the sort dialog is showing, then again so the list is re-sorted after the item
     * click.
     */
    private fun chooseSort(activity: ZipCategoryActivity, index: Int) {
        activity.findViewById<View>(R.id.zip_category_sort)!!.performClick()
        idle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
        idle()
    }

    @Test
    fun layoutSwitchFlipsOneAndThreeColumnsAndStoresTheChoice() {
        file("a.zip", "z")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val controller = openCategory(0)
        val activity = controller.get()
        val list = shownList(activity)
        val layoutSwitch = activity.findViewById<ImageView>(R.id.zip_category_layout)!!

        // With cleared preferences the list starts at one column, so the first press gives three,
        // and the stored value equals the span count.
        layoutSwitch.performClick()
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(3, AppPreferences.getInstance(context).viewTypeForZip)

        layoutSwitch.performClick()
        assertEquals(1, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(1, AppPreferences.getInstance(context).viewTypeForZip)

        // A third press stores 3 again; the activity is then destroyed, and the new one must read
        // three columns from preferences.
        layoutSwitch.performClick()
        controller.pause().stop().destroy()
        val again = openCategory(0).get()
        assertEquals(3, (shownList(again).layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun longPressSelectsThenSelectAllShareAndDeleteWorkOnTheSelection() {
        val first = file("one.zip", "1")
        val second = file("two.zip", "22")
        // An archive on another tab, which deleting tab 0's selection must not touch.
        file("three.7z", "other tab")

        val activity = openCategory(0).get()
        var list = shownList(activity)
        val bar = activity.findViewById<View>(R.id.multipleselection_layout_zipreader)!!
        assertEquals(View.GONE, bar.visibility)

        row(list, "one.zip").performLongClick()
        idle()
        // Fetched again so the rows reflect the rebind after selection began.
        list = shownList(activity)
        assertEquals(View.VISIBLE, bar.visibility)
        assertTrue(row(list, "one.zip").findViewById<CheckBox>(R.id.checkbox)!!.isChecked)
        assertFalse(row(list, "two.zip").findViewById<CheckBox>(R.id.checkbox)!!.isChecked)
        // one select/unselect pair, then share and delete
        val actions = (bar as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals(listOf(R.string.reader_select_all, R.string.reader_unselect_all, R.string.reader_share, R.string.reader_delete).map(activity::getString),
            (0 until actions.childCount).map { actions.getChildAt(it) }
                .filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() })

        // back leaves selection mode, a new long press starts it again
        activity.onBackPressed()
        idle()
        assertEquals(View.GONE, bar.visibility)
        assertFalse(activity.isFinishing)
        row(shownList(activity), "two.zip").performLongClick()
        idle()

        // Select all must tick every row of the shown tab.
        activity.findViewById<View>(R.id.bottom_select_after_select_textview_reader)!!.performClick()
        idle()
        list = shownList(activity)
        assertTrue(names(list).all { row(list, it).findViewById<CheckBox>(R.id.checkbox)!!.isChecked })

        // The view with the rename id starts ACTION_SEND for the selection.
        activity.findViewById<View>(R.id.bottom_rename_after_select_textview_reader)!!.performClick()
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)

        // Deleting removes both selected zip files, hides the bar, and the tab ends showing its
        // empty layout.
        activity.findViewById<View>(R.id.bottom_delete_after_select_textview_reader)!!.performClick()
        idle()
        assertFalse(first.exists())
        assertFalse(second.exists())
        assertTrue(file("three.7z", "other tab").exists())
        assertEquals(View.GONE, bar.visibility)
        ReaderTestSupport.waitUntil("the empty list") {
            activity.supportFragmentManager.fragments.filterIsInstance<ZipReaderFragment>().single { it.isResumed }
                .requireView().findViewById<View>(R.id.emptyLayout)!!.visibility == View.VISIBLE
        }
    }

    @Test
    fun twoRescansAtOnceListEachArchiveOnce() {
        // Eighty archives, each in its own folder, make the scan long enough for a second one to
        // start while the first is running.
        repeat(80) { file("deep/$it/a$it.zip", "z") }
        val activity = openCategory(0).get()
        shownList(activity)
        val tab = activity.findViewById<TabLayout>(R.id.zip_category_tabs)!!.getTabAt(0)!!
        // Selecting the already shown tab twice starts two rescans back to back.
        tab.select()
        tab.select()
        // Twenty rounds of a 20 ms sleep and a 100 ms idle let both scans finish; the count must
        // be 80, not 160.
        repeat(20) { Thread.sleep(20); idle() }
        assertEquals(80, shownList(activity).adapter!!.itemCount)
    }

    @Test
    fun aTabThatWasEmptyShowsItsListWhenARescanFindsArchives() {
        val activity = openCategory(0).get()
        val list = shownList(activity)
        // With no archives, the list stays hidden.
        assertEquals(View.GONE, list.visibility)

        file("new.zip", "z")
        // Re-selecting tab 0 rescans and finds new.zip, so the list must become visible again.
        activity.findViewById<TabLayout>(R.id.zip_category_tabs)!!.getTabAt(0)!!.select()
        ReaderTestSupport.waitUntil("the list") { list.visibility == View.VISIBLE }
        assertEquals(listOf("new.zip"), names(shownList(activity)))
    }
}
