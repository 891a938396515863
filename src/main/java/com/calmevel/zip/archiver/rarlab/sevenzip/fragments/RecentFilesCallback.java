package com.calmevel.zip.archiver.rarlab.sevenzip.fragments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the recent scan's entries, newest first, and passes them on to SortListCallback as they
 * are.
 */
public final class RecentFilesCallback extends Lambda implements Function1 {
    public final ZipArchiverFragment fragment;

    public RecentFilesCallback(ZipArchiverFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        return new SortListCallback(fragment).invoke(value);
    }
}
