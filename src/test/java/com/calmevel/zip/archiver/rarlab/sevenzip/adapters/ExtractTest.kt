/*
 * Checks that tapping an archive row in ZipCategoryActivity unpacks it, shows a toast and opens
 * FolderZipNameActivity on the result. The unpacking goes into the Extract folder under
 * Robolectric's external storage, or into the folder saved under the "YOUR_KEY" preference. The
 * sources helper writes two files under src, and zip packs them (optionally with AES-256) and
 * deletes src, so any later copies can only come from the archive. tapToExtract clicks a row and
 * idles until either the success or the error toast appears. The tests then inspect the files on
 * disk, the started intents and the extracted-list screen, including its share, delete and
 * select-all actions.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.adapters

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.files.AppPreferences
import com.calmevel.zip.archiver.rarlab.sevenzip.FolderZipNameActivity
import com.calmevel.zip.archiver.rarlab.sevenzip.R
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport.file
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport.idle
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport.openCategory
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport.row
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport.shownList
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport.storage
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport.waitUntil
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ReaderTestSupport
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ZipCategoryActivity
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream
import com.calmevel.zip.archiver.rarlab.sevenzip.forgetPreferences
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A tap on an archive extracts it through ZipReaderAdapter, then FolderZipNameActivity lists the files. */
@RunWith(RobolectricTestRunner::class)
class ExtractTest {

    /**
     * A getter rather than a stored value, so each use reads the application context of the test
     * that is running.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The folder the tests expect output in when no folder is stored under "YOUR_KEY";
     * aPickedFolderReceivesTheFilesAndKeepsItsOwn shows that a stored folder replaces it.
     */
    private val extractDir get() = File(storage, "Extract")

    @Before
    fun setUp() {
        // Cleared so that a folder or layout stored by an earlier test cannot redirect this test's
        // extraction.
        forgetPreferences()
        // FileProvider's cached roots may point at an earlier test's storage folder, so they are
        // dropped before any share or open.
        ReaderTestSupport.forgetFileProviderRoots()
    }

    @After
    fun tearDown() {
        ReaderTestSupport.forgetFileProviderRoots()
        // Stops the global Koin context so the next test's application can start its own.
        stopKoin()
    }

    /**
     * The notes file holds "some notes " 50 times, 11 × 50 = 550 characters, and sits one level
     * down so the archive carries a docs/ folder.
     */
    private fun sources(): List<File> = listOf(
        file("src/readme.txt", "read me"),
        file("src/docs/notes.txt", "some notes ".repeat(50))
    )

    /**
     * Requires sources() first, because both src paths must exist when zip4j adds them; parent
     * folders are created, so "deep/sample.zip" also makes storage/deep.
     */
    private fun zip(name: String, password: String? = null): File {
        val target = File(storage, name).apply { parentFile!!.mkdirs() }
        val params = ZipParameters()
        // With a password, every entry is AES-256 encrypted through the same ZipParameters used
        // for the file and the folder.
        if (password != null) {
            params.isEncryptFiles = true
            params.encryptionMethod = EncryptionMethod.AES
            params.aesKeyStrength = AesKeyStrength.KEY_STRENGTH_256
        }
        val zip = if (password != null) ZipFile(target, password.toCharArray()) else ZipFile(target)
        zip.addFile(File(storage, "src/readme.txt"), params)
        zip.addFolder(File(storage, "src/docs"), params)
        // Removing the sources means any readme.txt or notes.txt found later was produced by
        // extraction.
        File(storage, "src").deleteRecursively()
        return target
    }

    /** Taps the archive's row on its tab and runs until the extraction's toast. */
    private fun tapToExtract(tab: Int, name: String, beforeEnd: (() -> Unit)? = null): ZipCategoryActivity {
        val activity = openCategory(tab).get()
        // Cleared so that a toast left from an earlier attempt cannot end the wait below.
        ShadowToast.reset()
        row(shownList(activity), name).performClick()
        // Runs after the click but before the wait, which is where a password dialog must be
        // answered.
        beforeEnd?.invoke()
        // Both texts end the wait, so a failed extraction shows up as a wrong toast in the test's
        // assertion instead of a 300-round timeout.
        val ends = listOf(context.getString(R.string.extracion_toast), context.getString(R.string.err))
        waitUntil("the extraction's toast") { ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast() in ends }
        return activity
    }

    /**
     * Entry paths must survive relative to the target folder: readme.txt at its top and notes.txt
     * inside docs.
     */
    private fun assertExtracted(folder: File) {
        assertEquals("read me", File(folder, "readme.txt").readText())
        assertEquals("some notes ".repeat(50), File(folder, "docs/notes.txt").readText())
    }

    @Test
    fun tappingAZipExtractsEqualBytesAndOpensTheExtractedList() {
        sources()
        // The archive lies two folders deep, so tab 0's scan must look into subfolders.
        zip("deep/sample.zip")
        val activity = tapToExtract(0, "sample.zip")

        assertEquals(context.getString(R.string.extracion_toast), ShadowToast.getTextOfLatestToast())
        assertExtracted(extractDir)
        // The intent the tapped activity started is reused below to build the extracted-list
        // screen exactly as it would be launched.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FolderZipNameActivity::class.java.name, started.component!!.className)

        val extracted = Robolectric.buildActivity(FolderZipNameActivity::class.java, started).setup().get()
        val list = extracted.findViewById<RecyclerView>(R.id.recylerview_zipname)!!
        fun rows(): List<View> {
            // Measuring and laying out at 480 × 1600 makes the RecyclerView bind a view holder for
            // each of the few rows, so the !! below does not meet an unbound position.
            list.measure(0, 0)
            list.layout(0, 0, 480, 1600)
            return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        }
        fun name(row: View) = row.findViewById<TextView>(R.id.foldrname2)!!.text.toString()
        // Exactly the two top-level entries, in this order; notes.txt is not shown until docs is
        // opened.
        assertEquals(listOf("docs", "readme.txt"), rows().map(::name))

        // a file opens in another app, a folder shows its files, back returns to the extract folder
        rows().single { name(it) == "readme.txt" }.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(extracted).nextStartedActivity.action)
        rows().single { name(it) == "docs" }.performClick()
        assertEquals(listOf("notes.txt"), rows().map(::name))
        // Back from inside docs goes up to the extract folder instead of closing the screen, as
        // isFinishing confirms.
        extracted.onBackPressed()
        assertEquals(listOf("docs", "readme.txt"), rows().map(::name))
        assertFalse(extracted.isFinishing)
    }

    @Test
    fun aPickedFolderReceivesTheFilesAndKeepsItsOwn() {
        val chosen = File(storage, "Download")
        val old = file("Download/old.txt", "old")
        // Storing the Download path makes it the extraction target, and the archive itself sits in
        // that same folder.
        AppPreferences.getInstance(context).saveData("YOUR_KEY", chosen.absolutePath)
        sources()
        val archive = zip("Download/sample.zip")

        tapToExtract(0, "sample.zip")

        assertEquals(context.getString(R.string.extracion_toast), ShadowToast.getTextOfLatestToast())
        assertExtracted(chosen)
        // The chosen folder is not emptied: old.txt and the archive both remain next to the
        // extracted files.
        assertTrue(old.exists())
        assertTrue(archive.exists())
        assertFalse(File(extractDir, "readme.txt").exists())
    }

    /**
     * Waits for the newest dialog that is showing and has the password field; a null answer
     * presses cancel instead of typing.
     */
    private fun answerPassword(password: String?) {
        waitUntil("the password dialog") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.passtext) != null } == true
        }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        if (password == null) {
            dialog.findViewById<View>(R.id.passcancel)!!.performClick()
        } else {
            dialog.findViewById<EditText>(R.id.passtext)!!.setText(password)
            dialog.findViewById<View>(R.id.passok)!!.performClick()
        }
    }

    @Test
    fun anAesZipAsksForThePasswordAndFailsOnAWrongOneOrACancel() {
        sources()
        zip("secret.zip", "right-pass")

        // Each of the three attempts opens a fresh activity, so nextStartedActivity is read from
        // that attempt's own activity; null there means a failed password opened no list.
        val activity = tapToExtract(0, "secret.zip") { answerPassword("right-pass") }
        assertEquals(context.getString(R.string.extracion_toast), ShadowToast.getTextOfLatestToast())
        assertExtracted(extractDir)
        assertEquals(FolderZipNameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.finish()

        val wrong = tapToExtract(0, "secret.zip") { answerPassword("wrong-pass") }
        // A wrong password ends with the error toast and starts nothing.
        assertEquals(context.getString(R.string.err), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(wrong).nextStartedActivity)
        wrong.finish()

        val cancelled = tapToExtract(0, "secret.zip") { answerPassword(null) }
        assertEquals(context.getString(R.string.err), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(cancelled).nextStartedActivity)
    }

    @Test
    fun sevenZipTarGzipAndWimExtract() {
        // 3000 bytes of 'x', shared by the tar entry and the gzip stream so both can be compared
        // byte for byte.
        val data = "x".repeat(3000).toByteArray()

        // createArchiveEntry takes its metadata from an existing file, so in7z.txt is written
        // first and deleted after the archives are built.
        SevenZOutputFile(File(storage, "a.7z")).use { out ->
            out.putArchiveEntry(out.createArchiveEntry(file("in7z.txt", "seven"), "in7z.txt"))
            out.write("seven".toByteArray())
            out.closeArchiveEntry()
        }
        TarArchiveOutputStream(File(storage, "a.tar").outputStream()).use { out ->
            val entry = TarArchiveEntry("intar.bin")
            // A tar entry's size must be set before putArchiveEntry, since the header is written
            // with it.
            entry.size = data.size.toLong()
            out.putArchiveEntry(entry)
            out.write(data)
            out.closeArchiveEntry()
        }
        // A bare gzip stream with the .gzip suffix, which tab 0 lists next to zip files.
        GzipCompressorOutputStream(File(storage, "page.txt.gzip").outputStream()).use { it.write(data) }
        // the engine's test fixture, made by 7-Zip (the served libraries write no wim)
        File(storage, "sample.wim").writeBytes(javaClass.getResourceAsStream("/com/calmevel/zip/archiver/rarlab/sevenzip/helperClass/box.wim")!!.readBytes())
        File(storage, "in7z.txt").delete()

        // Tab 1 holds 7z, tab 2 tar, tab 0 zip and the single-file compressors, and tab 3 wim;
        // each activity is finished before the next tap.
        tapToExtract(1, "a.7z").finish()
        assertEquals("seven", File(extractDir, "in7z.txt").readText())
        tapToExtract(2, "a.tar").finish()
        assertArrayEquals(data, File(extractDir, "intar.bin").readBytes())
        tapToExtract(0, "page.txt.gzip").finish()
        // single() can only pass if in7z.txt and intar.bin are no longer in Extract by now, so the
        // test expects each extraction here to leave only its own output in that folder.
        val unpacked = extractDir.listFiles()!!.single()
        assertArrayEquals(data, unpacked.readBytes())
        tapToExtract(3, "sample.wim").finish()
        // The wim's folder layout survives: box/inner/hello.txt and box/top.txt.
        assertEquals("hello from wim\n", File(extractDir, "box/inner/hello.txt").readText())
        assertEquals("top file\n", File(extractDir, "box/top.txt").readText())
    }

    @Test
    fun shareAndDeleteInTheExtractedListActOnTheSelectedFile() {
        val keep = file("Extract/keep.txt", "keep")
        val gone = file("Extract/gone.txt", "gone")
        val also = file("Extract/also.txt", "also")
        // With no extras, the list screen shows the Extract folder that holds the three files just
        // written.
        val intent = Intent(context, FolderZipNameActivity::class.java)
        val activity = Robolectric.buildActivity(FolderZipNameActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recylerview_zipname)!!
        fun rowOf(name: String): View {
            list.measure(0, 0)
            list.layout(0, 0, 480, 1600)
            return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
                .single { it.findViewById<TextView>(R.id.foldrname2)!!.text.toString() == name }
        }

        // A long press selects gone.txt and reveals the bottom sheet.
        rowOf("gone.txt").performLongClick()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomSheets_after_extraction)!!.visibility)
        // The view with the rename id sends ACTION_SEND carrying the selected file's content URI,
        // whose last segment is the file name.
        activity.findViewById<View>(R.id.bottom_rename_after_select_textview_aext)!!.performClick()
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("gone.txt", shared.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
        activity.findViewById<View>(R.id.bottom_delete_after_select_textview_aext)!!.performClick()
        idle()

        assertFalse(gone.exists())
        assertTrue(keep.exists())
        // Of the three files, only gone.txt is removed, leaving two rows.
        assertEquals(2, list.adapter!!.itemCount)
        rowOf("keep.txt")

        // select all binds every row again; a row unticked after it is not deleted
        rowOf("also.txt").performLongClick()
        idle()
        activity.findViewById<View>(R.id.bottom_select_after_select_textview_aext)!!.performClick()
        idle()
        rowOf("keep.txt").performClick()
        activity.findViewById<View>(R.id.bottom_delete_after_select_textview_aext)!!.performClick()
        idle()
        assertTrue(keep.exists())
        assertFalse(also.exists())
    }
}
