/*
 * Lets the user browse the extract folder and act on its entries. rootFolder comes from the
 * "YOUR_KEY" preference, or from ExtensionsKt.getExtractDir() when that is empty. currentFolder
 * moves below it as folders are tapped, and loadFolder lists currentFolder into the
 * AfterExtractAdapter while toggling the empty views and the bottom bar. Back and the up button
 * both go through goUp, which first leaves selection mode, then climbs one level, and stops at
 * rootFolder. Delete and share read the adapter's getDeleteItems list.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmevel.zip.archiver.rarlab.sevenzip.adapters.AfterExtractAdapter;
import com.calmevel.zip.archiver.rarlab.sevenzip.base.BaseActivity;
import com.calmevel.zip.archiver.rarlab.sevenzip.databinding.ActivityFolderZipNameBinding;
import com.calmevel.zip.archiver.rarlab.sevenzip.databinding.ReaderdialogFragmentBinding;
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.ExtensionsKt;
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.ExtensionFunctionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.files.AppPreferences;
import app.files.FileEntry;

/**
 * Shows what the last extraction wrote to the extract folder (the one stored under "YOUR_KEY", or
 * the default Extract folder). A tap opens a file or enters a folder, a long press starts
 * selection, and the bottom bar selects all, unselects, shares the first ticked entry or deletes the
 * selected entries.
 */
public class FolderZipNameActivity extends BaseActivity implements AfterExtractAdapter.OnItemClickListenerShare {

    private ReaderdialogFragmentBinding binding;
    private AfterExtractAdapter adapter;
    private File rootFolder;
    private File currentFolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFolderZipNameBinding activityBinding = ActivityFolderZipNameBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());
        // The dialog layout is attached to the activity's root, and every view used below is
        // reached through binding rather than activityBinding.
        binding = ReaderdialogFragmentBinding.inflate(getLayoutInflater(), activityBinding.getRoot(), true);

        String stored = AppPreferences.getInstance(this).get("YOUR_KEY");
        // An empty stored value selects the default extract folder; any other value is taken as a
        // path.
        rootFolder = stored.equals("") ? ExtensionsKt.getExtractDir() : new File(stored);
        // Browsing starts at rootFolder, which goUp treats as the top.
        currentFolder = rootFolder;

        adapter = new AfterExtractAdapter(this);
        binding.recylerviewZipname.setLayoutManager(new LinearLayoutManager(this));
        binding.recylerviewZipname.setAdapter(adapter);

        binding.extractFilesDialogBackImg.setOnClickListener(view -> onBackPressed());
        binding.upFolderzipname.setOnClickListener(view -> goUp());
        View.OnClickListener selectAll = view -> adapter.selectAllItems();
        View.OnClickListener unselectAll = view -> adapter.unselectAllItems();
        View.OnClickListener delete = view -> deleteSelected();
        View.OnClickListener share = view -> shareSelected();
        // Each action is bound to both the text and the icon of the bottom bar; the rename pair is
        // bound to sharing.
        binding.bottomSheet.bottomSelectAfterSelectTextviewAext.setOnClickListener(selectAll);
        binding.bottomSheet.selectIconBottom2Aext.setOnClickListener(selectAll);
        binding.bottomSheet.bottomUnselectAfterSelectTextviewAext.setOnClickListener(unselectAll);
        binding.bottomSheet.unselectallIconClcickAext.setOnClickListener(unselectAll);
        binding.bottomSheet.bottomDeleteAfterSelectTextviewAext.setOnClickListener(delete);
        binding.bottomSheet.deleteIconBottom2Aext.setOnClickListener(delete);
        binding.bottomSheet.bottomRenameAfterSelectTextviewAext.setOnClickListener(share);
        binding.bottomSheet.renameIconBottom2Aext.setOnClickListener(share);

        loadFolder(false);
    }

    /** Lists the current folder: folders first, then files, each by name. */
    private void loadFolder(boolean selecting) {
        ArrayList<FileEntry> entries = new ArrayList<>();
        // listFiles returns null when currentFolder can't be listed, and the folder is then shown
        // as empty.
        File[] children = currentFolder.listFiles();
        if (children != null) {
            // Folders sort before files; within the same kind, names compare ignoring case, so
            // folder "b", file "A.zip" and folder "a" end up as a, b, A.zip.
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                FileEntry entry = new FileEntry();
                entry.setFile(this, child);
                entries.add(entry);
            }
        }
        binding.toolbarHeader.setText(currentFolder.getName());
        boolean empty = entries.isEmpty();
        binding.emptimgArchieve.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.emptytext.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The bar's visibility follows the selecting flag, so every reload with false hides it.
        binding.bottomSheetsAfterExtraction.setVisibility(selecting ? View.VISIBLE : View.GONE);
        adapter.upDateList(entries, selecting);
    }

    private boolean goUp() {
        // When hideCheckBoxes reports true, this press only leaves selection mode and hides the
        // bar, without climbing a level.
        if (adapter.hideCheckBoxes()) {
            binding.bottomSheetsAfterExtraction.setVisibility(View.GONE);
            return true;
        }
        // Climbs one level unless already at rootFolder or at a folder with no parent. Returning
        // false lets onBackPressed close the activity.
        if (!currentFolder.equals(rootFolder) && currentFolder.getParentFile() != null) {
            currentFolder = currentFolder.getParentFile();
            loadFolder(false);
            return true;
        }
        return false;
    }

    private void deleteSelected() {
        // Walks a copy of the adapter's list and removes each entry's file with everything beneath
        // it. It then clears the selection and reloads with false, which also hides the bar.
        for (FileEntry entry : new ArrayList<>(adapter.getDeleteItems())) {
            if (entry.getFile() != null) {
                deleteRecursive(entry.getFile());
            }
        }
        adapter.unselectAllItems();
        loadFolder(false);
    }

    /** Shares the first ticked entry, as the archive list's bar does. */
    private void shareSelected() {
        // Shares the first entry of getDeleteItems whose isSelected is true, then stops; with none
        // ticked, nothing happens.
        for (FileEntry entry : adapter.getDeleteItems()) {
            if (entry.isSelected()) {
                ExtensionFunctionsKt.shareFile(this, entry.getFile());
                return;
            }
        }
    }

    /**
     * Children are removed first, because File.delete removes a folder only when it is empty; a
     * failed delete is not reported.
     */
    private void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when goUp neither left selection mode nor climbed a level.
        if (!goUp()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClicked(@NonNull Context context, @NonNull FileEntry entry, @NonNull String playlistName) {
        // A folder is entered by making it currentFolder; anything else opens through openFile.
        // playlistName is not read.
        if (entry.isDirectory()) {
            currentFolder = entry.getFile();
            loadFolder(false);
        } else {
            ExtensionFunctionsKt.openFile(this, entry.getFile());
        }
    }

    /**
     * Selection counts are not used here; the bar is shown by a long press and hidden by goUp or
     * loadFolder.
     */
    @Override
    public void deleteItemsList(@NonNull Context context, int items) {
    }

    @Override
    public boolean onItemLongClicked(@NonNull View view, @NonNull FileEntry entry, Boolean isLongPressed) {
        // Acts when the flag is null or false: the boxes and the bottom bar appear. True is
        // returned in every case.
        if (isLongPressed == null || !isLongPressed) {
            adapter.showCheckbox();
            binding.bottomSheetsAfterExtraction.setVisibility(View.VISIBLE);
        }
        return true;
    }
}
