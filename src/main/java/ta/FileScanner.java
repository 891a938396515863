package ta;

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
 * list and then hands a copy of it to the callback.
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

    /** Entries, files and folders, whose name contains the search text, ignoring case. */
    public static void search(Context context, File dir, Function1 callback) {
        String query = searchQuery == null ? "" : searchQuery.trim().toLowerCase(Locale.ROOT);
        if (!query.isEmpty()) {
            walk(context, dir, query, null, true, searchResults);
        }
        callback.invoke(new ArrayList<>(searchResults));
    }

    public static void scanAudios(Context context, File dir, Function1 callback) {
        walk(context, dir, null, AUDIO, false, audioFiles);
        callback.invoke(new ArrayList<>(audioFiles));
    }

    public static void scanImages(Context context, File dir, Function1 callback) {
        walk(context, dir, null, IMAGES, false, imageFiles);
        callback.invoke(new ArrayList<>(imageFiles));
    }

    public static void scanVideos(Context context, File dir, Function1 callback) {
        walk(context, dir, null, VIDEOS, false, videoFiles);
        callback.invoke(new ArrayList<>(videoFiles));
    }

    public static void scanDocuments(Context context, File dir, Function1 callback) {
        walk(context, dir, null, DOCS, false, docFiles);
        callback.invoke(new ArrayList<>(docFiles));
    }

    /** Files changed in the last seven days, newest first. */
    public static void scanRecent(Context context, File dir, Function1 callback) {
        walk(context, dir, null, null, false, recentFiles);
        long since = System.currentTimeMillis() - RECENT_MILLIS;
        ArrayList<FileEntry> recent = new ArrayList<>();
        for (FileEntry entry : recentFiles) {
            if (entry.getLastModified() >= since) {
                recent.add(entry);
            }
        }
        Collections.sort(recent, (a, b) -> Long.compare(b.getLastModified(), a.getLastModified()));
        recentFiles.clear();
        recentFiles.addAll(recent);
        callback.invoke(new ArrayList<>(recentFiles));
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
