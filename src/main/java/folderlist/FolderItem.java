package folderlist;

/**
 * One entry of the folder picker's list.
 */
public final class FolderItem {
    public final String name;
    public final boolean isDirectory;

    public FolderItem(String name, boolean isDirectory) {
        this.name = name;
        this.isDirectory = isDirectory;
    }
}
