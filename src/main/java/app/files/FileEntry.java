/*
 * Holds one file's display data: path, name, extension, size, modification time, direct child
 * count and a selection flag. setFile fills these from a java.io.File in one pass. For directories
 * it reads the hidden-files preference from AppPreferences and counts children through FileUtils.
 * A single sort mode is stored statically and shared by all entries through Companion. A private
 * helper can total a folder's size from MediaStore rows, using readLink to resolve symbolic links
 * first.
 */
package app.files;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

import kotlin.text.StringsKt;

public final class FileEntry {

    private boolean isDirectory;
    private String absolutePath = "";
    private String fileName = "";
    private String fileType = "";
    private File file;
    private long lastModified;
    private int children;
    private long size;
    private boolean selected;
    public static final Companion Companion = new Companion(null);

    /**
     * Static, so one sort mode applies to every FileEntry, and setSorting on Companion changes it
     * for all of them at once.
     */
    private static int sorting;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getSorting() {
            return sorting;
        }

        public final void setSorting(int mode) {
            sorting = mode;
        }
    }
    public FileEntry() {
    }

    public final void setFile(Context context, File file) {

        Intrinsics.checkNotNullParameter(context, "context");
        // A null file leaves the entry untouched, keeping the empty-string and zero defaults.
        if (file != null) {
            this.file = file;
            String path = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path, "it.absolutePath");
            this.absolutePath = path;
            this.isDirectory = file.isDirectory();
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "it.name");
            this.fileName = name;
            this.lastModified = file.lastModified();
            String extension = "";
            // Directories keep an empty type even when their name contains a dot.
            if (!this.isDirectory) {
                String name2 = file.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "it.name");
                // Searches backward from the last character to find the final dot: "backup.tar.gz"
                // gives "gz", ".nomedia" gives "nomedia", and "notes." gives an empty string.
                int dotIndex = StringsKt.lastIndexOf(name2, ".", StringsKt.getLastIndex(name2), false);
                if (dotIndex != -1) {
                    String name3 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name3, "it.name");
                    extension = name3.substring(dotIndex + 1, name3.length());
                    Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String…ing(startIndex, endIndex)");
                }
            }
            this.fileType = extension;
            this.size = file.length();

            // Children are counted one level deep, and names starting with '.' count only when the
            // "hidden" preference equals 20; plain files always get 0.
            this.children = isDirectory ? FileUtils.getDirectChildrenCount(file, AppPreferences.getInstance(context).get_hiddenFiles("hidden") == 20) : 0;
        }
    }

    private final long getFolderSize(Context context,File file) {
        // Get the resolved path of the given file
        long totalSize = 0;
        // Links are resolved first so the query prefix matches the real path under which
        // MediaStore keeps the files.
        File readLink = readLink(file);
        String pathPrefix = readLink.getAbsolutePath();

        // Define the columns to query in the MediaStore
        String[] projection = { MediaStore.Files.FileColumns.SIZE };

        // Define the selection and selection arguments for the query
        String selection = MediaStore.Files.FileColumns.DATA + " LIKE ?";
        // The trailing "/%" matches rows under the folder at any depth but not the folder's own
        // row; prefix "/sdcard/Music" matches "/sdcard/Music/a/b.mp3".
        String[] selectionArgs = { pathPrefix + "/%" };

        Cursor cursor = null;
        try {
            // Query the MediaStore for files in the specified folder
            cursor = context.getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    selection,
                    selectionArgs,
                    null
            );

            // A null cursor or an empty result leaves the total at 0.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Accumulate the size of each file in the folder and its sub-folders
                    long fileSize = cursor.getLong(0);
                    totalSize += fileSize;
                } while (cursor.moveToNext());
            }
        } finally {
            // Closing in finally releases the cursor even when getLong or moveToNext throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        // Return the total size of the folder and its sub-folders
        return totalSize;
    }


    private final File readLink(File file) {
        try {
            // Get the canonical path of the file, which resolves symbolic links
            File readLink = file.getCanonicalFile();
            Intrinsics.checkNotNullExpressionValue(readLink, "{\n            file.canonicalFile\n        }");
            // Check if the resolved path is the same as the original path
            return !Intrinsics.areEqual(readLink.getAbsolutePath(), file.getAbsolutePath()) ? readLink(readLink) : readLink;
        } catch (IOException unused) {
            // Return the original file in case of error
            return file;
        }
    }

    public final String getAbsolutePath() {
        return this.absolutePath;
    }

    public final int getChildren() {
        return this.children;
    }

    public final File getFile() {
        return this.file;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFileType() {
        return this.fileType;
    }

    public final long getLastModified() {
        return this.lastModified;
    }

    public final long getSize() {
        return this.size;
    }

    public final boolean isDirectory() {
        return this.isDirectory;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        // The selection flag lives only on this object, and setFile never resets it.
        this.selected = selected;
    }
}
