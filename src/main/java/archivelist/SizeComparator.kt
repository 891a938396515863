package archivelist

import app.files.FileEntry

/** Orders archives by size, largest first. */
class SizeComparator : Comparator<FileEntry> {
    override fun compare(first: FileEntry, second: FileEntry): Int =
        second.size.compareTo(first.size)
}
