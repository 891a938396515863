package archivelist

import app.files.FileEntry

/** Orders archives by extension, then by name, ignoring case. */
class TypeComparator : Comparator<FileEntry> {
    override fun compare(first: FileEntry, second: FileEntry): Int {
        val byType = first.fileType.compareTo(second.fileType, ignoreCase = true)
        return if (byType != 0) byType else first.fileName.compareTo(second.fileName, ignoreCase = true)
    }
}
