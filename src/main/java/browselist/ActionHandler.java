/*
 * Maps an action name from the selection bar onto the browse fragment's FileAdapter. Nothing
 * happens while the fragment has no adapter, and unknown names are ignored. Compress and the
 * select actions go straight to the adapter. Delete and share read FolderZipAdapter.deleteItems,
 * the list that holds the current selection.
 */
package browselist;

import android.content.Context;

import com.calmevel.zip.archiver.rarlab.sevenzip.adapters.FolderZipAdapter;
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ZipArchiverFragment;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.ExtensionFunctionsKt;

import java.io.File;
import java.util.ArrayList;


/**
 * MainActivity's selection bar acting on the browse list's selection: "compress", "delete",
 * "share", "selectAll" and "unselectAll".
 */
public final class ActionHandler {
    public final ZipArchiverFragment fragment;

    public ActionHandler(ZipArchiverFragment fragment) {
        this.fragment = fragment;
    }

    public final void invoke(String action) {
        FileAdapter adapter = fragment.adapter;
        if (adapter == null) {
            return;
        }
        Context context = fragment.requireContext();
        switch (action) {
            case "compress":
                adapter.compressSelection(context, "zip");
                break;
            case "delete":
                // deleteCompress gets its own copy of the selection, independent of what later
                // steps do to deleteItems. Selection then ends and onItemDeleted receives the
                // folder being shown.
                adapter.deleteCompress(new ArrayList<>(FolderZipAdapter.deleteItems));
                fragment.clearSelections();
                fragment.onItemDeleted(new File(fragment.currentPath));
                break;
            case "share":
                // Only the first selected entry is shared; with an empty selection share does
                // nothing.
                if (!FolderZipAdapter.deleteItems.isEmpty()) {
                    ExtensionFunctionsKt.shareFile(context, FolderZipAdapter.deleteItems.get(0).getFile());
                }
                break;
            case "selectAll":
                adapter.selectAllItems();
                break;
            case "unselectAll":
                adapter.unselectAllItems();
                break;
            default:
                break;
        }
    }
}
