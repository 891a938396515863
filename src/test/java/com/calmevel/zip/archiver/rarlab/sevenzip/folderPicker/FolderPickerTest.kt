/*
 * Checks FolderPickers as SettingsActivity's extract row starts it for a result. The picker lists
 * visible subfolders, sorted by name ignoring case, and walks into a tapped one. The select button
 * finishes with RESULT_OK, after which settings shows that path and the next archive tap extracts
 * there. Back walks up one folder and, at the start folder, finishes with RESULT_CANCELED. Without
 * mounted storage the picker toasts and finishes at once. setUp clears preferences and marks
 * storage mounted, so each test starts with the default extract folder.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.folderPicker

import android.app.Activity
import android.os.Environment
import android.widget.TextView
import com.calmevel.zip.archiver.rarlab.sevenzip.R
import com.calmevel.zip.archiver.rarlab.sevenzip.SettingsActivity
import com.calmevel.zip.archiver.rarlab.sevenzip.forgetPreferences
import com.calmevel.zip.archiver.rarlab.sevenzip.SettingsTestSupport.idle
import com.calmevel.zip.archiver.rarlab.sevenzip.SettingsTestSupport.openSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport
import net.lingala.zip4j.ZipFile
import app.files.FileUtils
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FolderPickerTest {
    /**
     * Read on each use, since each Robolectric test has its own external storage folder.
     */
    private val storage get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        forgetPreferences()
        // The picker refuses to run unless storage reports mounted; only the last test sets it
        // otherwise.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetPreferences()
    }

    /**
     * Reads the attached child rows after a full-screen layout, which is enough for the few
     * folders these tests create.
     */
    private fun rowNames(picker: FolderPickers): List<String> {
        val list = picker.binding.folderList
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.fp_tv_name)!!.text.toString() }
    }

    private fun tapRow(picker: FolderPickers, position: Int) {
        picker.binding.folderList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Idled so the picker has loaded the tapped folder before the next check.
        idle()
    }

    /** The extract row of settings opens the picker; returns settings and the started picker. */
    private fun openPicker(): Triple<SettingsActivity, FolderPickers, android.content.Intent> {
        val settings = openSettings()
        // nothing stored yet: the default extract folder
        assertEquals(FileUtils.getExtractPath(), settings.binding.extractSubtitle.text.toString())
        settings.binding.extractLayout.performClick()
        // The request intent is kept so the picker's result can later be handed back to settings
        // against it.
        val request = shadowOf(settings).nextStartedActivityForResult.intent
        assertEquals(FolderPickers::class.java.name, request.component!!.className)
        val picker = Robolectric.buildActivity(FolderPickers::class.java, request).setup().get()
        idle()
        assertFalse(picker.isFinishing)
        return Triple(settings, picker, request)
    }

    @Test
    fun thePickedFolderBecomesTheExtractFolder() {
        val picked = File(storage, "picked").apply { mkdirs() }
        File(storage, "Other").mkdirs()
        File(storage, ".hidden").mkdirs()
        File(storage, "a file.txt").writeText("x")
        val (settings, picker, request) = openPicker()
        // folders only, no hidden ones, by name ignoring case
        assertEquals(listOf("Other", "picked"), rowNames(picker))

        // Row 1 is "picked", following "Other" in the order asserted above.
        tapRow(picker, 1)
        assertEquals(picked.path, picker.currentPath)
        picker.binding.selectButton.performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        // Robolectric does not deliver the result by itself; it is fed in with null data, so
        // settings must find the picked path without the result intent carrying it.
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, null)
        idle()
        assertEquals(picked.path, settings.binding.extractSubtitle.text.toString())

        // the next extraction goes there
        val source = File(storage, "readme.txt").apply { writeText("read me") }
        // A one-entry zip in storage's top folder; the source is deleted so readme.txt can only
        // reappear through extraction.
        ZipFile(File(storage, "sample.zip")).addFile(source)
        source.delete()
        val archives = ReaderTestSupport.openCategory(0).get()
        ShadowToast.reset()
        ReaderTestSupport.row(ReaderTestSupport.shownList(archives), "sample.zip").performClick()
        // Either toast ends the wait, so a failure shows up as the assertion below rather than a
        // timeout.
        val ends = listOf(picker.getString(R.string.extracion_toast), picker.getString(R.string.err))
        ReaderTestSupport.waitUntil("the extraction") { ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast() in ends }
        assertEquals(picker.getString(R.string.extracion_toast), ShadowToast.getTextOfLatestToast())
        assertEquals("read me", File(picked, "readme.txt").readText())
    }

    @Test
    fun backWalksUpAndClosesAtTheStartFolder() {
        File(storage, "Outer/Inner").mkdirs()
        val (_, picker, _) = openPicker()
        val top = picker.currentPath
        // Row 0 is Outer, the only folder in the fresh storage, as the later ["Outer"] check
        // confirms.
        tapRow(picker, 0)
        assertEquals(listOf("Inner"), rowNames(picker))

        // The on-screen back arrow walks up one folder without closing the picker.
        picker.binding.backArrow.performClick()
        assertEquals(top, picker.currentPath)
        assertEquals(listOf("Outer"), rowNames(picker))

        // internal storage, where the picker opens, is its top: back there closes it
        picker.onBackPressed()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
        // Closing at the top keeps currentPath where it was.
        assertEquals(top, picker.currentPath)
    }

    @Test
    fun withoutMountedStorageThePickerSaysSoAndCloses() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        // Built without an intent; the unmounted check runs during setup, so the picker is already
        // finishing.
        val picker = Robolectric.buildActivity(FolderPickers::class.java).setup().get()
        assertTrue(picker.isFinishing)
        assertEquals(picker.getString(R.string.storage_permission_not_given), ShadowToast.getTextOfLatestToast())
    }
}
