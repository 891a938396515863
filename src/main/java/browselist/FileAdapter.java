/*
 * Shows the fragment's app.files entries as FolderZipAdapter's helperClass rows and turns row
 * events back into app.files entries for OnItemListener. A private RowListener is created before
 * the super call, passed to FolderZipAdapter, and linked to this adapter right afterwards. Every
 * event therefore reaches the fragment through this adapter's listener. The selection itself is
 * FolderZipAdapter.deleteItems, which the static selectedFiles refers to. deleteItemsList copies
 * its paths and names into selectedPaths and selectedNames.
 */
package browselist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calmevel.zip.archiver.rarlab.sevenzip.MainActivity;
import com.calmevel.zip.archiver.rarlab.sevenzip.adapters.FolderZipAdapter;

import java.io.File;
import java.util.ArrayList;

import app.files.FileEntry;
import callbacks.SelectionModeCallback;

/**
 * ZipArchiverFragment's adapter: FolderZipAdapter (rows, selection, the row menu and the compress
 * sheet) over the fragment's list of app.files.FileEntry, reporting to the fragment through
 * OnItemListener.
 */
public final class FileAdapter extends FolderZipAdapter {
    public static final Companion Companion = new Companion();
    /** The selection, shared with FolderZipAdapter (its deleteItems of the latest adapter). */
    public static ArrayList<com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.FileEntry> selectedFiles = new ArrayList<>();

    /** True while the list is in selection mode. */
    public boolean selectionMode;
    /** Paths and names of the selected entries. */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public ArrayList<String> selectedNames = new ArrayList<>();
    public final GridLayoutManager layoutManager;
    public final ActivityResultLauncher<Intent> requestLauncher;
    private final OnItemListener listener;
    private final MainActivity host;

    public interface OnItemListener {
        void onListEmpty();

        void onItemSelected(FileEntry fileEntry);

        void onItemClicked(FileEntry fileEntry);

        void onZipCreated();

        void refreshAdapter();

        void onItemDeleted(File file);

        void onFileRenamed(File file);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public FileAdapter(MainActivity activity, GridLayoutManager layoutManager, OnItemListener listener, ActivityResultLauncher<Intent> requestLauncher) {
        // The RowListener is made here because super needs it before this adapter exists to refer
        // to.
        this(activity, layoutManager, listener, requestLauncher, new RowListener());
    }

    private FileAdapter(MainActivity activity, GridLayoutManager layoutManager, OnItemListener listener, ActivityResultLauncher<Intent> requestLauncher, RowListener rowListener) {
        super(activity, activity.getRemoteConfigViewModel(), new ArrayList<>(), rowListener, activity, false, "");
        // Links the listener back to this adapter; RowListener reads the listener, toEntry and the
        // selection lists through this field.
        rowListener.adapter = this;
        this.host = activity;
        this.layoutManager = layoutManager;
        this.listener = listener;
        this.requestLauncher = requestLauncher;
        // The static field now refers to the same list object as deleteItems, so reading
        // selectedFiles shows the selection FolderZipAdapter keeps.
        selectedFiles = FolderZipAdapter.deleteItems;
    }

    /** Shows the entries; with selection on, the rows show their check boxes. */
    public void setItems(ArrayList<FileEntry> entries, boolean selection) {
        ArrayList<com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.FileEntry> rows = new ArrayList<>();
        for (FileEntry entry : entries) {
            com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.FileEntry row = new com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.FileEntry();
            // Rows are built with the activity as context; only the file of each entry is carried
            // over, not its selected flag.
            row.setFile(host, entry.getFile(), false);
            rows.add(row);
        }
        setItems(rows);
        // filterList is set to the very list just handed to setItems, so both refer to the new
        // rows.
        filterList = rows;
        // With selection on, showCheckbox is called in place of notifyDataSetChanged.
        if (selection) {
            showCheckbox();
        } else {
            notifyDataSetChanged();
        }
    }

    /** Leaves selection mode; true when it was on. */
    public boolean clearSelection() {
        // hideCheckBoxes runs first on every call, because || evaluates it before selectionMode.
        // The result is true if it reports boxes were shown or the flag was set.
        boolean wasOn = hideCheckBoxes() || selectionMode;
        selectionMode = false;
        selectedPaths.clear();
        selectedNames.clear();
        return wasOn;
    }

    /** Draws every row again. */
    public void reset() {
        notifyDataSetChanged();
    }

    /**
     * Turns a row back into an app.files entry for the listener, copying its file and selected
     * flag, with the activity as context.
     */
    private FileEntry toEntry(com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.FileEntry row) {
        FileEntry entry = new FileEntry();
        entry.setFile(host, row.getFile());
        entry.setSelected(row.isSelected());
        return entry;
    }

    /** FolderZipAdapter's row listener, passed on to the fragment. */
    private static final class RowListener implements FolderZipAdapter.OnItemClickListener {
        /**
         * Set by the private constructor right after super returns, and read by every method
         * below.
         */
        FileAdapter adapter;

        @Override
        public void onItemClicked(View view, com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.FileEntry fileEntry, String filePath) {
            adapter.listener.onItemClicked(adapter.toEntry(fileEntry));
        }

        @Override
        public void deleteItem(Context context, File file) {
            adapter.listener.onItemDeleted(file);
        }

        @Override
        public void renameItem(View view, File file) {
            adapter.listener.onFileRenamed(file);
        }

        /** A long press starts selection mode with the pressed row selected. */
        @Override
        public boolean onItemLongClicked(View view, com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.FileEntry fileEntry, Boolean isLongPressed) {
            // Acts only when isLongPressed is false. The rows get boxes, ArchiveState and
            // MainActivity's callback (when set) learn that the "zip" list is selecting, and then
            // the pressed row goes to onItemSelected. True is returned in every case.
            if (!isLongPressed) {
                adapter.showCheckbox();
                ArchiveState.selectionActive = true;
                SelectionModeCallback callback = MainActivity.selectionModeCallback;
                if (callback != null) {
                    callback.invoke(true, "zip");
                }
                adapter.listener.onItemSelected(adapter.toEntry(fileEntry));
            }
            return true;
        }

        @Override
        public void deleteItemsList(Context context, int count) {
            // Both lists are rebuilt from deleteItems on every call, in its order, so a deselected
            // row disappears from them too. When count is 0, onListEmpty is called as well.
            adapter.selectedPaths.clear();
            adapter.selectedNames.clear();
            for (com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.FileEntry row : FolderZipAdapter.deleteItems) {
                adapter.selectedPaths.add(row.getAbsolutePath());
                adapter.selectedNames.add(row.getFileName());
            }
            if (count == 0) {
                adapter.listener.onListEmpty();
            }
        }

        @Override
        public void afterCompress(String comp) {
            // The comp argument is not passed on; the fragment only learns that compression
            // finished.
            adapter.listener.onZipCreated();
        }

        @Override
        public void afterZip(View view) {
            adapter.listener.refreshAdapter();
        }
    }
}
