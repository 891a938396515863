/*
 * Passes ZipReaderAdapter's row events on to a FileListAdapter.Callback. A long press whose flag
 * is false reports the pressed row's entry and switches selection mode on. That same press also
 * tells ZipCategoryActivity's selection listener under "reader". A single-file delete and the list
 * of selected files are forwarded as well.
 */
package archivelist

import android.content.Context
import android.view.View
import com.calmevel.zip.archiver.rarlab.sevenzip.adapters.ZipReaderAdapter
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ZipCategoryActivity
import java.io.File

/**
 * ZipReaderAdapter's row listener behind FileListAdapter: a long press starts selection mode, and
 * each change of the selection reports the selected files to the Callback.
 */
class FileActionListener(
    private val adapter: FileListAdapter,
    private val callback: FileListAdapter.Callback
) : ZipReaderAdapter.OnItemClickListener {

    interface Callback {
        fun onFileSelected(file: File)
        fun onFileDeleted(file: File)
        fun onRefresh()
        fun onFolderRefresh()
        fun onPermissionChanged()
    }

    override fun onItemClicked(view: View, isLongPressed: Boolean) {}

    /**
     * Acts only when isLongPressed is false, and returns true in every case, so the long click
     * counts as consumed.
     */
    override fun onItemLongClicked(view: View, isLongPressed: Boolean): Boolean {
        if (!isLongPressed) {
            // entryAt returns null for a native-ad row or an unresolvable position;
            // onItemLongClick is then skipped, but selection mode still starts.
            adapter.entryAt(view)?.let { callback.onItemLongClick(it) }
            callback.onSelectionModeChanged(true)
            ZipCategoryActivity.onSelectionStateChanged?.invoke(true, "reader")
        }
        return true
    }

    override fun deleteItem(view: View, file: File) {
        callback.onFileDeleted(file)
    }

    override fun deleteItemsList(context: Context, counter: Int) {
        // counter is not read. Each selected entry that has a file is reported through
        // onFileSelected, and a null selectedFiles reports nothing.
        FileListAdapter.selectedFiles?.forEach { entry -> entry.file?.let { callback.onFileSelected(it) } }
    }

    override fun renameItem(view: View) {}
}
