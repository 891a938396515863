package com.calmevel.zip.archiver.rarlab.sevenzip.helperClass;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The archive engine behind the compress sheet and the archive reader.
 */
public class Archive {

    public static final int S_OK = 0;
    public static final int E_NOTIMPL = 0x80004001;
    public static final int E_ABORT = 0x80004004;
    public static final int E_FAIL = 0x80004005;
    public static final int E_INVALIDARG = 0x80070057;

    /**
     * A format the engine knows. UpdateEnabled: it can be chosen for a new archive. KeepName: it
     * packs one file and names the archive after it.
     */
    public static class ArchiveFormat {
        public final String name;
        public final String mainExtension;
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
     * In this order, so that the compress sheet's fixed positions keep their meaning. The
     * extensions are the ones the archive reader lists.
     */
    public List<ArchiveFormat> getSupportedFormats() {
        List<ArchiveFormat> formats = new ArrayList<>();
        formats.add(new ArchiveFormat("7z", "7z", true, false));
        formats.add(new ArchiveFormat("bzip2", "bzip2", true, true));
        formats.add(new ArchiveFormat("gzip", "gzip", true, true));
        formats.add(new ArchiveFormat("tar", "tar", true, false));
        formats.add(new ArchiveFormat("wim", "wim", true, false));
        formats.add(new ArchiveFormat("xz", "xz", true, true));
        formats.add(new ArchiveFormat("zip", "zip", true, false));
        return formats;
    }

    public int createArchive(String archiveName, String[] files, int numFiles, int level, int dictionary, int order,
                             boolean orderMode, boolean solidIsSpecified, long solidBlockSize, String method,
                             String encryptionMethod, int formatIndex, boolean encryptHeaders,
                             boolean encryptHeadersIsAllowed, String password, boolean multiThreadIsAllowed,
                             UpdateCallback callback) {
        return E_NOTIMPL;
    }

    public int extractArchive(String archivePath, String outputFolder, ExtractCallback callback) {
        return E_NOTIMPL;
    }

    /**
     * The machine's RAM in bytes, from /proc/meminfo; the heap limit when that can't be read.
     */
    public static long getRamSize() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    return Long.parseLong(line.replaceAll("[^0-9]", "")) * 1024;
                }
            }
        } catch (Exception ignored) {
        }
        return Runtime.getRuntime().maxMemory();
    }
}
