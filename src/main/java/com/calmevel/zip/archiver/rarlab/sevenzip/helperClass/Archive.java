/*
 * Packs files into 7z, zip, tar, gzip, bzip2 or xz archives and unpacks those formats plus wim,
 * reporting progress and taking stop requests through UpdateCallback and ExtractCallback.
 * createArchive checks the format and method, flattens the inputs with scan into a list of Items,
 * and hands that list to a Packer, which writes one format and has the half-written archive
 * deleted on failure or stop. extractArchive hands the archive to an Unpacker, which picks a
 * reader by extension or signature, writes entries under the output folder while recording
 * everything it creates, and removes those again on any failure. When a Java reader meets a
 * compression method it lacks, the Unpacker discards its output and reads the archive again
 * through the native 7-Zip library, which is loaded once and shared by both directions. Results
 * travel as ints: the E_ constants for whole operations and the k constants for single entries.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.helperClass;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import net.sf.sevenzipjbinding.ExtractAskMode;
import net.sf.sevenzipjbinding.ExtractOperationResult;
import net.sf.sevenzipjbinding.IArchiveExtractCallback;
import net.sf.sevenzipjbinding.IArchiveOpenCallback;
import net.sf.sevenzipjbinding.ICryptoGetTextPassword;
import net.sf.sevenzipjbinding.IInArchive;
import net.sf.sevenzipjbinding.IOutCreateArchive7z;
import net.sf.sevenzipjbinding.IOutCreateCallback;
import net.sf.sevenzipjbinding.IOutItem7z;
import net.sf.sevenzipjbinding.ISequentialInStream;
import net.sf.sevenzipjbinding.ISequentialOutStream;
import net.sf.sevenzipjbinding.PropID;
import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipException;
import net.sf.sevenzipjbinding.impl.OutItemFactory;
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream;
import net.sf.sevenzipjbinding.impl.RandomAccessFileOutStream;

import org.apache.commons.compress.PasswordRequiredException;
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.archivers.sevenz.SevenZMethod;
import org.apache.commons.compress.archivers.sevenz.SevenZMethodConfiguration;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipParameters;
import org.apache.commons.compress.compressors.xz.XZCompressorInputStream;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZOutputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The archive engine behind the compress sheet and the archive reader. 7-Zip itself
 * (7-Zip-JBinding, a native library for each machine) writes 7z with LZMA2, the default; Java
 * writes the rest: 7z with LZMA, BZip2 or Copy, level 0 (and LZMA2 when the native library is
 * missing)
 * through Commons Compress, tar, gzip and bzip2 through Commons Compress, xz through XZ for Java,
 * zip through zip4j (ZipCrypto or AES-256). Reading goes through the same Java packages, and 7-Zip
 * reads what they can't: wim, and entries packed with methods they lack (PPMd, BZip2 or LZMA
 * inside zip, ...).
 */
public class Archive {

    /**
     * Whole-operation results with the usual HRESULT names; as Java ints the hex values overflow
     * to negative numbers, so only S_OK is zero or positive.
     */
    public static final int S_OK = 0;
    public static final int E_NOTIMPL = 0x80004001;
    public static final int E_ABORT = 0x80004004;
    public static final int E_FAIL = 0x80004005;
    public static final int E_INVALIDARG = 0x80070057;

    // Results of one entry, numbered as 7-Zip numbers them. extractArchive returns the first one
    // that is not kOK.
    public static final int kOK = 0;
    /**
     * ExtractCallbackImpl passes 7-Zip's result ordinal straight through, so any ordinal without a
     * constant here still comes back from extractArchive unchanged.
     */
    public static final int kUnsupportedMethod = 1;
    public static final int kDataError = 2;
    public static final int kCRCError = 3;
    public static final int kUnexpectedEnd = 5;
    public static final int kIsNotArc = 7;
    public static final int kHeadersError = 8;
    public static final int kWrongPassword = 9;

    /**
     * 64 KiB; each Packer and Unpacker allocates one such buffer and reuses it for every entry.
     */
    private static final int kBufferSize = 1 << 16;

    /**
     * A format the engine knows. UpdateEnabled: it can be chosen for a new archive. KeepName: it
     * packs one file and names the archive after it.
     */
    public static class ArchiveFormat {
        public final String name;
        public final String mainExtension;
        /**
         * Every entry in getSupportedFormats sets this true, wim included, although createArchive
         * refuses wim with E_NOTIMPL.
         */
        public final boolean UpdateEnabled;
        public final boolean KeepName;

        public ArchiveFormat(String name, String mainExtension, boolean updateEnabled, boolean keepName) {
            this.name = name;
            this.mainExtension = mainExtension;
            this.UpdateEnabled = updateEnabled;
            this.KeepName = keepName;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * In this order, so that the compress sheet's fixed positions keep their meaning: the
     * single-file formats first (its drop-down hides positions 0-2), 7z at 4 and zip at 6, or at 3
     * without the single-file formats. The extensions are the ones the archive reader lists.
     */
    public List<ArchiveFormat> getSupportedFormats() {
        // A new list on every call, so a caller changing it does not affect createArchive, which
        // builds its own and indexes it by formatIndex.
        List<ArchiveFormat> formats = new ArrayList<>();
        // bzip2, gzip and xz are the KeepName formats: createArchive accepts exactly one regular
        // file for them.
        formats.add(new ArchiveFormat("bzip2", "bzip2", true, true));
        formats.add(new ArchiveFormat("gzip", "gzip", true, true));
        formats.add(new ArchiveFormat("xz", "xz", true, true));
        formats.add(new ArchiveFormat("tar", "tar", true, false));
        formats.add(new ArchiveFormat("7z", "7z", true, false));
        formats.add(new ArchiveFormat("wim", "wim", true, false));
        formats.add(new ArchiveFormat("zip", "zip", true, false));
        return formats;
    }

    /**
     * The machine's RAM in bytes, from /proc/meminfo; the heap limit when that can't be read.
     */
    public static long getRamSize() {
        // Only Linux-style systems have this file; anywhere else opening it throws and the catch
        // falls through to the heap limit.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // A line such as 'MemTotal:  8000000 kB' loses every non-digit, leaving
                    // 8000000, and times 1024 gives 8192000000 bytes.
                    return Long.parseLong(line.replaceAll("[^0-9]", "")) * 1024;
                }
            }
        } catch (Exception ignored) {
        }
        // Also reached when the file has no MemTotal line or its number fails to parse.
        return Runtime.getRuntime().maxMemory();
    }

    // ---------------------------------------------------------------------------------------
    // Compress

    /** A file or folder to pack and its path inside the archive. */
    /** Where copied bytes go: an OutputStream, or 7z's SevenZOutputFile, which is none. */
    private interface Sink {
        /**
         * Lets Packer.copy feed one loop into either kind of destination through a method
         * reference such as out::write.
         */
        void write(byte[] buffer, int offset, int length) throws IOException;
    }

    /** Where copied bytes come from: an InputStream, or 7z's SevenZFile, which is none. */
    private interface Source {
        /**
         * Returns the count read; 0 or less ends Unpacker.copy's loop.
         */
        int read(byte[] buffer) throws IOException;
    }

    /**
     * One entry to write: a regular file or a folder, plus the slash-separated path scan gives it
     * inside the archive.
     */
    private static class Item {
        final File file;
        final String name;

        Item(File file, String name) {
            this.file = file;
            this.name = name;
        }
    }

    /** Thrown when a callback asks to stop. */
    private static class AbortException extends IOException {
    }

    /**
     * Writes archiveName from the first numFiles of files (folders with all they hold), each
     * stored under its own name. formatIndex points into getSupportedFormats(); level,
     * dictionary (bytes), order (word size) are -1 for the format's default, as are an empty
     * method and encryptionMethod ("AES256" picks AES-256 for zip; 7z always uses it). A password
     * encrypts 7z and zip. For 7z with LZMA2, 7-Zip takes the level, solid block size (bytes; 0 is
     * non-solid, Long.MAX_VALUE one block) and threads, and picks the dictionary and word size from
     * the level; the other 7z methods are written non-solid. Header encryption is asked of 7-Zip,
     * but 7-Zip-JBinding 16.02-2.01 leaves the headers plain (its issue 77); the sheet never asks.
     * Returns S_OK, E_NOTIMPL for a format or method no served package writes (wim, PPMd, zip
     * methods other than Deflate), E_INVALIDARG when a single-file format gets more or a folder,
     * E_ABORT when the callback stops it, or E_FAIL.
     */
    public int createArchive(String archiveName, String[] files, int numFiles, int level, int dictionary, int order,
                             boolean orderMode, boolean solidIsSpecified, long solidBlockSize, String method,
                             String encryptionMethod, int formatIndex, boolean encryptHeaders,
                             boolean encryptHeadersIsAllowed, String password, boolean multiThreadIsAllowed,
                             UpdateCallback callback) {
        List<ArchiveFormat> formats = getSupportedFormats();
        // Only the first numFiles paths of files are read, so the array must hold at least that
        // many; a count of 0 or less is refused.
        if (formatIndex < 0 || formatIndex >= formats.size() || numFiles <= 0) {
            return E_INVALIDARG;
        }
        ArchiveFormat format = formats.get(formatIndex);
        // A null method counts as empty, meaning the format's default.
        String methodName = method == null ? "" : method;
        // Only negative levels mean default; 0 is kept and means store (Copy for 7z, STORE for
        // zip).
        if (level < 0) {
            level = 5;
        }
        // An empty password means no encryption; below, the password is passed on as null in that
        // case.
        boolean encrypt = password != null && !password.isEmpty();

        // Methods no served package writes are refused before anything is touched.
        if (format.name.equals("wim")) {
            return E_NOTIMPL;
        }
        // && binds tighter than ||, so this is two tests: a 7z method outside the four that get
        // written, or a zip method other than Deflate. Level 0 skips both, since it stores
        // whatever the method is.
        if (level > 0 && format.name.equals("7z") && !methodName.isEmpty()
                && !Arrays.asList("LZMA2", "LZMA", "BZip2", "Copy").contains(methodName)
                || level > 0 && format.name.equals("zip") && !methodName.isEmpty() && !methodName.equals("Deflate")) {
            return E_NOTIMPL;
        }

        List<Item> items = new ArrayList<>();
        // A one-element array so the recursive scan can add to one running byte total.
        long[] totals = new long[1];
        try {
            for (int i = 0; i < numFiles; i++) {
                File file = new File(files[i]);
                // A missing input stops before the archive file is created, with its path handed
                // to the callback.
                if (!file.exists()) {
                    callback.addErrorMessage(file.getPath());
                    return E_FAIL;
                }
                scan(file, file.getName(), items, totals, callback);
            }
        } catch (AbortException e) {
            return E_ABORT;
        }
        // Checked after scanning, so a folder is caught here as well: it would add itself plus its
        // contents.
        if (format.KeepName && (items.size() != 1 || items.get(0).file.isDirectory())) {
            return E_INVALIDARG;
        }

        callback.setNumFiles(items.size());
        callback.setTotal(totals[0]);
        callback.startArchive(archiveName, false);
        File archive = new File(archiveName);
        // The Packer accumulates byte progress across all items in this one archive.
        Packer packer = new Packer(archive, callback);
        try {
            switch (format.name) {
                case "7z":
                    // Evaluated left to right: level 0 or a method other than LZMA2 goes straight
                    // to Java; otherwise 7-Zip writes it, and only a false return (native library
                    // not loadable) falls back to Java, where the empty method then means LZMA2.
                    if (level == 0 || !(methodName.isEmpty() || methodName.equals("LZMA2"))
                            || !packer.write7zNative(items, level, solidIsSpecified, solidBlockSize,
                            multiThreadIsAllowed, encrypt ? password : null, encryptHeaders && encryptHeadersIsAllowed)) {
                        packer.write7z(items, level, dictionary, order, methodName, encrypt ? password : null);
                    }
                    break;
                case "zip":
                    packer.writeZip(items, level, encrypt ? password : null, encryptionMethod);
                    break;
                case "tar":
                    packer.writeTar(items);
                    break;
                default:
                    // The KeepName formats; items holds just the one file, as checked above.
                    packer.writeSingle(format.name, items.get(0).file, level, dictionary, order);
                    break;
            }
            return S_OK;
        } catch (AbortException e) {
            // The partly written archive is removed on stop and on failure alike.
            archive.delete();
            return E_ABORT;
        } catch (Exception | OutOfMemoryError e) {
            archive.delete();
            // OutOfMemoryError is caught too, so running out of heap ends in E_FAIL; the
            // exception's toString stands in when it has no message, so the callback always gets
            // some text.
            callback.addErrorMessage(String.valueOf(e.getMessage() != null ? e.getMessage() : e));
            return E_FAIL;
        }
    }

    /** Lists file (and what a folder holds, by name) with its path inside the archive. */
    private static void scan(File file, String name, List<Item> items, long[] totals, UpdateCallback callback)
            throws AbortException {
        // Checked once per path, so a stop during a deep folder walk takes effect at the next
        // file.
        if (callback.openCheckBreak() != 0) {
            throw new AbortException();
        }
        // A folder is listed before its contents, so writers emit the folder entry before the
        // entries inside it.
        items.add(new Item(file, name));
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null for a folder that can't be read; that folder is then packed
            // empty.
            if (children != null) {
                // Sorting makes the entry order independent of listFiles, whose order is
                // unspecified.
                Arrays.sort(children);
                for (File child : children) {
                    scan(child, name + "/" + child.getName(), items, totals, callback);
                }
            }
        } else {
            // Only regular files add to the total, which becomes the callback's 100 percent.
            totals[0] += file.length();
        }
        callback.scanProgress(totals[0], items.size(), file.getPath());
        callback.openSetCompleted(items.size(), totals[0]);
    }

    /** Writes one archive, reporting each item and the bytes read to the callback. */
    private static class Packer {
        final File archive;
        final UpdateCallback callback;
        final byte[] buffer = new byte[kBufferSize];
        /**
         * Bytes read so far across all items; on the 7-Zip path it is overwritten with 7-Zip's own
         * count.
         */
        long completed;

        Packer(File archive, UpdateCallback callback) {
            this.archive = archive;
            this.callback = callback;
        }

        /**
         * Runs before each item: a nonzero checkBreak aborts, otherwise the item is announced by
         * its archive name.
         */
        void begin(Item item) throws AbortException {
            if (callback.checkBreak() != 0) {
                throw new AbortException();
            }
            callback.getStream(item.name, false);
        }

        /**
         * Every finished item reports OK and a ratio of input bytes so far to the archive file's
         * current length on disk.
         */
        void end() {
            callback.setOperationResult(kOK);
            callback.setRatioInfo(completed, archive.length());
        }

        /**
         * Reads in kBufferSize chunks and reports progress after each chunk, so large files
         * produce many setCompleted calls.
         */
        void copy(File file, Sink out) throws IOException {
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    completed += n;
                    callback.setCompleted(completed);
                }
            }
        }

        /** LZMA2 options at preset level, with the dictionary and word size when given. */
        static LZMA2Options lzmaOptions(int level, int dictionary, int order) throws IOException {
            // XZ presets run 0..9, so higher levels are clamped: level 12 gives preset 9.
            LZMA2Options options = new LZMA2Options(Math.min(level, 9));
            if (dictionary > 0) {
                // A dictionary below the library's minimum is raised to it instead of failing.
                options.setDictSize(Math.max(dictionary, LZMA2Options.DICT_SIZE_MIN));
            }
            // An order outside the nice-length range, the -1 default included, keeps the preset's
            // value.
            if (order >= LZMA2Options.NICE_LEN_MIN && order <= LZMA2Options.NICE_LEN_MAX) {
                options.setNiceLen(order);
            }
            return options;
        }

        /** The bzip2 block size (1..9, in 100 KB) from the dictionary, else from the level. */
        static int bzip2BlockSize(int level, int dictionary) {
            if (dictionary > 0) {
                // 100 << 10 is 102400 bytes: a 900 KiB dictionary (921600) gives 9, a 64 KiB one
                // gives 0 and is raised to 1, and 16 MiB is capped at 9.
                return Math.max(1, Math.min(9, dictionary / (100 << 10)));
            }
            // Without a dictionary, level 5 and up gives 9, level 3 or 4 gives 5, and lower levels
            // give 1.
            return level >= 5 ? 9 : (level >= 3 ? 5 : 1);
        }

        void write7z(List<Item> items, int level, int dictionary, int order, String method, String password)
                throws IOException {
            SevenZMethodConfiguration config;
            // Level 0 overrides the method, so 7z with LZMA at level 0 is stored uncompressed.
            if (level == 0 || method.equals("Copy")) {
                config = new SevenZMethodConfiguration(SevenZMethod.COPY);
            } else if (method.equals("BZip2")) {
                config = new SevenZMethodConfiguration(SevenZMethod.BZIP2, bzip2BlockSize(level, dictionary));
            } else {
                // The empty method and LZMA2 both land here; LZMA takes the same options object.
                config = new SevenZMethodConfiguration(method.equals("LZMA") ? SevenZMethod.LZMA : SevenZMethod.LZMA2,
                        lzmaOptions(level, dictionary, order));
            }
            try (SevenZOutputFile out = password == null ? new SevenZOutputFile(archive)
                    : new SevenZOutputFile(archive, password.toCharArray())) {
                // Set before the first entry so that every entry is packed with this one method.
                out.setContentMethods(Collections.singletonList(config));
                for (Item item : items) {
                    begin(item);
                    // createArchiveEntry takes the folder flag and modification time from the
                    // file, and the name from item.name.
                    out.putArchiveEntry(out.createArchiveEntry(item.file, item.name));
                    // isFile rather than not-a-folder: folders get an entry with no data.
                    if (item.file.isFile()) {
                        copy(item.file, out::write);
                    }
                    out.closeArchiveEntry();
                    end();
                }
                // finish writes the 7z headers, which this format keeps after the packed data.
                out.finish();
            }
        }

        /**
         * 7z by 7-Zip itself. False when its native library can't be loaded here, so that Java
         * writes it instead.
         */
        boolean write7zNative(List<Item> items, int level, boolean solidIsSpecified, long solidBlockSize,
                              boolean multiThread, String password, boolean encryptHeaders) throws IOException {
            // Checked first, so a machine without the native library costs only this false return;
            // createArchive then uses write7z.
            if (!Unpacker.loadSevenZip()) {
                return false;
            }
            // The subclass also answers 7-Zip's password request; the plain callback serves the
            // case with no password.
            CreateCallback create = password == null ? new CreateCallback(items) : new EncryptingCreateCallback(items, password);
            try (RandomAccessFile file = new RandomAccessFile(archive, "rw");
                 IOutCreateArchive7z out = SevenZip.openOutArchive7z()) {
                // Mode rw keeps an existing file's bytes, so its length is cut to 0 first; a
                // shorter new archive would otherwise leave old bytes after its end.
                file.setLength(0);
                if (password != null) {
                    // Header encryption is only requested when there is a password to encrypt
                    // with.
                    out.setHeaderEncryption(encryptHeaders);
                }
                // 7-Zip levels run 0..9; higher values are clamped.
                out.setLevel(Math.min(level, 9));
                // Without solidIsSpecified 7-Zip's own default applies. 0 turns solid off,
                // Long.MAX_VALUE turns it on without a size limit, and any other value is the
                // block size in bytes.
                if (solidIsSpecified) {
                    out.setSolid(solidBlockSize != 0);
                    if (solidBlockSize != 0 && solidBlockSize != Long.MAX_VALUE) {
                        out.setSolidSize(solidBlockSize);
                    }
                }
                // 1 forces a single thread when multithreading is not allowed; 0 leaves the count
                // to 7-Zip.
                out.setThreadCount(multiThread ? 0 : 1);
                // 7-Zip pulls items by index through the callback, calling getItemInformation,
                // getStream and setOperationResult as it goes.
                out.createArchive(new RandomAccessFileOutStream(file), items.size(), create);
            } catch (SevenZipException e) {
                // The aborted flag tells a callback stop apart from a library failure, so
                // createArchive returns E_ABORT rather than E_FAIL.
                if (create.aborted) {
                    throw new AbortException();
                }
                throw new IOException(e.getMessage(), e);
            } finally {
                // Closes the last opened input file even when 7-Zip failed before reporting that
                // item's result.
                create.closeCurrent();
            }
            return true;
        }

        /** Hands 7-Zip the items and their data, and reports its progress. */
        class CreateCallback implements IOutCreateCallback<IOutItem7z> {
            final List<Item> items;
            /**
             * The input file 7-Zip is reading now; at most one is open at a time.
             */
            RandomAccessFile current;
            boolean aborted;

            CreateCallback(List<Item> items) {
                this.items = items;
            }

            void closeCurrent() {
                if (current != null) {
                    try {
                        current.close();
                    } catch (IOException ignored) {
                    }
                    current = null;
                }
            }

            @Override
            public IOutItem7z getItemInformation(int index, OutItemFactory<IOutItem7z> factory) {
                // index follows the order of the items list, whose size was passed to 7-Zip as the
                // item count.
                Item item = items.get(index);
                IOutItem7z outItem = factory.createOutItem();
                outItem.setPropertyPath(item.name);
                outItem.setPropertyIsDir(item.file.isDirectory());
                // Folders declare no data, matching the null stream getStream returns for them.
                outItem.setDataSize(item.file.isDirectory() ? 0L : item.file.length());
                outItem.setPropertyLastModificationTime(new Date(item.file.lastModified()));
                return outItem;
            }

            @Override
            public ISequentialInStream getStream(int index) throws SevenZipException {
                Item item = items.get(index);
                try {
                    // begin runs the stop check and announces the item before any file is opened.
                    begin(item);
                    // A file still open from the previous item is closed before the next one is
                    // opened.
                    closeCurrent();
                    if (item.file.isDirectory()) {
                        return null;
                    }
                    current = new RandomAccessFile(item.file, "r");
                    return new RandomAccessFileInStream(current);
                } catch (AbortException e) {
                    // The flag survives 7-Zip wrapping the exception, letting write7zNative turn
                    // it back into AbortException.
                    aborted = true;
                    throw new SevenZipException("stopped");
                } catch (IOException e) {
                    // The path goes to the user's error list; the exception then tells 7-Zip that
                    // the stream could not be opened.
                    callback.addErrorMessage(item.file.getPath());
                    throw new SevenZipException(e);
                }
            }

            @Override
            public void setOperationResult(boolean ok) {
                // ok is not checked: every item reported here counts as OK in end().
                closeCurrent();
                end();
            }

            @Override
            public void setTotal(long total) {
                callback.setTotal(total);
            }

            @Override
            public void setCompleted(long complete) {
                // 7-Zip's own byte count replaces the Packer's, so the ratios end() reports use
                // it.
                completed = complete;
                callback.setCompleted(complete);
            }
        }

        /**
         * Used only when a password is given; 7-Zip asks it for the password while encrypting.
         */
        class EncryptingCreateCallback extends CreateCallback implements ICryptoGetTextPassword {
            final String password;

            EncryptingCreateCallback(List<Item> items, String password) {
                super(items);
                this.password = password;
            }

            @Override
            public String cryptoGetTextPassword() {
                return password;
            }
        }

        void writeZip(List<Item> items, int level, String password, String encryptionMethod) throws IOException {
            // Any value containing AES in any case, such as 'aes256', selects AES; anything else,
            // null included, gives ZipCrypto when there is a password.
            boolean aes = encryptionMethod != null && encryptionMethod.toUpperCase(Locale.US).contains("AES");
            // The password array is null without a password, and then no entry is marked for
            // encryption below.
            try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(archive)),
                    password == null ? null : password.toCharArray())) {
                for (Item item : items) {
                    begin(item);
                    boolean folder = item.file.isDirectory();
                    ZipParameters parameters = new ZipParameters();
                    // The trailing slash is what marks a folder entry in zip.
                    parameters.setFileNameInZip(folder ? item.name + "/" : item.name);
                    parameters.setLastModifiedFileTime(item.file.lastModified());
                    // Folders and level 0 are stored, and a stored entry's size is given ahead: 0
                    // for a folder, else the file's length.
                    if (level == 0 || folder) {
                        parameters.setCompressionMethod(CompressionMethod.STORE);
                        parameters.setEntrySize(folder ? 0 : item.file.length());
                    } else {
                        parameters.setCompressionMethod(CompressionMethod.DEFLATE);
                        // Indexes zip4j's level enum by number, so level 5 picks its sixth value;
                        // levels above 9 are clamped.
                        parameters.setCompressionLevel(CompressionLevel.values()[Math.min(level, 9)]);
                    }
                    // Folders carry no data and stay unencrypted even with a password.
                    if (password != null && !folder) {
                        parameters.setEncryptFiles(true);
                        parameters.setEncryptionMethod(aes ? EncryptionMethod.AES : EncryptionMethod.ZIP_STANDARD);
                        // Whenever AES is chosen its keys are 256-bit.
                        parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                    }
                    out.putNextEntry(parameters);
                    if (!folder) {
                        copy(item.file, out::write);
                    }
                    out.closeEntry();
                    end();
                }
            }
        }

        void writeTar(List<Item> items) throws IOException {
            try (TarArchiveOutputStream out = new TarArchiveOutputStream(
                    new BufferedOutputStream(new FileOutputStream(archive)))) {
                // POSIX (PAX) headers let names longer than the classic 100-character tar field
                // through instead of failing.
                out.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
                // Likewise for sizes and other numbers too large for the classic octal fields,
                // such as files of 8 GiB or more.
                out.setBigNumberMode(TarArchiveOutputStream.BIGNUMBER_POSIX);
                for (Item item : items) {
                    begin(item);
                    // TarArchiveEntry takes type, size and time from the file, stored under the
                    // archive name.
                    out.putArchiveEntry(new TarArchiveEntry(item.file, item.name));
                    if (item.file.isFile()) {
                        copy(item.file, out::write);
                    }
                    out.closeArchiveEntry();
                    end();
                }
                out.finish();
            }
        }

        /** gzip, bzip2 or xz of one file. */
        void writeSingle(String format, File file, int level, int dictionary, int order) throws IOException {
            // The file stream is opened before the compressor, so a failing compressor constructor
            // can still close it below.
            OutputStream sink = new BufferedOutputStream(new FileOutputStream(archive));
            OutputStream out;
            try {
                if (format.equals("gzip")) {
                    GzipParameters parameters = new GzipParameters();
                    // gzip levels run 1..9 here: level 0 becomes 1 and anything above 9 becomes 9.
                    parameters.setCompressionLevel(Math.max(1, Math.min(level, 9)));
                    // The original file name and time go into the gzip header.
                    parameters.setFileName(file.getName());
                    parameters.setModificationTime(file.lastModified());
                    out = new GzipCompressorOutputStream(sink, parameters);
                } else if (format.equals("bzip2")) {
                    out = new BZip2CompressorOutputStream(sink, bzip2BlockSize(level, dictionary));
                } else {
                    out = new XZOutputStream(sink, lzmaOptions(level, dictionary, order));
                }
            } catch (IOException | RuntimeException e) {
                // out was never assigned on this path, so nothing else would close the file
                // stream.
                sink.close();
                throw e;
            }
            // Closing the compressor writes its trailer and closes the file stream beneath it.
            try (OutputStream stream = out) {
                // begin runs inside the try, so a stop still closes both streams before
                // createArchive deletes the file.
                begin(new Item(file, file.getName()));
                copy(file, stream::write);
            }
            // end runs after the close, so the ratio uses the finished archive's length.
            end();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Extract

    /**
     * Extracts every entry of archivePath into outputFolder. The callback is asked for the
     * password once, when the archive or an entry is encrypted. Returns S_OK; E_ABORT when the
     * password is refused (null) or the callback stops it; else the first entry's failure
     * (kWrongPassword, kDataError, kCRCError, kUnexpectedEnd, kIsNotArc, kHeadersError,
     * kUnsupportedMethod) or E_FAIL. When it fails, the files and folders it made are removed.
     */
    public int extractArchive(String archivePath, String outputFolder, ExtractCallback callback) {
        File archive = new File(archivePath);
        callback.beforeOpen(archivePath);
        Unpacker unpacker = new Unpacker(archive, new File(outputFolder), callback);
        int result;
        // A missing path or a folder counts as not an archive, without touching outputFolder.
        if (!archive.isFile()) {
            result = kIsNotArc;
        } else {
            result = unpacker.run();
        }
        // Any result other than S_OK, a stop included, rolls back what the Unpacker created.
        if (result != S_OK) {
            unpacker.rollback();
        }
        // extractResult is called once on every path, success or not.
        callback.extractResult(result);
        return result;
    }

    /** Stops an extraction with a result for extractArchive. */
    private static class Stop extends Exception {
        final int result;

        Stop(int result) {
            this.result = result;
        }
    }

    /**
     * Reads one archive into one folder; its fields carry state across a retry with 7-Zip, such as
     * the password answer and the list of what was made.
     */
    private static class Unpacker {
        final File archive;
        final File folder;
        final ExtractCallback callback;
        /**
         * Files and folders in creation order, so rollback can delete contents before their parent
         * folders.
         */
        final List<File> made = new ArrayList<>();
        final byte[] buffer = new byte[kBufferSize];
        /**
         * Set once the callback has been asked, even when it answered null, so the user is asked
         * at most once per extraction.
         */
        boolean passwordAsked;
        String password;
        /**
         * Unpacked bytes so far; the stream formats report the archive position as progress but
         * still count here for the ratio.
         */
        long completed;
        /**
         * Entries finished so far, the count passed to setOperationResult; 0 at the end means the
         * archive held no files.
         */
        long numDone;

        Unpacker(File archive, File folder, ExtractCallback callback) {
            this.archive = archive;
            this.folder = folder;
            this.callback = callback;
        }

        int run() {
            try {
                // kindOf reads at most the first 8 bytes; a file it can't read gives ''.
                String kind = kindOf(archive);
                try {
                    switch (kind) {
                        case "zip":
                            zip();
                            break;
                        case "7z":
                            sevenZ();
                            break;
                        case "tar":
                        case "gzip":
                        case "bzip2":
                        case "xz":
                            stream(kind);
                            break;
                        default:
                            sevenZip();
                            break;
                    }
                } catch (Stop stop) {
                    // Only kUnsupportedMethod is retried, and not for '', where the default branch
                    // already ran sevenZip().
                    if (stop.result != kUnsupportedMethod || kind.equals("")) {
                        throw stop;
                    }
                    // A method Java lacks: 7-Zip itself reads it.
                    rollback();
                    // The first attempt's output has just been deleted; counters restart, while
                    // passwordAsked and password are kept, so 7-Zip gets the answer without a
                    // second prompt.
                    completed = 0;
                    numDone = 0;
                    sevenZip();
                }
                return S_OK;
            } catch (Stop stop) {
                return stop.result;
            } catch (RuntimeException | OutOfMemoryError e) {
                // An unexpected runtime failure or an exhausted heap inside any reader is reported
                // as a data error.
                return kDataError;
            }
        }

        /** The format, by extension, else by signature; "" when neither tells. */
        static String kindOf(File archive) {
            // The extension wins over the content: 'x.zip' is read as zip whatever it holds.
            String name = archive.getName().toLowerCase(Locale.US);
            // .tgz, .txz and .tbz2 map to their compressor, so the tar inside is written out as
            // one file, not unpacked.
            String[][] extensions = {{".zip", "zip"}, {".7z", "7z"}, {".tar", "tar"}, {".wim", "wim"},
                    {".gzip", "gzip"}, {".gz", "gzip"}, {".tgz", "gzip"}, {".bzip2", "bzip2"}, {".bz2", "bzip2"},
                    {".tbz2", "bzip2"}, {".xz", "xz"}, {".txz", "xz"}};
            for (String[] extension : extensions) {
                if (name.endsWith(extension[0])) {
                    return extension[1];
                }
            }
            byte[] head = new byte[8];
            int n = 0;
            try (InputStream in = new FileInputStream(archive)) {
                // One read may return fewer than 8 bytes; -1 at end of file becomes 0.
                n = Math.max(in.read(head), 0);
            } catch (IOException ignored) {
            }
            // Each signature test first requires enough bytes to have been read for its
            // comparison.
            if (n >= 4 && head[0] == 'P' && head[1] == 'K') {
                return "zip";
            }
            if (n >= 6 && SevenZFile.matches(head, n)) {
                return "7z";
            }
            if (n >= 2 && (head[0] & 0xff) == 0x1f && (head[1] & 0xff) == 0x8b) {
                return "gzip";
            }
            if (n >= 3 && head[0] == 'B' && head[1] == 'Z' && head[2] == 'h') {
                return "bzip2";
            }
            if (n >= 6 && (head[0] & 0xff) == 0xfd && head[1] == '7' && head[2] == 'z' && head[3] == 'X') {
                return "xz";
            }
            return "";
        }

        /** The password, asked once; null from the callback stops with E_ABORT. */
        String password() throws Stop {
            if (!passwordAsked) {
                passwordAsked = true;
                password = callback.cryptoGetTextPassword(null);
            }
            // Also reached on every later call after a null answer, so each reader keeps stopping
            // with E_ABORT.
            if (password == null) {
                throw new Stop(E_ABORT);
            }
            return password;
        }

        /** Where an entry goes; an entry that would land outside the folder is a headers error. */
        File target(String name) throws Stop {
            File file = new File(folder, name);
            try {
                // The separator is appended to both sides so that '/out2/x' does not pass as
                // inside '/out'; the folder itself, from an empty name, still passes.
                String root = folder.getCanonicalPath() + File.separator;
                // Canonical paths resolve '..' and links: '../x' under /out becomes /x, fails the
                // prefix test and stops extraction with kHeadersError.
                if (!(file.getCanonicalPath() + File.separator).startsWith(root)) {
                    throw new Stop(kHeadersError);
                }
            } catch (IOException e) {
                throw new Stop(E_FAIL);
            }
            return file;
        }

        /** Makes dir and its missing parents, remembering each for rollback. */
        void makeDirs(File dir) throws Stop {
            // Stops at an existing folder or at the top, where getParentFile is null.
            if (dir == null || dir.isDirectory()) {
                return;
            }
            // Parents first, so made lists a parent before its children.
            makeDirs(dir.getParentFile());
            // mkdir also fails when a regular file already has that name.
            if (!dir.mkdir()) {
                throw new Stop(E_FAIL);
            }
            made.add(dir);
        }

        OutputStream create(File file) throws Stop {
            makeDirs(file.getParentFile());
            try {
                // Recorded before opening, so a file cut short by a later failure is still removed
                // on rollback.
                made.add(file);
                return new BufferedOutputStream(new FileOutputStream(file));
            } catch (IOException e) {
                throw new Stop(E_FAIL);
            }
        }

        /** Removes what this extraction made, newest first. */
        void rollback() {
            // Reverse order deletes files and inner folders before their parents, whose delete
            // would fail while they are not empty.
            for (int i = made.size() - 1; i >= 0; i--) {
                made.get(i).delete();
            }
            made.clear();
        }

        void begin(String name, boolean isFolder, long index) throws Stop {
            callback.prepareOperation(name, isFolder, 0, index);
            // A nonzero answer stops before the entry's file is created.
            if (callback.setCurrentFilePath(name, index) != 0) {
                throw new Stop(E_ABORT);
            }
        }

        void end(int result, boolean encrypted) throws Stop {
            numDone++;
            // A stop request is honoured only after a good entry; a failed entry stops with its
            // own code either way, e.g. kCRCError gives Stop(3) whatever the callback returns.
            if (callback.setOperationResult(result, numDone, encrypted) != 0 && result == kOK) {
                throw new Stop(E_ABORT);
            }
            if (result != kOK) {
                throw new Stop(result);
            }
        }

        /** Copies in to out, counting unpacked bytes as progress. */
        void copy(Source in, OutputStream out) throws IOException {
            int n;
            // Stops on 0 or -1; the running total spans all entries of the archive.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                completed += n;
                callback.setCompleted(completed);
            }
        }

        /** 7-Zip's answer for a failed read: wrong password when encrypted, else by the error. */
        static int failure(Throwable e, boolean encrypted) {
            // With encryption, any read failure is taken as a wrong password.
            if (encrypted) {
                return kWrongPassword;
            }
            if (e instanceof EOFException) {
                return kUnexpectedEnd;
            }
            // String.valueOf turns a null message into 'null', which matches neither word and
            // gives kDataError.
            String message = String.valueOf(e.getMessage()).toLowerCase(Locale.US);
            return message.contains("crc") || message.contains("checksum") ? kCRCError : kDataError;
        }

        void zip() throws Stop {
            // Constructing ZipFile reads nothing; getFileHeaders parses the central directory, and
            // if that fails the file is not a zip.
            ZipFile zipFile = new ZipFile(archive);
            List<FileHeader> headers;
            try {
                headers = zipFile.getFileHeaders();
            } catch (ZipException e) {
                throw new Stop(kIsNotArc);
            }
            boolean encrypted = false;
            long total = 0;
            for (FileHeader header : headers) {
                encrypted |= header.isEncrypted();
                total += header.getUncompressedSize();
                // AES entries carry the marker method AES_INTERNAL_ONLY; their real method sits in
                // the AES extra record.
                int method = header.getCompressionMethod() == CompressionMethod.AES_INTERNAL_ONLY
                        ? header.getAesExtraDataRecord().getCompressionMethod().getCode()
                        : header.getCompressionMethod().getCode();
                // Zip method codes 0 (stored) and 8 (deflate) are the only ones accepted; any
                // other entry stops the pass before anything is written, so run can retry with
                // 7-Zip.
                if (method != 0 && method != 8) {
                    throw new Stop(kUnsupportedMethod);
                }
            }
            callback.openResult(archive.getPath(), kOK, encrypted);
            opened(headers.size(), total);
            // The password is asked only when some entry is encrypted, and set once for all
            // entries.
            if (encrypted) {
                zipFile.setPassword(password().toCharArray());
            }
            long packed = 0;
            long index = 0;
            for (FileHeader header : headers) {
                String name = header.getFileName();
                begin(name, header.isDirectory(), index++);
                // target comes before any write, so an entry name leaving the folder stops before
                // anything is created for it.
                File file = target(name);
                int result = kOK;
                if (header.isDirectory()) {
                    makeDirs(file);
                } else {
                    try (InputStream in = zipFile.getInputStream(header); OutputStream out = create(file)) {
                        // in::read adapts the entry's InputStream, which decrypts and inflates, to
                        // Source.
                        copy(in::read, out);
                    } catch (ZipException e) {
                        // zip4j's exception type decides first; a checksum mismatch on an
                        // encrypted entry falls through to failure and so becomes kWrongPassword.
                        result = e.getType() == ZipException.Type.WRONG_PASSWORD ? kWrongPassword
                                : e.getType() == ZipException.Type.CHECKSUM_MISMATCH && !header.isEncrypted() ? kCRCError
                                : failure(e, header.isEncrypted());
                    } catch (IOException | RuntimeException e) {
                        result = failure(e, header.isEncrypted());
                    }
                    // Set after the streams close, as a later write would change the time again;
                    // it runs after a failed copy too.
                    file.setLastModified(header.getLastModifiedTimeEpoch());
                }
                // The ratio here is packed bytes so far to unpacked bytes so far.
                packed += header.getCompressedSize();
                callback.setRatioInfo(packed, completed);
                // A failed entry stops here, its partial file already recorded for rollback.
                end(result, header.isEncrypted());
            }
            finished();
        }

        SevenZFile open7z(char[] pass) throws IOException {
            // A null password opens without one; encrypted headers then raise
            // PasswordRequiredException.
            return SevenZFile.builder().setFile(archive).setPassword(pass).get();
        }

        void sevenZ() throws Stop {
            // A first look without password: whether the headers or an entry are encrypted, and
            // whether every method is one Java reads (a packed entry's methods are known once it
            // is reached).
            boolean encrypted = false;
            try (SevenZFile first = open7z(null)) {
                SevenZArchiveEntry entry;
                while ((entry = first.getNextEntry()) != null) {
                    if (entry.hasStream() && entry.getContentMethods() != null) {
                        for (SevenZMethodConfiguration config : entry.getContentMethods()) {
                            // One AES entry is enough to treat the whole archive as encrypted.
                            encrypted |= config.getMethod() == SevenZMethod.AES256SHA256;
                        }
                    }
                }
            } catch (PasswordRequiredException e) {
                encrypted = true;
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                // Commons Compress's message for a method it lacks maps to kUnsupportedMethod,
                // which makes run retry with 7-Zip; any other failure means this is not a 7z it
                // can read.
                throw new Stop(String.valueOf(e.getMessage()).startsWith("Unsupported compression method")
                        ? kUnsupportedMethod : kIsNotArc);
            }
            callback.openResult(archive.getPath(), kOK, encrypted);
            SevenZFile sevenZFile;
            try {
                // Reopened from the start; the password is asked here, once, only when needed.
                sevenZFile = open7z(encrypted ? password().toCharArray() : null);
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                throw new Stop(encrypted ? kWrongPassword : kIsNotArc);
            }
            try {
                long total = 0;
                int count = 0;
                // Counts come from the full entry list before any data is read.
                for (SevenZArchiveEntry entry : sevenZFile.getEntries()) {
                    count++;
                    total += entry.getSize();
                }
                opened(count, total);
                SevenZArchiveEntry entry;
                long index = 0;
                // nextEntry turns a failure on reaching an entry into a Stop, e.g. kWrongPassword
                // when encrypted.
                while ((entry = nextEntry(sevenZFile, encrypted)) != null) {
                    String name = entry.getName();
                    begin(name, entry.isDirectory(), index++);
                    File file = target(name);
                    int result = kOK;
                    if (entry.isDirectory()) {
                        makeDirs(file);
                    } else {
                        try (OutputStream out = create(file)) {
                            // sevenZFile::read reads the current entry's data, decrypting and
                            // decompressing it.
                            copy(sevenZFile::read, out);
                        } catch (IOException | RuntimeException | OutOfMemoryError e) {
                            result = failure(e, encrypted);
                        }
                        if (entry.getHasLastModifiedDate()) {
                            file.setLastModified(entry.getLastModifiedDate().getTime());
                        }
                    }
                    end(result, encrypted);
                }
                finished();
            } finally {
                // Closed on every path; a close failure is ignored so it cannot replace the Stop
                // in flight.
                try {
                    sevenZFile.close();
                } catch (IOException ignored) {
                }
            }
        }

        SevenZArchiveEntry nextEntry(SevenZFile sevenZFile, boolean encrypted) throws Stop {
            try {
                return sevenZFile.getNextEntry();
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                throw new Stop(failure(e, encrypted));
            }
        }

        /**
         * tar, or one file packed with gzip, bzip2 or xz (named as the archive without its
         * extension). Progress counts archive bytes read, as the size inside is not known ahead.
         */
        void stream(String kind) throws Stop {
            FileInputStream fileIn;
            try {
                fileIn = new FileInputStream(archive);
            } catch (IOException e) {
                throw new Stop(E_FAIL);
            }
            // Progress for these formats is measured against the archive's own size.
            long total = archive.length();
            try (InputStream raw = new BufferedInputStream(fileIn)) {
                InputStream in;
                // The constructors read the format's header, so bad data fails here; true joins
                // concatenated members, so 'cat a.gz b.gz' unpacks to both contents. tar reads the
                // raw bytes.
                try {
                    in = kind.equals("gzip") ? new GzipCompressorInputStream(raw, true)
                            : kind.equals("bzip2") ? new BZip2CompressorInputStream(raw, true)
                            : kind.equals("xz") ? new XZCompressorInputStream(raw, true) : raw;
                } catch (IOException | RuntimeException e) {
                    throw new Stop(kIsNotArc);
                }
                callback.openResult(archive.getPath(), kOK, false);
                // One item of archive size for the open phase.
                callback.open_SetTotal(1, total);
                callback.setTotal(total);
                if (kind.equals("tar")) {
                    // fileIn is passed only so its position can serve as progress.
                    untar(new TarArchiveInputStream(in), fileIn);
                } else {
                    callback.setNumFiles(1);
                    // E.g. 'notes.txt.gz' unpacks to 'notes.txt'.
                    String name = outputName(archive.getName());
                    begin(name, false, 0);
                    File file = target(name);
                    int result = kOK;
                    try (OutputStream out = create(file)) {
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            completed += n;
                            // The position is that of the raw file, which the buffer reads ahead,
                            // so it can run ahead of what was decompressed.
                            callback.setCompleted(fileIn.getChannel().position());
                        }
                    } catch (IOException | RuntimeException e) {
                        result = failure(e, false);
                    }
                    // The ratio here is archive size to unpacked size.
                    callback.setRatioInfo(total, completed);
                    end(result, false);
                }
                // Brings progress to exactly the archive size, as the last reported position need
                // not end there.
                callback.setCompleted(total);
                finished();
            } catch (IOException e) {
                throw new Stop(E_FAIL);
            }
        }

        void untar(TarArchiveInputStream tar, FileInputStream fileIn) throws Stop, IOException {
            long index = 0;
            while (true) {
                TarArchiveEntry entry;
                try {
                    entry = tar.getNextEntry();
                } catch (IOException | RuntimeException e) {
                    // A failing first header means not a tar; a failure later means a damaged one.
                    throw new Stop(index == 0 ? kIsNotArc : kHeadersError);
                }
                if (entry == null) {
                    break;
                }
                String name = entry.getName();
                begin(name, entry.isDirectory(), index++);
                File file = target(name);
                int result = kOK;
                if (entry.isDirectory()) {
                    makeDirs(file);
                } else {
                    try (OutputStream out = create(file)) {
                        int n;
                        while ((n = tar.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            completed += n;
                            callback.setCompleted(fileIn.getChannel().position());
                        }
                    } catch (IOException | RuntimeException e) {
                        result = failure(e, false);
                    }
                    // Tar stores a time for every entry; it is set after the output stream has
                    // closed.
                    file.setLastModified(entry.getModTime().getTime());
                }
                // Packed side is the archive position reached, unpacked side the bytes written.
                callback.setRatioInfo(fileIn.getChannel().position(), completed);
                end(result, false);
            }
            // index counts every entry reached, folders included, so this fires only for a tar
            // with no entries at all.
            if (index == 0) {
                callback.thereAreNoFiles();
            }
        }

        /** "a.txt.gzip" gives "a.txt"; "a.tgz" gives "a.tar"; a name without extension gets "~". */
        static String outputName(String archiveName) {
            String lower = archiveName.toLowerCase(Locale.US);
            // E.g. 'logs.tbz2' gives 'logs.tar'.
            if (lower.endsWith(".tgz") || lower.endsWith(".txz") || lower.endsWith(".tbz2")) {
                return archiveName.substring(0, archiveName.lastIndexOf('.')) + ".tar";
            }
            int dot = archiveName.lastIndexOf('.');
            // dot > 0 keeps a name starting with its only dot whole: '.gz' gives '.gz~', and
            // 'data' gives 'data~'.
            return dot > 0 ? archiveName.substring(0, dot) : archiveName + "~";
        }

        void opened(long numFiles, long total) {
            // open_SetTotal gets the packed size and setTotal the unpacked total, so open and
            // extract progress use different scales.
            callback.open_SetTotal(numFiles, archive.length());
            callback.setNumFiles(numFiles);
            callback.setTotal(total);
        }

        void finished() {
            if (numDone == 0) {
                callback.thereAreNoFiles();
            }
        }

        // 7-Zip itself, for wim and what Java can't read.

        private static boolean sevenZipLoaded;

        /**
         * synchronized so two threads can't load the native library at once; a failure is not
         * remembered, so each later call tries again.
         */
        static synchronized boolean loadSevenZip() {
            if (!sevenZipLoaded) {
                try {
                    // Loads the native 7-Zip library matching this platform from the classpath.
                    SevenZip.initSevenZipFromPlatformJAR();
                    sevenZipLoaded = true;
                } catch (Throwable e) {
                    return false;
                }
            }
            return true;
        }

        /** Opens the archive with 7-Zip (asking the password when its headers are encrypted). */
        class OpenCallback implements IArchiveOpenCallback, ICryptoGetTextPassword {
            /**
             * Open progress is ignored; progress comes from the extract callback instead.
             */
            @Override
            public void setTotal(Long files, Long bytes) {
            }

            @Override
            public void setCompleted(Long files, Long bytes) {
            }

            @Override
            public String cryptoGetTextPassword() throws SevenZipException {
                try {
                    // Shares the Unpacker's one-time prompt; a null answer becomes a
                    // SevenZipException, and sevenZip() reads the outcome back from passwordAsked
                    // and password.
                    return password();
                } catch (Stop stop) {
                    throw new SevenZipException("cancelled");
                }
            }
        }

        /** Receives 7-Zip's entries and results. */
        class ExtractCallbackImpl implements IArchiveExtractCallback, ICryptoGetTextPassword {
            final IInArchive inArchive;
            /**
             * Output of the current entry, null between entries and for folders.
             */
            OutputStream out;
            boolean encrypted;
            /**
             * The Stop behind a SevenZipException thrown from this callback, so sevenZip() can
             * rethrow the real result instead of kDataError.
             */
            Stop stop;

            ExtractCallbackImpl(IInArchive inArchive) {
                this.inArchive = inArchive;
            }

            @Override
            public ISequentialOutStream getStream(int index, ExtractAskMode mode) throws SevenZipException {
                // Skip and test requests get no stream, so nothing is written for them.
                if (mode != ExtractAskMode.EXTRACT) {
                    return null;
                }
                try {
                    String name = inArchive.getStringProperty(index, PropID.PATH);
                    boolean isFolder = Boolean.TRUE.equals(inArchive.getProperty(index, PropID.IS_FOLDER));
                    encrypted = Boolean.TRUE.equals(inArchive.getProperty(index, PropID.ENCRYPTED));
                    // An entry without a path is named after the archive, the way stream() names
                    // its single file.
                    if (name == null || name.isEmpty()) {
                        name = outputName(archive.getName());
                    }
                    begin(name, isFolder, index);
                    File file = target(name);
                    if (isFolder) {
                        makeDirs(file);
                        return null;
                    }
                    out = create(file);
                    // Writes the whole chunk and reports all of it as taken.
                    return data -> {
                        try {
                            out.write(data);
                        } catch (IOException e) {
                            throw new SevenZipException(e);
                        }
                        return data.length;
                    };
                } catch (Stop s) {
                    stop = s;
                    throw new SevenZipException("stopped");
                }
            }

            @Override
            public void prepareOperation(ExtractAskMode mode) {
            }

            @Override
            public void setOperationResult(ExtractOperationResult result) throws SevenZipException {
                // The k constants follow the order of 7-Zip's result enum, so its ordinal serves
                // as the code: a CRC error has ordinal 3, kCRCError.
                int code = result == ExtractOperationResult.UNKNOWN_OPERATION_RESULT ? kDataError : result.ordinal();
                // On an encrypted entry, data and CRC errors are reported as a wrong password.
                if (encrypted && (code == kDataError || code == kCRCError)) {
                    code = kWrongPassword;
                }
                try {
                    if (out != null) {
                        // Closed before end(), which may stop the extraction.
                        out.close();
                        out = null;
                    }
                    end(code, encrypted);
                } catch (IOException e) {
                    stop = new Stop(E_FAIL);
                    throw new SevenZipException(e);
                } catch (Stop s) {
                    stop = s;
                    throw new SevenZipException("stopped");
                }
            }

            @Override
            public void setTotal(long total) {
                callback.setTotal(total);
            }

            @Override
            public void setCompleted(long complete) {
                // 7-Zip's own count; Unpacker.completed is not updated on this path.
                callback.setCompleted(complete);
            }

            @Override
            public String cryptoGetTextPassword() throws SevenZipException {
                try {
                    return password();
                } catch (Stop s) {
                    stop = s;
                    throw new SevenZipException("cancelled");
                }
            }
        }

        void sevenZip() throws Stop {
            // Without the native library wim and the methods Java lacks can't be read, and the
            // result is E_NOTIMPL.
            if (!loadSevenZip()) {
                throw new Stop(E_NOTIMPL);
            }
            try (RandomAccessFile file = new RandomAccessFile(archive, "r")) {
                IInArchive inArchive;
                try {
                    // A null format lets 7-Zip detect it from the content.
                    inArchive = SevenZip.openInArchive(null, new RandomAccessFileInStream(file), new OpenCallback());
                } catch (SevenZipException e) {
                    // After a prompt, a null answer means cancel and any other a wrong password;
                    // without a prompt the file is not an archive 7-Zip reads.
                    throw new Stop(passwordAsked ? (password == null ? E_ABORT : kWrongPassword) : kIsNotArc);
                }
                ExtractCallbackImpl extractCallback = new ExtractCallbackImpl(inArchive);
                try {
                    int count = inArchive.getNumberOfItems();
                    // passwordAsked stands for encryption here: true when a password has been
                    // asked during this extraction.
                    callback.openResult(archive.getPath(), kOK, passwordAsked);
                    callback.open_SetTotal(count, archive.length());
                    callback.setNumFiles(count);
                    // null indices extract every item; false means write the data, not just test
                    // it.
                    inArchive.extract(null, false, extractCallback);
                    finished();
                } catch (SevenZipException e) {
                    // A stop raised in a callback is rethrown as is; any other 7-Zip failure
                    // becomes kDataError.
                    throw extractCallback.stop != null ? extractCallback.stop : new Stop(kDataError);
                } finally {
                    // An entry cut off by a failure still has its stream open; closing it releases
                    // the file before rollback deletes it.
                    if (extractCallback.out != null) {
                        extractCallback.out.close();
                    }
                    inArchive.close();
                }
            } catch (IOException e) {
                throw new Stop(E_FAIL);
            }
        }
    }
}
