/*
 * Drives MainActivity under Robolectric through clicks and back presses, then checks both the rows
 * the browse list shows and the files left on disk. Each test writes its files first, then launch
 * builds the activity, and the helpers wait for the list's background load before they read row
 * names from the laid-out children. setUp and tearDown reset the shared AppPreferences instance,
 * the hidden, sort and view-type settings and the contents of the storage root, so the tests do
 * not depend on each other's order.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.files.AppPreferences
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.MainFragment
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ZipArchiverFragment
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.ExitBottomSheet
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Browsing as a user does it: MainActivity's home, its cards and rows, the browse list's rows, the
 * row menu and back, on files made under Robolectric's external storage.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * FileUtils falls back to this directory as internal storage when /storage/emulated/0 is
     * absent, so the app lists what the tests write here.
     */
    private val root: File = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        // AppPreferences keeps the first test's application: start each test with this one's
        forgetPreferences()
        // Robolectric's external storage directory need not exist yet, and the tests write
        // straight into it.
        root.mkdirs()
    }

    @After
    fun tearDown() {
        // Ends the dependency container, because the next test's application starts it afresh.
        stopKoin()
        val prefs = AppPreferences.getInstance(ApplicationProvider.getApplicationContext())
        // Tests change hidden files, sort order and view type through the app; these writes put
        // back -1, 1 and 1, so the next test starts from the same settings.
        prefs.saveData_hiddenFiles("hidden", -1)
        prefs.saveData_nameascending("key", 1)
        prefs.setViewType(1)
        // Empties the root but keeps the directory itself, which setUp expects to reuse.
        root.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun launch() {
        // setup() takes the activity through create, start, resume and visible; idle then runs
        // what those steps posted to the main looper.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The cast throws if the container shows another fragment, so a bare call to home() or list()
     * is an assertion about the current screen.
     */
    private fun home(): MainFragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as MainFragment

    private fun list(): ZipArchiverFragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as ZipArchiverFragment

    private fun awaitList(): RecyclerView = awaitBrowseList(activity)

    /** Search loads may overlap (each typed text starts one): waits for the list to show these. */
    private fun awaitNames(expected: List<String>) {
        val deadline = System.currentTimeMillis() + 10_000
        // Polls until the laid-out rows match or ten seconds pass; the final assertEquals then
        // reports any mismatch with both lists.
        while (names(awaitList()) != expected && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(expected, names(awaitList()))
    }

    /**
     * Reads only the laid-out children, in display order; awaitBrowseList lays the list out at
     * 1080 by 4000, which is enough for the few rows these tests create.
     */
    private fun names(recycler: RecyclerView): List<String> =
        (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.foldrname)!!.text.toString() }

    /**
     * first throws NoSuchElementException when no laid-out row has that name.
     */
    private fun row(recycler: RecyclerView, name: String): View =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.foldrname)!!.text.toString() == name }

    private fun openStorage(): RecyclerView {
        home().view!!.findViewById<View>(R.id.frag_main_storage)!!.performClick()
        idle()
        return awaitList()
    }

    @Test
    fun homeShowsFreeAndTotalStorage() {
        launch()
        val text = home().view!!.findViewById<TextView>(R.id.act_main_storage_text)!!.text.toString()
        val total = File(activity.getExternalFilesDir(null).toString()).totalSpace
        // The total is that of the volume holding the app's external files directory, formatted by
        // MainFragment.formatSize; the free part before the slash is not checked.
        assertTrue(text, text.endsWith("/" + MainFragment.formatSize(total)))
    }

    @Test
    fun storageCardListsInternalStorageAndBackWalksUpToTheExitSheet() {
        File(root, "Folder/inner.txt").apply { parentFile!!.mkdirs(); writeText("x") }
        File(root, "top.txt").writeText("y")
        launch()
        var recycler = openStorage()
        assertEquals(listOf("Folder", "top.txt"), names(recycler))
        assertEquals(activity.getString(R.string.internal_storage), activity.binding.toobartext.text.toString())

        row(recycler, "Folder").performClick()
        recycler = awaitList()
        assertEquals(listOf("inner.txt"), names(recycler))

        // Each back press climbs one step: from Folder to the storage root, from the root to home,
        // and from home to the exit sheet.
        activity.onBackPressed()
        recycler = awaitList()
        assertEquals(listOf("Folder", "top.txt"), names(recycler))

        activity.onBackPressed()
        idle()
        // Called only for its cast, which fails unless home is shown again.
        home()
        activity.onBackPressed()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is ExitBottomSheet)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun backAtTheTopOfDownloadsGoesHome() {
        File(root, "Download/file.txt").apply { parentFile!!.mkdirs(); writeText("d") }
        launch()
        // Downloads opens straight at Download, so one back press from its top returns home rather
        // than to a storage root.
        home().view!!.findViewById<View>(R.id.downloads_layout)!!.performClick()
        idle()
        assertEquals(listOf("file.txt"), names(awaitList()))
        activity.onBackPressed()
        idle()
        home()
    }

    @Test
    fun imagesRowFindsAPictureDeepInFolders() {
        // The picture sits three folders down, and the text file beside its parent must stay out,
        // so the images row has to look into nested folders and filter by type.
        File(root, "a/b/c/photo.jpg").apply { parentFile!!.mkdirs(); writeText("jpg") }
        File(root, "a/notes.txt").writeText("txt")
        launch()
        home().view!!.findViewById<View>(R.id.images_layout)!!.performClick()
        idle()
        assertEquals(listOf("photo.jpg"), names(awaitList()))
        assertEquals(activity.getString(R.string.images), activity.binding.toobartext.text.toString())
    }

    @Test
    fun searchFindsAFileByPartOfItsName() {
        File(root, "docs/Holiday-Report.pdf").apply { parentFile!!.mkdirs(); writeText("pdf") }
        File(root, "docs/other.pdf").writeText("pdf")
        launch()
        // Lowercase "report" must match "Holiday-Report.pdf", while other.pdf in the same folder
        // stays out.
        searchFor("report", listOf("Holiday-Report.pdf"))
        assertEquals(View.VISIBLE, activity.findViewById<SearchView>(R.id.searview1)!!.visibility)
    }

    private fun searchFor(query: String, expected: List<String>) {
        home().view!!.findViewById<View>(R.id.frag_main_search)!!.performClick()
        idle()
        awaitList()
        // submit is false, so the results must come from the text change alone, not from a
        // submitted query.
        activity.findViewById<SearchView>(R.id.searview1)!!.setQuery(query, false)
        idle()
        awaitNames(expected)
    }

    @Test
    fun leavingTheSearchGivesHomeTheAppNameBack() {
        File(root, "notes.txt").writeText("n")
        launch()
        searchFor("notes", listOf("notes.txt"))
        activity.onBackPressed()
        // the load that clearing the query starts ends after the list has gone
        repeat(25) { idle(); Thread.sleep(20) }
        home()
        // Once home is back, the toolbar title must be the app name again.
        assertEquals(activity.getString(R.string.app_name), activity.binding.toobartext.text.toString())
    }

    @Test
    fun aFolderTappedInTheSearchResultsListsItsContent() {
        File(root, "Reports/q1.txt").apply { parentFile!!.mkdirs(); writeText("q") }
        launch()
        // The search matches folder names too, and tapping the folder in the results opens it as
        // an ordinary listing.
        searchFor("reports", listOf("Reports"))
        row(awaitList(), "Reports").performClick()
        assertEquals(listOf("q1.txt"), names(awaitList()))
    }

    @Test
    fun hiddenFilesShowOnlyWithTheirPreference() {
        File(root, ".secret").writeText("s")
        File(root, "plain.txt").writeText("p")
        launch()
        // .secret is left out by default; after going home and saving 20 under "hidden", reopening
        // storage must list it first.
        assertEquals(listOf("plain.txt"), names(openStorage()))

        activity.onBackPressed()
        idle()
        AppPreferences.getInstance(activity).saveData_hiddenFiles("hidden", 20)
        assertEquals(listOf(".secret", "plain.txt"), names(openStorage()))
    }

    private fun openRowMenu(recycler: RecyclerView, name: String): Dialog {
        // Each row has its own menu button; the menu opens as a dialog, which the shadow records
        // as the latest one.
        row(recycler, name).findViewById<View>(R.id.optionmenu_recyclerview)!!.performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun renameThroughTheRowMenuRefusesAnEmptyOrTakenName() {
        File(root, "old.txt").writeText("o")
        launch()
        var recycler = openStorage()

        openRowMenu(recycler, "old.txt").findViewById<View>(R.id.rename_textview)!!.performClick()
        idle()
        var dialog = ShadowDialog.getLatestDialog()
        // A name of only spaces: the test expects the rename_toast_msg toast, the dialog still
        // open and the file untouched.
        dialog.findViewById<EditText>(R.id.edit_messagetextview)!!.setText("   ")
        dialog.findViewById<View>(R.id.oktextview_renme)!!.performClick()
        idle()
        assertEquals(activity.getString(R.string.rename_toast_msg), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertTrue(File(root, "old.txt").exists())

        // Same dialog, now with a valid name: the file is renamed and the reloaded list shows only
        // new.txt.
        dialog.findViewById<EditText>(R.id.edit_messagetextview)!!.setText("new.txt")
        dialog.findViewById<View>(R.id.oktextview_renme)!!.performClick()
        recycler = awaitList()
        assertFalse(File(root, "old.txt").exists())
        assertTrue(File(root, "new.txt").exists())
        assertEquals(listOf("new.txt"), names(recycler))

        // Created after the list was loaded, so the list does not show it, but the name is already
        // taken on disk.
        File(root, "taken.txt").writeText("t")
        openRowMenu(awaitList(), "new.txt").findViewById<View>(R.id.rename_textview)!!.performClick()
        idle()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_messagetextview)!!.setText("taken.txt")
        dialog.findViewById<View>(R.id.oktextview_renme)!!.performClick()
        idle()
        assertEquals(activity.getString(R.string.rename_failed_toast), ShadowToast.getTextOfLatestToast())
        // Both contents are unchanged: the refused rename neither moved new.txt nor overwrote
        // taken.txt.
        assertEquals("o", File(root, "new.txt").readText())
        assertEquals("t", File(root, "taken.txt").readText())
    }

    @Test
    fun deleteThroughTheRowMenuRemovesTheFile() {
        File(root, "gone.txt").writeText("g")
        File(root, "kept.txt").writeText("k")
        launch()
        val recycler = openStorage()

        openRowMenu(recycler, "gone.txt").findViewById<View>(R.id.delete_textview)!!.performClick()
        idle()
        // The file must be gone right after the confirm click, before any idle, so the deletion
        // runs on the click itself and only the list reload is awaited.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delettextview)!!.performClick()
        assertFalse(File(root, "gone.txt").exists())
        assertEquals(listOf("kept.txt"), names(awaitList()))
    }

    @Test
    fun tappingAFileOffersToOpenItWithAnotherApp() {
        File(root, "song.mp3").writeText("m")
        launch()
        row(openStorage(), "song.mp3").performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("song.mp3", sheet.findViewById<TextView>(R.id.view_file_path_name)!!.text.toString())
        // For an mp3 the sheet shows the bare file name and labels its action "Play".
        assertEquals("Play", sheet.findViewById<TextView>(R.id.view_file_textview)!!.text.toString())
        sheet.findViewById<View>(R.id.layout_view_file)!!.performClick()
        idle()
        assertFalse(sheet.isShowing)
        // The sheet's action must dismiss the sheet and start a chooser wrapping an ACTION_VIEW
        // intent whose data ends in the file name.
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.data.toString(), view.data.toString().endsWith("/song.mp3"))
    }

    @Test
    fun theSearchIconOpensTheSearchListingFromAFolder() {
        File(root, "dir/findme.txt").apply { parentFile!!.mkdirs(); writeText("f") }
        launch()
        row(openStorage(), "dir").performClick()
        awaitList()
        activity.findViewById<View>(R.id.searcview)!!.performClick()
        idle()
        awaitList()
        // The search icon inside a folder switches the list to the "Search" path argument; back
        // from there returns home rather than to dir, and it hides the search view.
        assertEquals("Search", list().currentPathArg)
        activity.findViewById<SearchView>(R.id.searview1)!!.setQuery("findme", false)
        idle()
        awaitNames(listOf("findme.txt"))
        activity.onBackPressed()
        idle()
        home()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.searview1)!!.visibility)
    }

    @Test
    fun sortFromTheOptionMenuReordersTheListAndTheFoldersOpenedNext() {
        File(root, "a.txt").writeText("a")
        File(root, "b.txt").writeText("b")
        File(root, "dir/x.txt").apply { parentFile!!.mkdirs(); writeText("x") }
        File(root, "dir/y.txt").writeText("y")
        launch()
        assertEquals(listOf("dir", "a.txt", "b.txt"), names(openStorage()))
        activity.findViewById<View>(R.id.optionmenu)!!.performClick()
        idle()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Menu item 1 opens a list dialog of choices.
        menu.menu.performIdentifierAction(1, 0)
        idle()
        val choices = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // Clicks the fifth choice, with the list view standing in when that row is not laid out;
        // afterwards names must run in descending order with dir still first: dir, b.txt, a.txt.
        choices.performItemClick(choices.getChildAt(4) ?: choices, 4, 4L)
        idle()
        val recycler = awaitList()
        assertEquals(listOf("dir", "b.txt", "a.txt"), names(recycler))
        row(recycler, "dir").performClick()
        // The chosen order carries into the next folder opened: y.txt before x.txt.
        assertEquals(listOf("y.txt", "x.txt"), names(awaitList()))
    }

    @Test
    fun gridRowsOnAPhoneShowNameSizeDateAndMenuApart() {
        File(root, "report.pdf").writeText("r")
        launch()
        openStorage()
        activity.findViewById<View>(R.id.optionmenu)!!.performClick()
        idle()
        // Menu item 2 switches the list to grid rows.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(2, 0)
        idle()
        val recycler = awaitList()
        // Lays the list out again at 320 pixels, a phone width, where each grid row must be under
        // 120 pixels wide.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 320, 4000)
        val row = recycler.getChildAt(0)
        assertTrue(row.width < 120)
        val parts = listOf(R.id.foldrname, R.id.foldrname1, R.id.foldrname_date, R.id.optionmenu_recyclerview)
            .map { row.findViewById<View>(it)!!.run { Rect(left, top, right, bottom) } }
        // Every pair of the four parts must be disjoint, and the name must take more than half the
        // row's width.
        for (i in parts.indices) for (j in i + 1 until parts.size) assertFalse("$i, $j", Rect.intersects(parts[i], parts[j]))
        assertTrue(parts[0].width() > row.width / 2)
    }

    @Test
    fun theSelectionBarDeletesTheSelectedFiles() {
        File(root, "a.txt").writeText("a")
        File(root, "b.txt").writeText("b")
        File(root, "c.txt").writeText("c")
        launch()
        var recycler = openStorage()
        // The long click starts a selection with a.txt, and the plain click on b.txt adds it and
        // brings up the selection bar.
        row(recycler, "a.txt").performLongClick()
        idle()
        recycler = awaitList()
        row(recycler, "b.txt").performClick()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.selection_bar)!!.visibility)
        activity.findViewById<View>(R.id.selection_delete)!!.performClick()
        idle()
        assertEquals(listOf("c.txt"), names(awaitList()))
        assertFalse(File(root, "a.txt").exists())
        assertFalse(File(root, "b.txt").exists())
        // The bar hides once the selected files are deleted.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.selection_bar)!!.visibility)
    }

    @Test
    fun aRowUntickedAfterItsRowsWereBoundAgainIsNotDeleted() {
        File(root, "a.txt").writeText("a")
        File(root, "b.txt").writeText("b")
        launch()
        row(openStorage(), "a.txt").performLongClick()
        idle()
        var recycler = awaitList()
        // scrolling binds the rows again
        recycler.adapter!!.notifyDataSetChanged()
        recycler = awaitList()
        // b.txt is ticked, then a.txt, selected before the rows were bound again, is unticked; the
        // delete must take only b.txt, so selection state has to survive rebinding.
        row(recycler, "b.txt").performClick()
        row(recycler, "a.txt").performClick()
        idle()
        activity.findViewById<View>(R.id.selection_delete)!!.performClick()
        idle()
        assertTrue(File(root, "a.txt").exists())
        assertFalse(File(root, "b.txt").exists())
    }
}
