/*
 * Robolectric tests for the app.files helpers: AppPreferences defaults and persistence, FileUtils
 * size formatting, child counting and storage paths, FileEntry's type and child count, and
 * FileViewModel's LiveData. Each test builds its files under Robolectric's external storage
 * directory through newDir and touch. The hidden-files setting written through the shared
 * AppPreferences instance is the one FileEntry reads when it counts children.
 */
package app.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppFilesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void stopKoin() {
        // the application (AppClass) starts Koin again in each test
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void preferencesGiveTheirDefaultsUntilSaved() {
        AppPreferences prefs = new AppPreferences(context);
        assertEquals("", prefs.get("k"));
        assertNull(prefs.get3("k3"));
        assertEquals(-1, prefs.get_hiddenFiles("hidden"));
        assertEquals(1, prefs.get_nameascending("sort"));
        assertEquals("English", prefs.get_langages("lang"));
        assertEquals("en", prefs.get_LanguageCode("code"));
        assertFalse(prefs.getDarMode());

        prefs.saveData("k", "v");
        prefs.saveData3("k3", "del");
        prefs.saveData_hiddenFiles("hidden", 20);
        prefs.saveData_nameascending("sort", 5);
        prefs.saveData_languages("lang", "French");
        prefs.saveData_setLanguageCode("code", "fr");
        prefs.setDarkMode(true);
        // A second instance must see every saved value, so the values live in the shared store
        // rather than in the AppPreferences object that wrote them.
        AppPreferences again = new AppPreferences(context);
        assertEquals("v", again.get("k"));
        assertEquals("del", again.get3("k3"));
        assertEquals(20, again.get_hiddenFiles("hidden"));
        assertEquals(5, again.get_nameascending("sort"));
        assertEquals("French", again.get_langages("lang"));
        assertEquals("fr", again.get_LanguageCode("code"));
        assertTrue(again.getDarMode());
    }

    @Test
    public void formatFileSizePicksUnitAndDecimals() {
        // Fixes the decimal separator to a point; under a comma locale 1536 bytes would not read
        // "1.50 KB".
        Locale.setDefault(Locale.US);
        // Worked cases: 1536 / 1024 = 1.5 shows two decimals, 2048 is exactly 2 KB and shows none,
        // 1024 itself stays in bytes so KB starts only above 1024, and 5 GiB / 4 gives 1.25 GB.
        assertEquals("1.50 KB", FileUtils.formatFileSize(1536));
        assertEquals("2 KB", FileUtils.formatFileSize(2048));
        assertEquals("1024 B", FileUtils.formatFileSize(1024));
        assertEquals("3 MB", FileUtils.formatFileSize(3L * 1024 * 1024));
        assertEquals("1.25 GB", FileUtils.formatFileSize(5L * 1024 * 1024 * 1024 / 4));
    }

    @Test
    public void directChildrenCountSkipsHiddenUnlessAsked() throws IOException {
        File dir = newDir("count");
        touch(new File(dir, "a.txt"));
        touch(new File(dir, ".hidden"));
        new File(dir, "sub").mkdir();
        touch(new File(dir, "sub/deep.txt"));
        // dir holds a.txt, .hidden and sub: 2 without hidden entries, 3 with them; deep.txt inside
        // sub never counts, and a plain file counts 0.
        assertEquals(2, FileUtils.getDirectChildrenCount(dir, false));
        assertEquals(3, FileUtils.getDirectChildrenCount(dir, true));
        assertEquals(0, FileUtils.getDirectChildrenCount(new File(dir, "a.txt"), true));
    }

    @Test
    public void storagePathsFallBackToExternalStorage() {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Precondition: the device-style path is absent under Robolectric, so every getter below
        // must fall back to the external storage root.
        assertFalse(new File("/storage/emulated/0").exists());
        assertEquals(root, FileUtils.getInternalStoragePath());
        assertEquals(new File(root), FileUtils.getInternalStorage());
        assertEquals(root + "/Extract", FileUtils.getExtractPath());
        assertEquals(new File(root + "/Extract"), FileUtils.getExtractDir());
        assertEquals(root + "/7zipArchiver", FileUtils.getArchivePath());
        assertEquals(new File(root + "/7zipArchiver"), FileUtils.getArchiveDirectory());
    }

    @Test
    public void fileEntryTakesTypeAfterLastDotAndCountsChildrenPerHiddenPreference() throws IOException {
        File dir = newDir("entry");
        File file = new File(dir, "report.tar.gz");
        touch(file);
        touch(new File(dir, ".dot"));
        FileEntry fileEntry = new FileEntry();
        fileEntry.setFile(context, file);
        // The type is what follows the last dot, so "report.tar.gz" gives "gz", while a folder
        // gives an empty type.
        assertEquals("gz", fileEntry.getFileType());
        assertEquals("report.tar.gz", fileEntry.getFileName());
        assertFalse(fileEntry.isDirectory());

        FileEntry folder = new FileEntry();
        folder.setFile(context, dir);
        assertTrue(folder.isDirectory());
        assertEquals("", folder.getFileType());
        // dir holds report.tar.gz and .dot, so with the default hidden setting 1 child counts;
        // after saving 20 under "hidden", calling setFile again gives 2, so setFile reads the
        // setting on each call.
        assertEquals(1, folder.getChildren());
        AppPreferences.getInstance(context).saveData_hiddenFiles("hidden", 20);
        folder.setFile(context, dir);
        assertEquals(2, folder.getChildren());
    }

    @Test
    public void fileViewModelValuesReachObservers() {
        FileViewModel viewModel = new FileViewModel();
        String[] seen = new String[1];
        viewModel.getHeaderText().observeForever(s -> seen[0] = s);
        viewModel.setHeaderText("Images");
        // Idles the main looper before checking, so that a value delivered through the main thread
        // has reached the observer.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Images", seen[0]);

        ArrayList<FileEntry> list = new ArrayList<>();
        MutableLiveData<ArrayList<FileEntry>> holder = viewModel.getListFileEntry();
        viewModel.setFileEntry(list);
        // Reference equality: the view model keeps the very list it was given, in the same
        // LiveData object it handed out before the call.
        assertTrue(holder.getValue() == list);
    }

    private File newDir(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), name);
        dir.mkdirs();
        return dir;
    }

    private static void touch(File file) throws IOException {
        // Opening and closing a FileOutputStream creates an empty file, or truncates an existing
        // one.
        new FileOutputStream(file).close();
    }
}
