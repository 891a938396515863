package archivelist

import app.files.FileEntry

/** Orders archives by last modification, newest first. */
class DateComparator : Comparator<FileEntry> {
    override fun compare(first: FileEntry, second: FileEntry): Int =
        second.lastModified.compareTo(first.lastModified)
}
