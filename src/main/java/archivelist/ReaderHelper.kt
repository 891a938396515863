package archivelist

import androidx.recyclerview.widget.RecyclerView
import com.calmevel.zip.archiver.rarlab.sevenzip.R
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ZipReaderFragment

/**
 * The selection actions of the archive list, bound to the newest ZipReaderFragment: select all,
 * unselect all and delete of the selected archives.
 */
class ReaderHelper(private val fragment: ZipReaderFragment) {

    private fun adapter(): FileListAdapter? =
        fragment.view?.findViewById<RecyclerView>(R.id.recylerview_fileszip)?.adapter as? FileListAdapter

    fun selectAll() {
        adapter()?.selectAllItems()
    }

    fun unselectAll() {
        adapter()?.unSelectAllItems()
    }

    /** Deletes the selected archives, leaves selection mode and scans again. */
    fun deleteSelected() {
        val selected = FileListAdapter.selectedFiles ?: return
        for (entry in selected) {
            val file = entry.file ?: continue
            if (file.delete()) fragment.onFileDeleted(file)
        }
        fragment.onBack()
        fragment.onFolderRefresh()
    }
}
