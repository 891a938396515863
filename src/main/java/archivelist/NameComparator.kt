package archivelist

import app.files.FileEntry

/** Orders archives by file name, A to Z, ignoring case. */
class NameComparator : Comparator<FileEntry> {
    override fun compare(first: FileEntry, second: FileEntry): Int =
        first.fileName.compareTo(second.fileName, ignoreCase = true)
}
