package folderlist;

import com.calmevel.zip.archiver.rarlab.sevenzip.folderPicker.FolderPickers;

/**
 * Opens a tapped folder: the picker moves into it and lists its subfolders.
 */
public final class FolderClickListener {
    private final FolderPickers picker;

    public FolderClickListener(FolderPickers picker) {
        this.picker = picker;
    }

    public void onFolderClick(FolderItem item) {
        picker.loadFolders(picker.currentPath + "/" + item.name);
    }
}
