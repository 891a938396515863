/*
 * Static helpers for the file browser: fixed app folders on shared storage, counting a directory's
 * direct children, formatting dates and byte sizes for display, and checking storage permission.
 * Each folder helper uses the fixed "/storage/emulated/0" root when that path exists. Otherwise it
 * falls back to the external storage directory with trailing slashes removed, so both branches
 * build paths without a double slash. The eight SORT_ constants number the sort modes: ascending 1
 * to 4 and descending 5 to 8, both in name, type, size and time order.
 */
package app.files;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.format.DateFormat;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;

public final class FileUtils {
    public static final int SORT_NAME_ASC = 1;
    public static final int SORT_TYPE_ASC = 2;
    public static final int SORT_SIZE_ASC = 3;
    public static final int SORT_TIME_ASC = 4;
    public final static int SORT_NAME_DESC = 5;
    public final static int SORT_TYPE_DESC = 6;
    public final static int SORT_SIZE_DESC = 7;
    public final static int SORT_TIME_DESC = 8;
    /**
     * Pattern used by formatDate: 24-hour hour and minute, then day, month and four-digit year
     * separated by slashes.
     */
    public final static String FORMAT_DATE = "HH:mm dd/MM/yyyy";
    /**
     * Only builds the File; it neither checks nor creates the directory on disk.
     */
    public static final File getExtractDir() {
        String path;
        if (new File("/storage/emulated/0").exists()) {
            path = "/storage/emulated/0/Extract";
        } else {
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalStorageDirectory().absolutePath");
            // trimEnd removes every trailing '/', so appending "/Extract" never yields a double
            // slash.
            path = StringsKt.trimEnd(absolutePath, '/') + "/Extract";
        }
        return new File(path);
    }
    /**
     * Counts only entries directly inside the directory, not nested ones. When includeHidden is true
     * every entry counts. When it is false, names that start with '.' are left out.
     * listFiles returns null for a plain file or an unreadable directory, and that gives 0.
     */
    public static final int getDirectChildrenCount(File file, boolean includeHidden) {
        // A null file is rejected with an exception before listFiles is called.
        Intrinsics.checkNotNullParameter(file, "<this>");
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return 0;
        }
        ArrayList countedFiles = new ArrayList();
        for (File child : listFiles) {
            boolean counted = false;
            if (!includeHidden) {
                String name = child.getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                // Only names whose first character is '.' are skipped, so ".git" is left out while
                // "a.git" is counted.
                if (!StringsKt.startsWith(name, '.', false)) {
                    counted = true;
                }
            } else {
                counted = true;
            }
            if (counted) {
                countedFiles.add(child);
            }
        }
        return countedFiles.size();
    }

    /**
     * Same root choice as getArchiveDirectory, returned as a String instead of a File.
     */
    public static final String getArchivePath() {

        if (new File("/storage/emulated/0").exists()) {
            return "/storage/emulated/0/7zipArchiver";
        } else {
            return StringsKt.trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath(), '/') + "/7zipArchiver";
        }
    }

    public static final File getArchiveDirectory() {
        File file;
        if (new File("/storage/emulated/0").exists()) {
            file = new File("/storage/emulated/0/7zipArchiver");
        } else {
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalStorageDirectory().absolutePath");
            file = new File(StringsKt.trimEnd(absolutePath, '/') + "/7zipArchiver");
        }
        return file;
    }

    /**
     * Same root choice as getExtractDir, returned as a String instead of a File.
     */
    public static final String getExtractPath() {

        if (new File("/storage/emulated/0").exists()) {
            return "/storage/emulated/0/Extract";
        } else {
            return StringsKt.trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath(), '/') + "/Extract";
        }
    }

    /**
     * Without the fixed path, the result depends on the external storage directory and
     * StringsKt.trimEnd with '/'.
     */
    public static final String getInternalStoragePath() {

        if (new File("/storage/emulated/0").exists()) {
            return "/storage/emulated/0";
        } else {
            return StringsKt.trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath(), '/');
        }
    }

    public static final File getInternalStorage() {

        if (new File("/storage/emulated/0").exists()) {
            return new File("/storage/emulated/0");
        } else {
            return  new File(StringsKt.trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath(), '/'));
        }
    }


    public static final String formatDate(long millis) {
        // The calendar uses the device's default time zone, so the printed clock time follows that
        // zone.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(millis);
        return DateFormat.format(FORMAT_DATE, calendar).toString();
    }
    public static final boolean hasStoragePermission(Context context) {
        boolean permission;
        Intrinsics.checkNotNullParameter(context, "<this>");

        // From Android 11 (API 30) the check is the all-files-access grant from
        // isExternalStorageManager; older versions need both the read and the write runtime
        // permission granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permission = Environment.isExternalStorageManager();
        } else {
            permission = hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE") && hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return permission;
    }

    public static final String formatFileSize(long sizeInBytes) {
        // Gigabytes and terabytes are computed first because they are tested first; smaller units
        // are derived only when needed.
        double gigabytes = ((sizeInBytes / 1024.0) / 1024.0) / 1024.0;
        double terabytes = gigabytes / 1024.0;
        NumberFormat twoDecimals = new DecimalFormat("0.00");
        NumberFormat noDecimals = new DecimalFormat("0");
        // Each tier uses a strict greater-than, so an exact unit falls to the next smaller one:
        // 1048576 bytes is exactly 1 MB, fails megabytes > 1, and prints "1024 KB". Zero and
        // negative sizes fall through to the byte branch, as in "0 B".
        if (terabytes > 1.0d) {
            StringBuilder sb = new StringBuilder();
            // Whole values print with no decimals and others with two, so 2.0 GB shows "2 GB"
            // while 2.5 GB shows "2.50 GB".
            sb.append(hasFractionalPart(terabytes) ? twoDecimals.format(terabytes) : noDecimals.format(terabytes));
            sb.append(" TB");
            return sb.toString();
        } else if (gigabytes > 1.0d) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(hasFractionalPart(gigabytes) ? twoDecimals.format(gigabytes) : noDecimals.format(gigabytes));
            sb2.append(" GB");
            return sb2.toString();
        } else {
            double megabytes = (sizeInBytes / 1024.0) / 1024.0;
            if (megabytes > 1.0d) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(hasFractionalPart(megabytes) ? twoDecimals.format(megabytes) : noDecimals.format(megabytes));
                sb3.append(" MB");
                return sb3.toString();
            }
            double kilobytes = sizeInBytes / 1024.0;
            if (kilobytes > 1.0d) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(hasFractionalPart(kilobytes) ? twoDecimals.format(kilobytes) : noDecimals.format(kilobytes));
                sb4.append(" KB");
                return sb4.toString();
            }
            double bytes = sizeInBytes;
            StringBuilder sb5 = new StringBuilder();
            // A long converted to double has no fractional part, so this branch prints with no
            // decimals, as in "512 B".
            sb5.append(hasFractionalPart(bytes) ? twoDecimals.format(bytes) : noDecimals.format(bytes));
            sb5.append(" B");
            return sb5.toString();
        }
    }

    private static final boolean hasFractionalPart(double d) {
        // True for any value whose remainder after dividing by 1 is non-zero; a negative fraction
        // gives a negative remainder, which also counts.
        return d % ((double) 1) != 0.0d;
    }

    private static final boolean hasPermission(Context context, String permission) {
        // Compares with PERMISSION_GRANTED, so a denied permission and one never requested both
        // give false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
