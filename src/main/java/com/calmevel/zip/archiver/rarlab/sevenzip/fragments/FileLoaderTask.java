/*
 * Runs as the background step of ZipArchiverFragment.loadDirectory and fills the fragment's list,
 * either through a FileScanner category scan or by listing one directory. Each category branch
 * clears its FileScanner result list, hands a matching callback to the scan and returns. A null or
 * unrecognised category falls through to ZipArchiverFragment.listFiles. Every path returns null,
 * and any exception is logged rather than thrown, so a failure ends the task with only a log line.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import android.util.Log;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.io.File;

import databinding.ZipArchiverBinding;

import app.files.FileUtils;

import browselist.FileScanner;

// Fills the fragment's file list for a category or for a directory.
public final class FileLoaderTask extends Lambda implements Function0 {
    public final File directory;
    public final ZipArchiverFragment fragment;
    public final String category;
    public final ZipArchiverBinding binding;

    @Override
    public final Object invoke() {
        try {
            File file = this.directory;
            // A null directory skips everything, including the clear below, and the task just
            // returns null.
            if (file != null) {
                ZipArchiverFragment zipArchiverFragment = this.fragment;
                String category = this.category;
                ZipArchiverBinding zipBinding = this.binding;
                // Emptied before any branch runs, so whichever branch follows starts without the
                // previous load's entries.
                zipArchiverFragment.fileEntries.clear();
                if (category != null) {
                    switch (category) {
                        // Search is the only case that uses the given directory; every other
                        // category ignores it and scans internal storage.
                        case "Search":
                            // Each FileScanner result list is shared and class-wide, so it is
                            // cleared before its scan so that a repeated visit starts from
                            // nothing.
                            FileScanner.searchResults.clear();
                            // The list stays hidden until the completion handler makes it visible
                            // again. This runs on the IO thread, so the view is changed on its own.
                            zipBinding.recyclerView.post(() -> zipBinding.recyclerView.setVisibility(View.GONE));
                            FileScanner.search(zipArchiverFragment.requireContext(), file, new SearchFilesCallback(zipArchiverFragment));
                            return null;
                        case "audios":
                            FileScanner.audioFiles.clear();
                            FileScanner.scanAudios(zipArchiverFragment.requireContext(), FileUtils.getInternalStorage(), new AudioFilesCallback(zipArchiverFragment));
                            return null;
                        case "images":
                            FileScanner.imageFiles.clear();
                            FileScanner.scanImages(zipArchiverFragment.requireContext(), FileUtils.getInternalStorage(), new ImageFilesCallback(zipArchiverFragment));
                            return null;
                        case "recent":
                            FileScanner.recentFiles.clear();
                            FileScanner.scanRecent(zipArchiverFragment.requireContext(), FileUtils.getInternalStorage(), new RecentFilesCallback(zipArchiverFragment));
                            return null;
                        case "videos":
                            FileScanner.videoFiles.clear();
                            FileScanner.scanVideos(zipArchiverFragment.requireContext(), FileUtils.getInternalStorage(), new VideoFilesCallback(zipArchiverFragment));
                            return null;
                        case "docs":
                            FileScanner.docFiles.clear();
                            FileScanner.scanDocuments(zipArchiverFragment.requireContext(), FileUtils.getInternalStorage(), new DocumentFilesCallback(zipArchiverFragment));
                            return null;
                        default:
                            break;
                    }
                }
                // Reached for a null category or a key not in the switch. For example, a path
                // argument such as the Download folder's path matches no case, so that directory
                // is listed directly.
                ZipArchiverFragment.listFiles(zipArchiverFragment, file, new DirectoryFilesCallback(zipArchiverFragment));
            }
        } catch (Exception e) {
            // The IO prefix tells this log line apart from the coroutineCall(Main) line that
            // loadDirectory's completion handler writes.
            Log.e("ZipArchiverFragment",
                    new StringBuilder("coroutineCall(IO): ").append(e.getMessage()).toString());
        }
        return null;
    }

    /**
     * Stores the four values as given; nothing is checked until invoke runs.
     */
    public FileLoaderTask(File file, ZipArchiverFragment zipArchiverFragment, String category, ZipArchiverBinding zipBinding) {
        super(0);
        this.directory = file;
        this.fragment = zipArchiverFragment;
        this.category = category;
        this.binding = zipBinding;
    }
}
