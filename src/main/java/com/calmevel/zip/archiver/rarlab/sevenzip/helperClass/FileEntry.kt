package com.calmevel.zip.archiver.rarlab.sevenzip.helperClass

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.files.AppPreferences as MyPrefs
import java.io.File
import java.io.IOException

class FileEntry {
    companion object {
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
    fun setFile(context: Context, file: File?, isAd: Boolean = false) {
        file?.let { file ->
            this.file = file
            absolutePath = file.absolutePath
            isDirectory = file.isDirectory
            fileName = file.name
            lastModified = file.lastModified()
            fileType = if (isDirectory) "" else file.name.substringAfterLast(".")
            size = file.length()
            this.nativeAd = isAd

            children =
                if (isDirectory) file.getDirectChildrenCount(
                    MyPrefs.getInstance(context).get_hiddenFiles("hidden") == 20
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

    private fun getFolderSize(context: Context, file: File): Long {
        val path = readLink(file).absolutePath
        var c: Cursor? = null
        var size: Long = 0
        try {
            c = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Files.FileColumns.SIZE),
                MediaStore.Files.FileColumns.DATA + " LIKE ?",
                arrayOf("$path/%"),
                null
            )
            if (c != null && c.moveToFirst()) {
                do {
                    size += c.getLong(0)
                } while (c.moveToNext())
            }
        } finally {
            c?.close()
        }
        return size
    }

    private fun readLink(f: File): File {
        var f = f
        var p: File? = null
        return try {
            // Get canonical path to eliminate relative and symlinks
            p = f.canonicalFile

            // Canonical file equals its absolute path?
            if (p!!.absolutePath != f.absolutePath) {
                // No? Recurse with the canonical file
                readLink(p)
            } else p
        } catch (e: IOException) {
            f
        }
    }
}
