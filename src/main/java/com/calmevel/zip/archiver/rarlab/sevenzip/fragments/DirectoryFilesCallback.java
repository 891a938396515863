package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.files.FileEntry;
import app.files.FileUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a directory's entries, sorts them by the fragment's sort mode and passes them on to
 * SortListCallback. The category callbacks share its sort.
 */
public final class DirectoryFilesCallback extends Lambda implements Function1 {
    public final ZipArchiverFragment fragment;

    public DirectoryFilesCallback(ZipArchiverFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        return new SortListCallback(fragment).invoke(sorted((ArrayList<FileEntry>) value, ZipArchiverFragment.getSortMode(fragment)));
    }

    /**
     * Folders first, then by name, type, size or time (FileUtils.SORT_*); modes 5 to 8 reverse 1 to 4.
     */
    public static ArrayList<FileEntry> sorted(ArrayList<FileEntry> list, int mode) {
        Comparator<FileEntry> order;
        switch (mode > 4 ? mode - 4 : mode) {
            case FileUtils.SORT_TYPE_ASC:
                order = (a, b) -> a.getFileType().compareToIgnoreCase(b.getFileType());
                break;
            case FileUtils.SORT_SIZE_ASC:
                order = (a, b) -> Long.compare(a.getSize(), b.getSize());
                break;
            case FileUtils.SORT_TIME_ASC:
                order = (a, b) -> Long.compare(a.getLastModified(), b.getLastModified());
                break;
            default:
                order = (a, b) -> a.getFileName().compareToIgnoreCase(b.getFileName());
                break;
        }
        if (mode > 4) {
            order = order.reversed();
        }
        Comparator<FileEntry> foldersFirst = (a, b) -> Boolean.compare(!a.isDirectory(), !b.isDirectory());
        Collections.sort(list, foldersFirst.thenComparing(order));
        return list;
    }
}
