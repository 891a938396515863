package browselist;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.files.AppPreferences;
import app.files.FileEntry;
import kotlin.jvm.functions.Function1;

/**
 * Walks a folder tree for the browse list's categories and its search. Each scan fills its own
 * list and hands the result to the callback.
 */
public final class FileScanner {
    public static final ArrayList<FileEntry> searchResults = new ArrayList<>();
    public static final ArrayList<FileEntry> audioFiles = new ArrayList<>();
    public static final ArrayList<FileEntry> imageFiles = new ArrayList<>();
    public static final ArrayList<FileEntry> videoFiles = new ArrayList<>();
    public static final ArrayList<FileEntry> docFiles = new ArrayList<>();
    public static final ArrayList<FileEntry> recentFiles = new ArrayList<>();
    /** Text the search listing looks for, set from the searched text. */
    public static String searchQuery = "";

    /** Files changed within this time count as recent. */
    private static final long RECENT_MILLIS = 7L * 24 * 60 * 60 * 1000;

    private static final String[] AUDIO = {"mp3", "wav", "aac", "ogg", "m4a", "flac", "amr", "opus"};
    private static final String[] IMAGES = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"};
    private static final String[] VIDEOS = {"mp4", "mkv", "avi", "3gp", "mov", "webm"};
    private static final String[] DOCS = {"pdf", "doc", "docx", "txt", "xls", "xlsx", "ppt", "pptx", "rtf", "odt", "csv"};

    private FileScanner() {
    }

    /**
     * Entries, files and folders, whose name contains the search text, ignoring case. A search
     * whose text was replaced while it ran hands nothing on.
     */
    public static void search(Context context, File dir, Function1 callback) {
        String query = searchQuery == null ? "" : searchQuery.trim().toLowerCase(Locale.ROOT);
        ArrayList<FileEntry> found = new ArrayList<>();
        if (!query.isEmpty()) {
            walk(context, dir, query, null, true, found);
        }
        // Text typed meanwhile started a newer search, whose result is the one to show.
        if (!query.equals(searchQuery == null ? "" : searchQuery.trim().toLowerCase(Locale.ROOT))) {
            return;
        }
        publish(found, searchResults, callback);
    }

    public static void scanAudios(Context context, File dir, Function1 callback) {
        ArrayList<FileEntry> found = new ArrayList<>();
        walk(context, dir, null, AUDIO, false, found);
        publish(found, audioFiles, callback);
    }

    public static void scanImages(Context context, File dir, Function1 callback) {
        ArrayList<FileEntry> found = new ArrayList<>();
        walk(context, dir, null, IMAGES, false, found);
        publish(found, imageFiles, callback);
    }

    public static void scanVideos(Context context, File dir, Function1 callback) {
        ArrayList<FileEntry> found = new ArrayList<>();
        walk(context, dir, null, VIDEOS, false, found);
        publish(found, videoFiles, callback);
    }

    public static void scanDocuments(Context context, File dir, Function1 callback) {
        ArrayList<FileEntry> found = new ArrayList<>();
        walk(context, dir, null, DOCS, false, found);
        publish(found, docFiles, callback);
    }

    /** Files changed in the last seven days, newest first. */
    public static void scanRecent(Context context, File dir, Function1 callback) {
        ArrayList<FileEntry> found = new ArrayList<>();
        walk(context, dir, null, null, false, found);
        long since = System.currentTimeMillis() - RECENT_MILLIS;
        ArrayList<FileEntry> recent = new ArrayList<>();
        for (FileEntry entry : found) {
            if (entry.getLastModified() >= since) {
                recent.add(entry);
            }
        }
        Collections.sort(recent, (a, b) -> Long.compare(b.getLastModified(), a.getLastModified()));
        publish(recent, recentFiles, callback);
    }

    /**
     * Each scan collects into its own list, so scans that overlap (one per typed search text) don't
     * mix; the result is kept in the category's list and handed to the callback.
     */
    private static void publish(ArrayList<FileEntry> found, ArrayList<FileEntry> list, Function1 callback) {
        synchronized (list) {
            list.clear();
            list.addAll(found);
        }
        callback.invoke(found);
    }

    /**
     * Depth-first walk. With a query, names containing it are kept (folders too); otherwise files
     * whose extension is in extensions are kept, or every file when extensions is null. Hidden
     * entries are skipped unless the hidden-files preference is 20.
     */
    private static void walk(Context context, File dir, String query, String[] extensions, boolean folders, ArrayList<FileEntry> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        boolean showHidden = AppPreferences.getInstance(context).get_hiddenFiles("hidden") == 20;
        for (File child : children) {
            if (child.isHidden() && !showHidden) {
                continue;
            }
            String name = child.getName().toLowerCase(Locale.ROOT);
            boolean keep;
            if (query != null) {
                keep = name.contains(query) && (folders || child.isFile());
            } else if (child.isDirectory()) {
                keep = false;
            } else if (extensions == null) {
                keep = true;
            } else {
                keep = false;
                int dot = name.lastIndexOf('.');
                String ext = dot >= 0 ? name.substring(dot + 1) : "";
                for (String e : extensions) {
                    if (e.equals(ext)) {
                        keep = true;
                        break;
                    }
                }
            }
            if (keep) {
                FileEntry entry = new FileEntry();
                entry.setFile(context, child);
                out.add(entry);
            }
            if (child.isDirectory()) {
                walk(context, child, query, extensions, folders, out);
            }
        }
    }
}
