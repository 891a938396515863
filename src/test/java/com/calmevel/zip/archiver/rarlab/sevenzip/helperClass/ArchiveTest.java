/*
 * Exercises Archive's createArchive and extractArchive the way the compress sheet and the reader
 * call them, through recording callbacks. makeFiles builds a photos tree, with a nested folder, an
 * empty folder, a text file, 150,000 seeded random bytes and a zero-length file, plus a lone
 * report.txt. create names each archive from the source name and the format's mainExtension and
 * looks up the format's index by name. The tests round-trip every offered format and check that
 * passwords are asked once and that wrong or cancelled answers leave nothing. They also write
 * every method the sheet lists, refuse unwritable cases, fail on damaged input and read the
 * fixtures 7-Zip made. RecordingUpdate and RecordingExtract count progress and password prompts.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.helperClass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.calmevel.zip.archiver.rarlab.sevenzip.utils.CFormatInfo;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.CompressConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * The archive engine, as the compress sheet and the archive reader call it. Run in Robolectric's sandbox like the
 * app's other tests, so that 7-Zip's native library is loaded by one class loader in the test JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {
    /**
     * A fresh temporary root per test, removed afterwards; all archives and output folders go
     * under it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void stopKoin() {
        // The Java entry point of Koin's top-level stopKoin, ending the context the app started
        // for this test.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /**
     * JUnit makes a new instance per test, so each test gets its own Archive.
     */
    private final Archive archive = new Archive();
    private File folder;
    private File single;

    @Before
    public void makeFiles() throws IOException {
        folder = tmp.newFolder("photos");
        File nested = new File(folder, "2024/summer");
        // The empty folder and the zero-length file check that both survive a round trip, not just
        // files with content.
        assertTrue(nested.mkdirs());
        assertTrue(new File(folder, "empty").mkdir());
        write(new File(folder, "notes.txt"), "first notes\n".repeat(300).getBytes());
        write(new File(nested, "beach.bin"), random(150_000));
        write(new File(folder, "2024/zero.txt"), new byte[0]);
        // The lone file holds "a report line\n", 14 bytes, 5000 times: 70,000 bytes for the
        // single-file formats.
        single = new File(tmp.getRoot(), "report.txt");
        write(single, "a report line\n".repeat(5000).getBytes());
    }

    private static byte[] random(int size) {
        byte[] bytes = new byte[size];
        // A fixed seed gives the same bytes on every run, so a failure can be reproduced.
        new Random(4).nextBytes(bytes);
        return bytes;
    }

    private static void write(File file, byte[] bytes) throws IOException {
        Files.write(file.toPath(), bytes);
    }

    /**
     * Finds the format's position in getSupportedFormats by exact name and fails with that name if
     * it is not offered.
     */
    private int formatIndex(String name) {
        List<Archive.ArchiveFormat> formats = archive.getSupportedFormats();
        for (int i = 0; i < formats.size(); i++) {
            if (formats.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * As UpdateTask calls it with the sheet's defaults: level 5, -1 where the sheet has no list,
     * solid blocks of 2 GB (only 7z reads them).
     */
    private int create(String format, File source, String method, String password, String encryption,
                       RecordingUpdate callback) {
        // For folder photos and format 7z this gives photos.<mainExtension>; callers that rebuild
        // the name as source.getName() + "." + format expect mainExtension to equal the format
        // name.
        String name = source.getName() + "." + archive.getSupportedFormats().get(formatIndex(format)).mainExtension;
        // Only 7z gets the solid flag; 1L << 31 is 2,147,483,648 bytes, the 2 GB block size.
        return archive.createArchive(new File(tmp.getRoot(), name).getPath(), new String[]{source.getPath()}, 1,
                5, -1, -1, false, format.equals("7z"), 1L << 31, method, encryption, formatIndex(format), false, true,
                password, false, callback);
    }

    /**
     * Recurses over both trees, sorting names first because File.list gives no order, and compares
     * file contents byte for byte.
     */
    private static void assertSameTree(File expected, File actual) throws IOException {
        assertEquals(expected.getPath(), expected.isDirectory(), actual.isDirectory());
        if (expected.isDirectory()) {
            String[] names = expected.list();
            String[] got = actual.list();
            java.util.Arrays.sort(names);
            java.util.Arrays.sort(got);
            assertArrayEquals(actual.getPath(), names, got);
            for (String name : names) {
                assertSameTree(new File(expected, name), new File(actual, name));
            }
        } else {
            assertArrayEquals(actual.getPath(), Files.readAllBytes(expected.toPath()), Files.readAllBytes(actual.toPath()));
        }
    }

    @Test
    public void everyOfferedFormatComesBackByteForByte() throws IOException {
        // 7z with LZMA2 (the default) is 7-Zip's own writing, with BZip2 Java's.
        String[][] cases = {{"zip", "folder", ""}, {"7z", "folder", ""}, {"7z", "folder", "BZip2"},
                {"tar", "folder", ""}, {"gzip", "file", ""}, {"bzip2", "file", ""}, {"xz", "file", ""}};
        for (String[] c : cases) {
            File source = c[1].equals("folder") ? folder : single;
            RecordingUpdate update = new RecordingUpdate();
            // Every format must return 0 and report completion equal to its total.
            assertEquals(c[0], 0, create(c[0], source, c[2], "", "", update));
            assertEquals(c[0], update.total, update.completed);
            // Folder archives must carry the top folder in entry paths, such as photos/notes.txt,
            // so output is compared under out/photos.
            assertTrue(c[0], update.paths.contains(c[1].equals("folder") ? "photos/notes.txt" : "report.txt"));

            File out = tmp.newFolder();
            RecordingExtract extract = new RecordingExtract(null);
            String name = source.getName() + "." + c[0];
            assertEquals(c[0], 0, archive.extractArchive(new File(tmp.getRoot(), name).getPath(), out.getPath(), extract));
            assertEquals(c[0], extract.total, extract.completed);
            // Unencrypted archives must never ask for a password.
            assertEquals(c[0], 0, extract.passwordAsks);
            assertSameTree(source, new File(out, source.getName()));
        }
    }

    @Test
    public void encryptedArchivesOpenOnlyWithTheirPassword() throws IOException {
        // {format, encryption method, compression method}: 7z by 7-Zip (LZMA2) and by Java (BZip2)
        String[][] cases = {{"zip", "AES256", ""}, {"zip", "", ""}, {"7z", "", ""}, {"7z", "", "BZip2"}};
        for (String[] c : cases) {
            // The label joins format and methods so a failing assertion names the case, for
            // example "zip AES256".
            String label = c[0] + " " + c[1] + c[2];
            File source = c[0].equals("zip") ? folder : single;
            assertEquals(label, 0, create(c[0], source, c[2], "s3cret pass", c[1], new RecordingUpdate()));
            String path = new File(tmp.getRoot(), source.getName() + "." + c[0]).getPath();

            // A wrong password, then null for a cancelled prompt: each must fail, ask exactly once
            // and leave the output folder empty.
            for (String wrong : new String[]{"wrong pass", null}) {
                File out = tmp.newFolder();
                RecordingExtract extract = new RecordingExtract(wrong);
                assertNotEquals(label + " " + wrong, 0, archive.extractArchive(path, out.getPath(), extract));
                assertEquals(label, 1, extract.passwordAsks);
                assertEquals(label + " " + wrong + " left files", 0, out.list().length);
            }
            File out = tmp.newFolder();
            RecordingExtract extract = new RecordingExtract("s3cret pass");
            // The right password succeeds, still with a single prompt.
            assertEquals(label, 0, archive.extractArchive(path, out.getPath(), extract));
            assertEquals(label, 1, extract.passwordAsks);
            assertSameTree(source, new File(out, source.getName()));
        }
    }

    /** Each method the compress sheet offers (CompressConstants's tables) writes an archive. */
    @Test
    public void everyMethodTheSheetOffersWrites() {
        // Covers every format in CompressConstants.g_Formats crossed with each of its MethodIDs; a
        // method's name is found by its ordinal in kMethodsNames.
        for (CFormatInfo info : CompressConstants.g_Formats) {
            for (CompressConstants.EMethodID method : info.MethodIDs) {
                String format = info.Name.toLowerCase(Locale.ROOT);
                // Formats with KeepName pack the lone file; the others pack the folder.
                File source = archive.getSupportedFormats().get(formatIndex(format)).KeepName ? single : folder;
                String name = CompressConstants.kMethodsNames[method.ordinal()];
                assertEquals(format + " " + name, 0, create(format, source, name, "", "", new RecordingUpdate()));
            }
        }
    }

    @Test
    public void whatNoPackageWritesIsRefusedWithoutAFile() {
        // A wim request must fail and leave no photos.wim behind.
        assertNotEquals(0, create("wim", folder, "", "", "", new RecordingUpdate()));
        assertFalse(new File(tmp.getRoot(), "photos.wim").exists());
        // PPMd in 7z and BZip2 in zip must also return nonzero; the zip case must leave no
        // photos.zip.
        assertNotEquals(0, create("7z", folder, "PPMd", "", "", new RecordingUpdate()));
        assertNotEquals(0, create("zip", folder, "BZip2", "", "", new RecordingUpdate()));
        assertFalse(new File(tmp.getRoot(), "photos.zip").exists());
    }

    @Test
    public void damagedArchivesFail() throws IOException {
        for (String format : new String[]{"zip", "7z", "xz"}) {
            File source = format.equals("xz") ? single : folder;
            assertEquals(0, create(format, source, "", "", "", new RecordingUpdate()));
            File file = new File(tmp.getRoot(), source.getName() + "." + format);
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                // Overwrites 64 bytes starting a third of the way in; for a 3,000-byte archive
                // that is bytes 1000 to 1063.
                raf.seek(raf.length() / 3);
                raf.write(random(64));
            }
            File out = tmp.newFolder();
            assertNotEquals(format, 0, archive.extractArchive(file.getPath(), out.getPath(), new RecordingExtract(null)));
            // A failed extraction must leave the output folder empty.
            assertEquals(format, 0, out.list().length);
        }
        // 500 random bytes under a .7z name must fail as not being an archive.
        File notAnArchive = new File(tmp.getRoot(), "fake.7z");
        write(notAnArchive, random(500));
        assertNotEquals(0, archive.extractArchive(notAnArchive.getPath(), tmp.newFolder().getPath(), new RecordingExtract(null)));
    }

    /** wim, and zip entries packed with BZip2, go to 7-Zip itself (fixtures made by 7-Zip). */
    @Test
    public void sevenZipReadsWhatJavaCannot() throws IOException {
        for (String fixture : new String[]{"box.wim", "bzip2method.zip"}) {
            File file = new File(tmp.getRoot(), fixture);
            // The resource name is relative, so each fixture is read from this class's package on
            // the test classpath.
            try (java.io.InputStream in = getClass().getResourceAsStream(fixture)) {
                Files.copy(in, file.toPath());
            }
            File out = tmp.newFolder();
            RecordingExtract extract = new RecordingExtract(null);
            assertEquals(fixture, 0, archive.extractArchive(file.getPath(), out.getPath(), extract));
            assertEquals(fixture, extract.total, extract.completed);
            assertEquals("hello from wim\n", new String(Files.readAllBytes(new File(out, "box/inner/hello.txt").toPath())));
            assertEquals("top file\n", new String(Files.readAllBytes(new File(out, "box/top.txt").toPath())));
        }
    }

    /**
     * total stays -1 until setTotal is called; getStream records each entry path; every callback
     * returns 0.
     */
    static class RecordingUpdate implements UpdateCallback {
        long total = -1;
        long completed;
        final List<String> paths = new ArrayList<>();

        public long openSetCompleted(long files, long bytes) { return 0; }
        public long setTotal(long size) { total = size; return 0; }
        public long setCompleted(long completeValue) { completed = completeValue; return 0; }
        public long setRatioInfo(long inSize, long outSize) { return 0; }
        public long getStream(String path, boolean isAnti) { paths.add(path); return 0; }
        public long setOperationResult(long opRes) { return 0; }
        public long openCheckBreak() { return 0; }
        public long setNumFiles(long numFiles) { return 0; }
        public long scanProgress(long totalSize, long numFiles, String path) { return 0; }
        public long startArchive(String name, boolean updating) { return 0; }
        public long checkBreak() { return 0; }
        public void addErrorMessage(String msg) { }
    }

    /** Answers the password it is given (null cancels) and records progress. */
    static class RecordingExtract implements ExtractCallback {
        final String answer;
        int passwordAsks;
        long total = -1;
        long completed;
        String pass;

        RecordingExtract(String answer) { this.answer = answer; }

        /**
         * Counts each prompt and returns the same answer every time, null included.
         */
        public String cryptoGetTextPassword(String password) { passwordAsks++; return answer; }
        public long setTotal(long total) { this.total = total; return 0; }
        public long setCompleted(long value) { completed = value; return 0; }
        /**
         * Results up to 3 return 0, and any higher one returns 1.
         */
        public long setOperationResult(int operationResult, long numfiles, boolean encrypted) { return operationResult <= 3 ? 0 : 1; }
        public long open_SetTotal(long files, long bytes) { return 0; }
        public long open_SetCompleted(long files, long bytes) { return 0; }
        public long open_GetPasswordIfAny(String password) { return 0; }
        public boolean open_WasPasswordAsked() { return false; }
        public void open_ClearPasswordWasAskedFlag() { }
        public long open_CryptoGetTextPassword(String password) { return 0; }
        public long open_CheckBreak() { return 0; }
        /**
         * The password handed in here is returned by guiGetPassword, and guiIsPasswordSet turns
         * true once it is non-null.
         */
        public void guiSetPassword(String pass) { this.pass = pass; }
        public String guiGetPassword() { return pass; }
        public boolean guiIsPasswordSet() { return pass != null; }
        public void addErrorMessage(String message) { }
        public void beforeOpen(String name) { }
        public void openResult(String name, long result, boolean encrypted) { }
        public long askOverwrite(String existName, long existTime, long existSize, String newName, long newTime, long newSize, int answer) { return 0; }
        public long askWrite(String srcPath, int srcIsFolder, long srcTime, long srcSize, String destPathRequest, String destPathResult, int writeAnswer) { return 0; }
        public long prepareOperation(String name, boolean isFolder, int askExtractMode, long position) { return 0; }
        public long setCurrentFilePath(String filePath, long numFilesCur) { return 0; }
        public long setNumFiles(long numFiles) { return 0; }
        public long setRatioInfo(long inSize, long outSize) { return 0; }
        public void extractResult(long result) { }
        public long setPassword(String aPassword) { return 0; }
        public long showMessage(String message) { return 0; }
        public long thereAreNoFiles() { return 0; }
        public long messageError(String message) { return 0; }
    }
}
