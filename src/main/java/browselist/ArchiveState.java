package browselist;

/**
 * State shared between the browse list, its adapter and the compress sheet.
 */
public final class ArchiveState {
    /** True while the browse list is in selection mode. */
    public static boolean selectionActive;
    /** File name of the archive the compress sheet created last. */
    public static String archiveName = "";

    private ArchiveState() {
    }
}
