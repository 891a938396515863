/*
 * Gives shared file helpers: sort-mode codes, fixed storage locations, date formatting, child
 * counting and the storage-permission check. Each location helper prefers /storage/emulated/0 when
 * it exists. Otherwise it falls back to Environment.getExternalStorageDirectory. The archive and
 * extraction helpers add 7zipArchiver or Extract to that root. Each String helper and its File
 * counterpart build the same location, so both forms of one folder always agree.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.helperClass

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.text.format.DateFormat
import androidx.core.app.ActivityCompat
import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * Codes 1 to 4 sort ascending and 5 to 8 sort descending by the same key in the same order, so
 * each descending code is its ascending code plus 4 (name: 1 and 5, time: 4 and 8).
 */
const val SORT_NAME_ASC = 1
const val SORT_TYPE_ASC = 2
const val SORT_SIZE_ASC = 3
const val SORT_TIME_ASC = 4
const val SORT_NAME_DESC = 5
const val SORT_TYPE_DESC = 6
const val SORT_SIZE_DESC = 7
const val SORT_TIME_DESC = 8
/**
 * Hours are on the 24-hour clock, followed by day, month and year, separated by slashes.
 */
const val FORMAT_DATE = "HH:mm dd/MM/yyyy"
fun getInternalStoragePath(): String {
    return if (File("/storage/emulated/0").exists())
        "/storage/emulated/0"
    else Environment.getExternalStorageDirectory().absolutePath.trimEnd(*charArrayOf())
}
fun getInternalStorage(): File {
    return if (File("/storage/emulated/0").exists())
        File("/storage/emulated/0")
    else File(Environment.getExternalStorageDirectory().absolutePath.trimEnd(*charArrayOf()))
}
fun getArchivePath(): String {
    return if (File("/storage/emulated/0").exists())
        "/storage/emulated/0/7zipArchiver"
    else Environment.getExternalStorageDirectory().absolutePath.trimEnd(*charArrayOf()) + "/7zipArchiver"
}
fun getArchiveDirectory(): File {
    return if (File("/storage/emulated/0").exists())
        File("/storage/emulated/0/7zipArchiver")
    else File(Environment.getExternalStorageDirectory().absolutePath.trimEnd(*charArrayOf()) + "/7zipArchiver")
}
fun getExtractPath(): String {
    return if (File("/storage/emulated/0").exists())
        "/storage/emulated/0/Extract"
    else Environment.getExternalStorageDirectory().absolutePath.trimEnd(*charArrayOf()) + "/Extract"
}
fun getExtractDir(): File {
    return if (File("/storage/emulated/0").exists())
        File("/storage/emulated/0/Extract")
    else File(Environment.getExternalStorageDirectory().absolutePath.trimEnd(*charArrayOf()) + "/Extract")
}


/**
 * The receiver is epoch milliseconds. It goes into a Calendar in the English locale and the
 * default time zone, then is rendered with FORMAT_DATE.
 */
fun Long.formatDate(): String {
    val calendar = Calendar.getInstance(Locale.ENGLISH)
    calendar.timeInMillis = this
    return DateFormat.format(FORMAT_DATE, calendar).toString()
}
/**
 * listFiles gives null for a non-directory or an unreadable folder, which yields 0. When
 * countHiddenItems is false, names starting with a dot are skipped, so children "a" and ".b" count
 * as 1.
 */
fun File.getDirectChildrenCount(countHiddenItems: Boolean): Int {
    return listFiles()?.filter { file ->
        countHiddenItems || !(file.name.startsWith('.'))
    }?.size ?: 0
}
private fun Context.hasPermission(permission: String): Boolean {
    return ActivityCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}
/**
 * On Android 11 (R) and later only all-files access counts. On older versions both the read and
 * the write storage permissions must be granted.
 */
fun Context.hasStoragePermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        Environment.isExternalStorageManager()
    else hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
