/*
 * Scans internal storage for archives of one category, chosen by the "param1" argument, and shows
 * them in a RecyclerView grid whose column count and sort order the hosting ZipCategoryActivity
 * changes through static callbacks. Each onResume, onRefresh or onFolderRefresh runs initialize,
 * which builds a new layout manager and adapter, then walks storage on the IO dispatcher and hands
 * the result to the main thread, sorted newest first. The files list is shared by the scan, the
 * sort callback and the text observer. onAttach must run before onCreate because onCreate uses
 * activityRef with !!, and the view must be inflated before initialize touches the binding.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.fragments

import android.content.Context
import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.calmevel.zip.archiver.rarlab.sevenzip.MainActivity
import com.calmevel.zip.archiver.rarlab.sevenzip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import archivelist.FileActionListener
import archivelist.FileListAdapter
import databinding.ReaderBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import archivelist.DateComparator
import archivelist.NameComparator
import archivelist.ReaderHelper
import archivelist.SizeComparator
import archivelist.TypeComparator
import app.files.AppPreferences
import app.files.FileEntry
import app.files.FileUtils
import app.files.FileViewModel
import viewmodel.ArchiveViewModel
import java.io.File

class ZipReaderFragment : Fragment(), FileListAdapter.Callback, FileActionListener.Callback,
    MainActivity.Callback {

    /**
     * Set from "param1" in onCreate; only "Zip", "7z", "Wim" and "Tar" select any suffixes in
     * collectZipFiles.
     */
    private var archiveType: String? = null

    private var adapter: FileListAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Passed to each new adapter in initialize; it is set back to false when a scan finds nothing
     * and in onBack.
     */
    private var selecting = false
    private var activityRef: ZipCategoryActivity? = null
    /**
     * Null until onCreateView; every view access goes through ?. so calls made before then do
     * nothing.
     */
    private var binding: ReaderBinding? = null
    /**
     * The same list instance is passed to submitList after every scan and sort.
     */
    private val files = ArrayList<FileEntry>()
    private val archiveViewModel by viewModel<ArchiveViewModel>()
    private val fileViewModel: FileViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a ZipCategoryActivity.
        activityRef = requireActivity() as ZipCategoryActivity
        fileViewModel.setHeaderText(context.getString(R.string.zip_files))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's saved state is readable only from here on, not yet in onAttach.
        archiveViewModel.attachActivity(activityRef!!)
        if (arguments != null) {
            // If the argument is missing, archiveType stays null and every scan collects nothing.
            archiveType = arguments?.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ReaderBinding.inflate(layoutInflater, container, false).also { binding = it }.root

    }

    companion object {
        /**
         * Shared across instances: every onResume replaces it with a helper bound to the newest
         * fragment.
         */
        var readerHelper: ReaderHelper? = null
    }

    override fun onResume() {
        super.onResume()
        initialize()
        // Installed after initialize, so the helper is bound to this fragment once its adapter
        // exists.
        readerHelper = ReaderHelper(this)
        // Routes MainActivity's callbacks, such as back handling and refreshes, to this fragment.
        MainActivity.callback = this

        // Toggles between one and three columns and stores the choice. A stored 3 becomes span 1
        // with the ic_grid icon; a stored 1 becomes span 3 with ic_linear; a stored null also goes
        // to span 1.
        ZipCategoryActivity.onSwitchLayout = { view ->
            val viewTypeForZip = AppPreferences.getInstance(context).viewTypeForZip

            Log.d("switchLayout:", "$viewTypeForZip $adapter")

            layoutManager?.let { manager ->
                val iconResId: Int
                if (viewTypeForZip == null || viewTypeForZip != 1) {
                    manager.spanCount = 1
                    AppPreferences.getInstance(context).viewTypeForZip = 1
                    iconResId = R.drawable.ic_grid
                } else {
                    manager.spanCount = 3
                    AppPreferences.getInstance(context).viewTypeForZip = 3
                    iconResId = R.drawable.ic_linear
                }

                view.setImageResource(iconResId)

                // All items are redrawn because the adapter was given the layout manager and every
                // item's layout depends on the new span count.
                adapter?.notifyDataSetChanged()
                Log.d(
                    "spanValueZipFiles",
                    " ${AppPreferences.getInstance(context).viewTypeForZip}"
                )
            }
        }

        // Compares the chosen label with the localized string resources; a label matching none of
        // them does nothing. Lists with fewer than two entries skip sorting but are still
        // resubmitted.
        ZipCategoryActivity.onSortSelected = {
            when (it) {
                context?.getString(R.string.by_name) -> {
                    if (files.size > 1) files.sortWith(NameComparator())
                    adapter?.submitList(files)
                    binding?.recylerviewFileszip?.scheduleLayoutAnimation()
                }

                context?.getString(R.string.by_size) -> {
                    if (files.size > 1) files.sortWith(SizeComparator())
                    adapter?.submitList(files)
                    binding?.recylerviewFileszip?.scheduleLayoutAnimation()
                }

                context?.getString(R.string.by_date) -> {
                    if (files.size > 1) files.sortWith(DateComparator())
                    adapter?.submitList(files)
                    binding?.recylerviewFileszip?.scheduleLayoutAnimation()
                }

                context?.getString(R.string.by_type) -> {
                    if (files.size > 1) files.sortWith(TypeComparator())
                    adapter?.submitList(files)
                    binding?.recylerviewFileszip?.scheduleLayoutAnimation()
                }


            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // textReader must be non-null here or this throws; the observer is bound to the view
        // lifecycle and stops receiving updates after onDestroyView.
        fileViewModel.textReader!!.observe(viewLifecycleOwner) { text ->
            if (files.isNotEmpty()) {
                Log.e("TAG", "onViewCreated: $text")
                currentAdapter()
            }
        }


    }

    override fun onSelectionModeChanged(isSelecting: Boolean) {
        selecting = true
        currentAdapter()?.apply {
            // Sets the adapter's selection mode and redraws every item.
            selectionMode = selecting
            notifyDataSetChanged()
        }
    }

    // Recursively collects the files matching the selected archive type into found.
    private fun collectZipFiles(dir: File, found: ArrayList<FileEntry>) {
        // listFiles returns null for unreadable folders, so those are skipped silently.
        val children = dir.listFiles() ?: return
        for (child in children) {
            if (child.isDirectory) {
                // Recursion depth follows the folder nesting below internal storage.
                collectZipFiles(child, found)
            } else {
                // With archiveType null or an unlisted category, nothing is collected. Suffix checks
                // are case-sensitive, so ".ZIP" does not match.
                val category = archiveType
                if (category != null) {
                    when (category) {
                        "Zip" -> {
                            // Besides .zip, this category accepts single-file compression
                            // suffixes, so "notes.tar.gz" matches through ".gz".
                            if (child.name.endsWith(".zip") ||
                                child.name.endsWith(".bzip2") ||
                                child.name.endsWith(".bz2") ||
                                child.name.endsWith(".xz") ||
                                child.name.endsWith(".gzip") ||
                                child.name.endsWith(".gz")
                            ) {
                                // setFile runs only while the fragment has an activity; the null
                                // check below keeps entries only when their file was set.
                                val fileEntry = FileEntry().apply {
                                    activity?.let {
                                        setFile(it, child)
                                    }
                                }
                                if (fileEntry.file != null) {
                                    found.add(fileEntry)
                                }
                            }
                        }

                        "7z" -> {
                            if (child.name.endsWith(".7z")) {
                                val fileEntry = FileEntry().apply {
                                    activity?.let {
                                        setFile(it, child)
                                    }
                                }
                                if (fileEntry.file != null) {
                                    found.add(fileEntry)
                                }
                            }
                        }

                        "Wim" -> {
                            if (child.name.endsWith(".wim")) {
                                val fileEntry = FileEntry().apply {
                                    activity?.let {
                                        setFile(it, child)
                                    }
                                }
                                if (fileEntry.file != null) {
                                    found.add(fileEntry)
                                }
                            }
                        }

                        "Tar" -> {
                            if (child.name.endsWith(".tar")) {
                                val fileEntry = FileEntry().apply {
                                    activity?.let {
                                        setFile(it, child)
                                    }
                                }
                                if (fileEntry.file != null) {
                                    found.add(fileEntry)
                                }
                            }
                        }
                    }

                }
            }
        }
    }


    private fun initialize() {
        val spanCount = AppPreferences.getInstance(context).viewTypeForZip
        // Throws if no view type is stored; the layout switch stores only 1 or 3.
        layoutManager = GridLayoutManager(context, spanCount!!)
        adapter = FileListAdapter(
            activityRef,
            activityRef,
            this,
            selecting,
            layoutManager
        )
        // Every item takes one span, so the number of columns equals spanCount.
        layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding?.recylerviewFileszip?.layoutManager = layoutManager
        binding?.recylerviewFileszip?.adapter = adapter
        // Each call to onResume, onRefresh or onFolderRefresh rebuilds the adapter and rescans
        // internal storage from an empty list.
        files.clear()
        // Each scan fills its own list on the IO dispatcher; files takes it over on Main, unless
        // the fragment was destroyed meanwhile.
        val found = ArrayList<FileEntry>()
        // Launched in lifecycleScope, so the scan and its UI update are cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            collectZipFiles(FileUtils.getInternalStorage(), found)

            withContext(Dispatchers.Main) {
                // Waits half a second on the main thread before showing results; cancellation
                // during the wait discards them.
                delay(500)
                // Cleared again because an earlier scan may have filled files in the meantime;
                // each scan fully replaces the list instead of adding to it.
                files.clear()
                files.addAll(found)
                binding?.progressBar?.visibility = View.GONE
                if (files.isEmpty()) {
                    selecting = false
                    binding?.emptyLayout?.visibility = View.VISIBLE
                    binding?.recylerviewFileszip?.visibility = View.GONE

                } else {
                    binding?.emptyLayout?.visibility = View.GONE
                    binding?.recylerviewFileszip?.visibility = View.VISIBLE
                    // Newest first: an entry with lastModified 200 comes before one with 100.
                    files.sortByDescending { it.lastModified }
                    adapter?.submitList(files)
                    binding?.recylerviewFileszip?.scheduleLayoutAnimation()
                }
            }
        }


    }

    override fun onItemClick(entry: FileEntry) {}

    override fun onItemLongClick(entry: FileEntry) {
    }

    private fun resetReader() {
        // Reads the RecyclerView's adapter, which is the one set in the last initialize.
        val adapter = currentAdapter()
        adapter?.hasSelection()
        this.adapter?.notifyDataSetChanged()
        // Reports the current selecting state to the activity under the "reader" tag.
        ZipCategoryActivity.onSelectionStateChanged?.invoke(selecting, "reader")
    }

    override fun onFileDeleted(file: File) {}

    override fun onFileSelected(file: File) {}

    /**
     * Rebuilds the adapter and rescans storage the same way onResume does.
     */
    override fun onRefresh(): Unit = initialize()

    override fun onFolderRefresh(): Unit = initialize()

    override fun onPermissionChanged() {
    }


    override fun onDestroyView() {
        // Clears the selection while the RecyclerView still holds its adapter.
        currentAdapter()?.clearSelection()
        super.onDestroyView()
    }

    override fun onBackPressedCallback() {
        // The selection is static on FileListAdapter and must be non-null; the reader resets only
        // when nothing is selected.
        val selection: List<FileEntry> = FileListAdapter.selectedFiles!!
        if (selection.isEmpty()) resetReader()
    }

    /**
     * Reports that selection has ended, then returns whether the adapter still has a selection, or
     * false when there is no adapter.
     */
    override fun onBack(): Boolean {
        selecting = false
        ZipCategoryActivity.onSelectionStateChanged?.invoke(selecting, "reader")

        return currentAdapter()?.hasSelection() ?: false

    }

    override fun onClearSelection() {
        currentAdapter()?.clearSelection()
    }

    private fun currentAdapter(): FileListAdapter? {
        // Yields null once the binding is gone or when the RecyclerView has no FileListAdapter.
        return (binding?.recylerviewFileszip?.adapter as? FileListAdapter)
    }
}
