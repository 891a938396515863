package archivelist

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.files.FileEntry
import com.calmevel.zip.archiver.rarlab.sevenzip.adapters.ZipReaderAdapter
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.remoteConfig.RemoteConfigViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.FileEntry as ReaderEntry

/**
 * ZipReaderFragment's adapter: the archive list of ZipReaderAdapter (rows, selection, extraction on a
 * tap), fed with the fragment's app.files.FileEntry list and reporting to the fragment's Callback.
 */
class FileListAdapter(
    activity: Activity?,
    private val hostContext: Context?,
    private val callback: Callback,
    selectionMode: Boolean,
    private val layoutManager: GridLayoutManager?
) : ZipReaderAdapter(
    activity, hostContext, (activity as ComponentActivity).getViewModel<RemoteConfigViewModel>(),
    ArrayList(), null, selectionMode
) {

    interface Callback : FileActionListener.Callback {
        fun onItemClick(entry: FileEntry)
        fun onItemLongClick(entry: FileEntry)
        fun onSelectionModeChanged(isSelecting: Boolean)
    }

    /** Selection mode: on shows the rows' check boxes, off clears the selection. */
    var selectionMode: Boolean = selectionMode
        set(value) {
            field = value
            if (value) showCheckbox() else hideCheckBoxes_Reader()
        }

    init {
        setOnItemClickListener(FileActionListener(this, callback))
        current = this
    }

    fun submitList(list: List<FileEntry>) {
        val context = hostContext ?: return
        val entries = ArrayList<ReaderEntry>()
        for (entry in list) entries.add(ReaderEntry().apply { setFile(context, entry.file) })
        filterList.clear()
        filterList.addAll(entries)
        zipFiles = filterList
        notifyDataSetChanged()
    }

    /** Leaves selection mode; true when it was on. */
    fun hasSelection(): Boolean {
        val wasOn = hideCheckBoxes_Reader()
        selectionMode = false
        return wasOn
    }

    fun clearSelection() = unSelectAllItems()

    /** The app.files entry of the row that holds the view, or null. */
    internal fun entryAt(view: android.view.View): FileEntry? {
        val position = layoutManager?.getPosition(view) ?: return null
        val entry = zipFiles.getOrNull(position) ?: return null
        val context = hostContext ?: return null
        return if (entry.nativeAd) null else FileEntry().apply { setFile(context, entry.getFile()) }
    }

    override fun extractSelectedArchive(fileEntry: ReaderEntry) {
        hostContext?.let { context -> callback.onItemClick(FileEntry().apply { setFile(context, fileEntry.getFile()) }) }
        super.extractSelectedArchive(fileEntry)
    }

    companion object {
        private var current: FileListAdapter? = null

        /** The files selected in the newest adapter's list. */
        @JvmStatic
        val selectedFiles: List<FileEntry>?
            get() {
                val adapter = current ?: return null
                val context = adapter.hostContext ?: return null
                return adapter.zipFiles.filter { it.isSelected && !it.nativeAd && it.getFile() != null }
                    .map { FileEntry().apply { setFile(context, it.getFile()) } }
            }
    }
}
