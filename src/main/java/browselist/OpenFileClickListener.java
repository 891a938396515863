/*
 * Handles one tap on the file-options sheet. The sheet is dismissed first, then the entry's file
 * is opened through openFile with the fragment's context.
 */
package browselist;

import android.view.View;

import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ZipArchiverFragment;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.ExtensionFunctionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.files.FileEntry;

/**
 * The file-options sheet's open button: closes the sheet and opens the file with another app.
 */
public final class OpenFileClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final ZipArchiverFragment fragment;
    public final FileEntry fileEntry;

    public OpenFileClickListener(BottomSheetDialog dialog, ZipArchiverFragment fragment, FileEntry fileEntry) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.fileEntry = fileEntry;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // requireContext throws IllegalStateException if the fragment is no longer attached by the
        // time of the tap.
        ExtensionFunctionsKt.openFile(fragment.requireContext(), fileEntry.getFile());
    }
}
