/*
 * Feeds ZipArchiverFragment's image listing through the shared sort, using whatever sort mode the
 * fragment holds at call time.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import java.util.ArrayList;

import app.files.FileEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the image scan's entries and passes them, sorted, to SortListCallback.
 */
public final class ImageFilesCallback extends Lambda implements Function1 {
    public final ZipArchiverFragment fragment;

    public ImageFilesCallback(ZipArchiverFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast requires an ArrayList of FileEntry; sorted reorders that same list in place and
        // returns it.
        return new SortListCallback(fragment).invoke(DirectoryFilesCallback.sorted((ArrayList<FileEntry>) value, ZipArchiverFragment.getSortMode(fragment)));
    }
}
