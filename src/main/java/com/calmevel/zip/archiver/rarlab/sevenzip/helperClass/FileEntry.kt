/*
 * Holds a snapshot of one file's metadata for list display, captured once by setFile. The getters
 * return the stored values and never re-read the disk, so later changes on disk show only after
 * setFile runs again. The companion's sorting value is shared by every instance. getFolderSize
 * adds up MediaStore-indexed sizes under a folder, first resolving links with readLink.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.helperClass

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.files.AppPreferences
import java.io.File
import java.io.IOException

class FileEntry {
    companion object {
        /**
         * One value for the whole process, not per entry; assigning it from any entry changes it
         * for all.
         */
        var sorting: Int = 0
    }

    private var size: Long = 0
    private var file: File? = null
    private var absolutePath = ""
    private var fileName = ""
    private var isDirectory = false
    private var lastModified: Long = 0
    private var fileType = ""
    private var children = 0
    var isSelected: Boolean = false
    var nativeAd: Boolean = false
    /**
     * A null file leaves every field as it was, including nativeAd.
     */
    fun setFile(context: Context, file: File?, isAd: Boolean = false) {
        file?.let { file ->
            this.file = file
            absolutePath = file.absolutePath
            isDirectory = file.isDirectory
            fileName = file.name
            lastModified = file.lastModified()
            // Takes the text after the last dot: "a.tar.gz" gives "gz", and a name with no dot,
            // such as "README", gives the whole name.
            fileType = if (isDirectory) "" else file.name.substringAfterLast(".")
            size = file.length()
            this.nativeAd = isAd

            // Hidden children are counted only when the stored hidden-files preference equals 20;
            // files always get 0.
            children =
                if (isDirectory) file.getDirectChildrenCount(
                    AppPreferences.getInstance(context).get_hiddenFiles("hidden") == 20
                ) else 0

        }


    }


    fun getSize(): Long {
        return size
    }

    fun getFile(): File? {
        return file
    }

    fun getAbsolutePath(): String? {
        return absolutePath
    }

    fun getFileName(): String? {
        return fileName
    }

    fun isDirectory(): Boolean {
        return isDirectory
    }

    fun getLastModified(): Long {
        return lastModified
    }

    fun getFileType(): String? {
        return fileType
    }

    fun getChildren(): Int {
        return children
    }

    /**
     * Sums the MediaStore SIZE column for rows whose path starts with the resolved path plus a
     * slash. "/x" thus matches "/x/a" and "/x/sub/b" but not "/xy/c", and files not indexed by
     * MediaStore are left out. The cursor is closed in finally even if the query throws.
     */
    private fun getFolderSize(context: Context, file: File): Long {
        val path = readLink(file).absolutePath
        var cursor: Cursor? = null
        var size: Long = 0
        try {
            cursor = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Files.FileColumns.SIZE),
                MediaStore.Files.FileColumns.DATA + " LIKE ?",
                arrayOf("$path/%"),
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    size += cursor.getLong(0)
                } while (cursor.moveToNext())
            }
        } finally {
            cursor?.close()
        }
        return size
    }

    /**
     * Repeats canonicalization until the canonical path equals the absolute path. If resolving
     * fails with an IOException, the file is returned unchanged.
     */
    private fun readLink(f: File): File {
        var canonical: File? = null
        return try {
            // Get canonical path to eliminate relative and symlinks
            canonical = f.canonicalFile

            // Canonical file equals its absolute path?
            if (canonical!!.absolutePath != f.absolutePath) {
                // No? Recurse with the canonical file
                readLink(canonical)
            } else canonical
        } catch (e: IOException) {
            f
        }
    }
}
