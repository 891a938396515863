package folderlist;

import java.util.Comparator;

/**
 * Orders folders by name, ignoring case.
 */
public final class FolderComparator implements Comparator<FolderItem> {
    @Override
    public int compare(FolderItem first, FolderItem second) {
        return first.name.compareToIgnoreCase(second.name);
    }
}
