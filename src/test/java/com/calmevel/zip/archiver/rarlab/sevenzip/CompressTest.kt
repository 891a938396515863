/*
 * Drives the compress flow under Robolectric and then checks the archives on disk with zip4j and
 * Apache Commons Compress. A test writes its sources under external storage; browse launches
 * MainActivity and opens storage; sheetFor or the selection bar opens the compress sheet; and ok
 * taps OK and polls until either ZipCategoryActivity is started or an alert with a message shows.
 * openedTab then consumes that start and reports the tab index. tearDown clears the two
 * preferences the tests set, the delete-after default and the output folder.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.files.AppPreferences
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.MainFragment
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ZipArchiverFragment
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ZipCategoryActivity
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileInputStream

/**
 * Compression as a user runs it: the browse list's row menu or selection bar opens
 * FolderZipAdapter's compress sheet, the user fills it and taps OK; the archive is read back with
 * the served libraries.
 */
@RunWith(RobolectricTestRunner::class)
class CompressTest {
    private lateinit var activity: MainActivity
    private val root: File = Environment.getExternalStorageDirectory()
    /**
     * Default output folder: archives land here unless YOUR_KEY names another folder.
     */
    private val archives = File(root, "7zipArchiver")

    @Before
    fun setUp() {
        // AppPreferences keeps the first test's application: start each test with this one's
        forgetPreferences()
        // spinners select as on a device (after layout, with the selected view), not at once
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Robolectric's external storage directory need not exist before the sources are written
        // into it.
        root.mkdirs()
    }

    @After
    fun tearDown() {
        stopKoin()
        // Some tests store "del" under YOUR_KEY3 or a folder path under YOUR_KEY; empty strings
        // put both back.
        AppPreferences.getInstance(ApplicationProvider.getApplicationContext()).saveData2("YOUR_KEY3", "")
        AppPreferences.getInstance(ApplicationProvider.getApplicationContext()).saveData("YOUR_KEY", "")
        root.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun list(): ZipArchiverFragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as ZipArchiverFragment

    private fun awaitList(): RecyclerView = awaitBrowseList(activity)

    private fun row(recycler: RecyclerView, name: String): View =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.foldrname)!!.text.toString() == name }

    /** Opens internal storage in the browse list. */
    private fun browse(): RecyclerView {
        // Each call launches a fresh MainActivity and replaces the activity field.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as MainFragment
        home.view!!.findViewById<View>(R.id.frag_main_storage)!!.performClick()
        idle()
        return awaitList()
    }

    /** The row menu's "compress to zip" entry (or another): the compress sheet for that row. */
    private fun sheetFor(name: String, entry: Int = R.id.cmpress_textview, recycler: RecyclerView = browse()): Dialog {
        row(recycler, name).findViewById<View>(R.id.optionmenu_recyclerview)!!.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(entry)!!.performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun choose(spinner: Spinner, label: String) {
        // first throws if no item has that label; the idle lets the real spinner selection deliver
        // its callback before the test goes on.
        val index = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == label }
        spinner.setSelection(index)
        idle()
    }

    /** An alert with a message is up (the compression progress dialog has none). */
    private fun alerted(): Boolean =
        ShadowAlertDialog.getLatestAlertDialog()?.let { !shadowOf(it).message.isNullOrEmpty() } ?: false

    /** Taps OK and waits for the compression to end (the archive's tab opens, or an alert shows). */
    private fun ok(sheet: Dialog) {
        sheet.findViewById<View>(R.id.oktextview_compress)!!.performClick()
        val deadline = System.currentTimeMillis() + 20_000
        // peek leaves the started activity in place for openedTab; the loop also ends on an error
        // or refusal alert, and it fails after 20 seconds.
        while (shadowOf(activity).peekNextStartedActivity() == null && !alerted()) {
            assertTrue("compression did not end", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            idle()
        }
    }

    private fun zipNames(file: File, password: String? = null): Map<String, String> {
        val zip = if (password == null) ZipFile(file) else ZipFile(file, password.toCharArray())
        // Directory entries are skipped and trailing slashes trimmed, giving a map from entry path
        // to text content.
        return zip.fileHeaders.filter { !it.isDirectory }.associate { header ->
            header.fileName.trimEnd('/') to zip.getInputStream(header).use { String(it.readBytes()) }
        }
    }

    private fun sevenZNames(file: File): Map<String, String> = SevenZFile.builder().setFile(file).get().use { z ->
        z.entries.filter { !it.isDirectory }.associate { it.name to String(z.getInputStream(it).readBytes()) }
    }

    private fun openedTab(): Int {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ZipCategoryActivity::class.java.name, intent.component!!.className)
        // Gives -1 when the extra is missing; the tests expect 0 for zip, 1 for 7z and 2 for tar.
        return intent.getIntExtra("selectedPagerindex", -1)
    }

    @Test
    fun oneFileToZipThenItsTabOpens() {
        File(root, "one.txt").writeText("first")
        val sheet = sheetFor("one.txt")
        // The sheet proposes the row's base name with the format's extension, and the source must
        // still exist after compression.
        assertEquals("one.zip", sheet.findViewById<EditText>(R.id.edditext)!!.text.toString())
        ok(sheet)
        assertEquals(mapOf("one.txt" to "first"), zipNames(File(archives, "one.zip")))
        assertEquals(0, openedTab())
        assertTrue(File(root, "one.txt").exists())
    }

    @Test
    fun folderWithNestedFilesToZip() {
        File(root, "album/deep/b.txt").apply { parentFile!!.mkdirs(); writeText("bee") }
        File(root, "album/a.txt").writeText("ay")
        ok(sheetFor("album"))
        // Entries keep the folder name as a prefix, nested levels included.
        assertEquals(mapOf("album/a.txt" to "ay", "album/deep/b.txt" to "bee"), zipNames(File(archives, "album.zip")))
    }

    @Test
    fun twoSelectedFilesToOneZip() {
        File(root, "x.txt").writeText("ex")
        File(root, "y.txt").writeText("why")
        val recycler = browse()
        // The long click starts a selection with x.txt, and the click on y.txt adds it.
        row(recycler, "x.txt").performLongClick()
        idle()
        row(awaitList(), "y.txt").performClick()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.selection_bar)!!.visibility)
        activity.findViewById<View>(R.id.selection_compress)!!.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        ok(sheet)
        // The archive is named after x.txt, and both files sit at its top level.
        assertEquals(mapOf("x.txt" to "ex", "y.txt" to "why"), zipNames(File(archives, "x.zip")))
    }

    @Test
    fun aSheetLeftByBackTakesNoPathsIntoTheNextSelection() {
        File(root, "x.txt").writeText("ex")
        File(root, "y.txt").writeText("why")
        row(browse(), "x.txt").performLongClick()
        idle()
        awaitList()
        activity.findViewById<View>(R.id.selection_compress)!!.performClick()
        idle()
        // Cancelling the sheet returns to the list with x.txt still selected; tapping x.txt
        // unticks it and tapping y.txt ticks that, so only y.txt may reach the archive.
        ShadowDialog.getLatestDialog().cancel()
        idle()
        val recycler = awaitList()
        row(recycler, "x.txt").performClick()
        row(recycler, "y.txt").performClick()
        activity.findViewById<View>(R.id.selection_compress)!!.performClick()
        idle()
        ok(ShadowDialog.getLatestDialog())
        assertEquals(mapOf("y.txt" to "why"), zipNames(File(archives, "y.zip")))
        assertFalse(File(archives, "x.zip").exists())
    }

    @Test
    fun oneFileAndAFolderTo7zPickedFromTheDropDown() {
        File(root, "note.txt").writeText("seven")
        File(root, "set/in.txt").apply { parentFile!!.mkdirs(); writeText("inside") }
        // Each pass calls sheetFor without a list, so it runs in a freshly launched activity;
        // "set" has no dot, so substringBefore leaves it whole, giving set.7z.
        for ((name, entry) in listOf("note.txt" to "note.txt", "set" to "set/in.txt")) {
            val sheet = sheetFor(name)
            val format = sheet.findViewById<Spinner>(R.id.spinnerformate)!!
            choose(format, "7z")
            // The drop-down row of the chosen format must be visible.
            assertEquals(View.VISIBLE, format.adapter.getDropDownView(format.selectedItemPosition, null, format).visibility)
            ok(sheet)
            assertEquals(mapOf(entry to File(root, entry).readText()), sevenZNames(File(archives, name.substringBefore('.') + ".7z")))
            assertEquals(1, openedTab())
        }
    }

    @Test
    fun compressTo7zOpensOn7zAndToZipOnZipWhateverSheetCameBefore() {
        File(root, "one.txt").writeText("first")
        File(root, "box").mkdirs()
        val recycler = browse()
        fun format(sheet: Dialog) = sheet.findViewById<Spinner>(R.id.spinnerformate)!!.selectedItem.toString()
        // The rar_textview entry must open the sheet with 7z preselected, for a folder and a file
        // alike, with the name one.7z; the plain compress entry afterwards must open with zip, so
        // the preset does not carry over.
        val folder = sheetFor("box", R.id.rar_textview, recycler)
        assertEquals("7z", format(folder))
        folder.findViewById<View>(R.id.canceltextview_compress)!!.performClick()
        val sheet = sheetFor("one.txt", R.id.rar_textview, recycler)
        assertEquals("7z", format(sheet))
        assertEquals("one.7z", sheet.findViewById<EditText>(R.id.edditext)!!.text.toString())
        sheet.findViewById<View>(R.id.canceltextview_compress)!!.performClick()
        assertEquals("zip", format(sheetFor("one.txt", recycler = recycler)))
    }

    @Test
    fun folderToTarOpensTheTarTab() {
        File(root, "box/in.txt").apply { parentFile!!.mkdirs(); writeText("inside") }
        val sheet = sheetFor("box")
        choose(sheet.findViewById(R.id.spinnerformate)!!, "tar")
        // Picking tar must rewrite the proposed name's extension.
        assertEquals("box.tar", sheet.findViewById<EditText>(R.id.edditext)!!.text.toString())
        ok(sheet)
        TarArchiveInputStream(FileInputStream(File(archives, "box.tar"))).use { tar ->
            val names = generateSequence { tar.nextEntry }.filter { !it.isDirectory }.map { it.name }.toList()
            assertEquals(listOf("box/in.txt"), names)
        }
        assertEquals(2, openedTab())
    }

    @Test
    fun oneFileToGzip() {
        File(root, "log.txt").writeText("gzipped text")
        val sheet = sheetFor("log.txt")
        choose(sheet.findViewById(R.id.spinnerformate)!!, "gzip")
        ok(sheet)
        // Only the name's start is pinned, and the gzip output must be the only file in the
        // folder.
        val gz = archives.listFiles()!!.single()
        assertTrue(gz.name, gz.name.startsWith("log"))
        assertEquals("gzipped text", GzipCompressorInputStream(FileInputStream(gz)).use { String(it.readBytes()) })
    }

    @Test
    fun zipWithAesPasswordOpensOnlyWithIt() {
        File(root, "secret.txt").writeText("hidden")
        val sheet = sheetFor("secret.txt")
        choose(sheet.findViewById(R.id.encrptionspinner)!!, "AES-256")
        sheet.findViewById<EditText>(R.id.edditext_password1)!!.setText("s3cret!")
        ok(sheet)
        val file = File(archives, "secret.zip")
        // AES-256 with a password must give an encrypted zip that the right password reads, while
        // a wrong one makes zip4j throw ZipException.
        assertTrue(ZipFile(file).isEncrypted)
        assertEquals(mapOf("secret.txt" to "hidden"), zipNames(file, "s3cret!"))
        try {
            zipNames(file, "wrong")
            fail("a wrong password opened the archive")
        } catch (expected: ZipException) {
        }
    }

    @Test
    fun deleteAfterCompressionRemovesTheSource() {
        File(root, "temp.txt").writeText("t")
        // With "del" stored under YOUR_KEY3 the sheet must open with delete-after ticked, and the
        // source must be gone after compressing.
        AppPreferences.getInstance(ApplicationProvider.getApplicationContext()).saveData2("YOUR_KEY3", "del")
        val sheet = sheetFor("temp.txt")
        assertTrue(sheet.findViewById<CheckBox>(R.id.checkbox)!!.isChecked)
        ok(sheet)
        assertEquals(mapOf("temp.txt" to "t"), zipNames(File(archives, "temp.zip")))
        assertFalse(File(root, "temp.txt").exists())
    }

    @Test
    fun deleteAfterCompressionRemovesOnlyTheRowCompressedThen() {
        File(root, "earlier.txt").writeText("e")
        File(root, "later.txt").writeText("l")
        ok(sheetFor("earlier.txt"))
        // Consumes the first run's started activity; without this, ok's next peek would find it
        // and return before the second run ends.
        openedTab()
        val sheet = sheetFor("later.txt", recycler = awaitList())
        // Ticked by hand for the second run only, so the first source must stay.
        sheet.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        ok(sheet)
        assertFalse(File(root, "later.txt").exists())
        assertTrue(File(root, "earlier.txt").exists())
    }

    @Test
    fun aFailedRunKeepsTheSourcesAndReportsNoSuccess() {
        File(root, "keep.txt").writeText("k")
        AppPreferences.getInstance(ApplicationProvider.getApplicationContext()).saveData2("YOUR_KEY3", "del")
        val sheet = sheetFor("keep.txt")
        // The test expects compressing to wim to fail here and to end with an error alert.
        choose(sheet.findViewById(R.id.spinnerformate)!!, "wim")
        ok(sheet)
        // the task has ended once its wake lock is released
        ReaderTestSupport.waitUntil("the task's end") { !ShadowPowerManager.getLatestWakeLock().isHeld }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.startsWith(activity.getString(R.string.error_code)))
        // Despite the stored "del" default the failed run keeps its source, shows no success toast
        // and opens no tab.
        assertTrue(File(root, "keep.txt").exists())
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anExistingArchiveIsReplacedOnlyAfterYes() {
        File(root, "dup.txt").writeText("new")
        archives.mkdirs()
        File(archives, "dup.zip").writeText("old")
        val sheet = sheetFor("dup.txt")
        // OK is tapped directly rather than through ok, because the alert shown here is a
        // question, not the end of the run.
        sheet.findViewById<View>(R.id.oktextview_compress)!!.performClick()
        idle()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.overright_alarm), shadowOf(ask).message.toString())
        // Nothing is written before the answer.
        assertEquals("old", File(archives, "dup.zip").readText())
        // Clears the recorded alerts, so the question dialog is no longer the latest one.
        ShadowAlertDialog.reset()
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val deadline = System.currentTimeMillis() + 20_000
        // After Yes the started tab alone marks the end, and the archive must then hold the new
        // content.
        while (shadowOf(activity).peekNextStartedActivity() == null) {
            assertTrue(System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            idle()
        }
        assertEquals(mapOf("dup.txt" to "new"), zipNames(File(archives, "dup.zip")))
    }

    @Test
    fun zipPasswordsTheSheetRefuses() {
        File(root, "pw.txt").writeText("p")
        var sheet = sheetFor("pw.txt")
        sheet.findViewById<EditText>(R.id.edditext_password1)!!.setText("pässwort")
        ok(sheet)
        // With the default encryption the sheet refuses a non-ASCII password with pass_not_ascii.
        assertEquals(activity.getString(R.string.pass_not_ascii), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        // Without this reset, ok's next wait would find the first refusal already showing and
        // return at once.
        ShadowAlertDialog.reset()
        // Reopens the sheet by hand on the current list instead of through sheetFor, which keeps
        // the same activity.
        row(awaitList(), "pw.txt").findViewById<View>(R.id.optionmenu_recyclerview)!!.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cmpress_textview)!!.performClick()
        idle()
        sheet = ShadowDialog.getLatestDialog()
        choose(sheet.findViewById(R.id.encrptionspinner)!!, "AES-256")
        sheet.findViewById<EditText>(R.id.edditext_password1)!!.setText("x".repeat(100))
        ok(sheet)
        // A 100-character AES-256 password is refused with pass_too_long; neither refusal writes
        // pw.zip or opens a tab.
        assertEquals(activity.getString(R.string.pass_too_long), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertFalse(File(archives, "pw.zip").exists())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theArchiveGoesToTheFolderChosenInSettings() {
        File(root, "doc.txt").writeText("d")
        val chosen = File(root, "Mine").apply { mkdirs() }
        // A folder path stored under YOUR_KEY must send the archive there instead of to
        // 7zipArchiver.
        AppPreferences.getInstance(ApplicationProvider.getApplicationContext()).saveData("YOUR_KEY", chosen.path)
        ok(sheetFor("doc.txt"))
        assertEquals(mapOf("doc.txt" to "d"), zipNames(File(chosen, "doc.zip")))
        assertFalse(File(archives, "doc.zip").exists())
    }
}
