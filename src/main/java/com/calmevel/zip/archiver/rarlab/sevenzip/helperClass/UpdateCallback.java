package com.calmevel.zip.archiver.rarlab.sevenzip.helperClass;

/**
 * What Archive.createArchive reports while it writes an archive. A nonzero answer from
 * checkBreak or openCheckBreak stops the work; the other answers are not read.
 */
public interface UpdateCallback {

    /** While the selected files are scanned: files and bytes found so far. */
    long openSetCompleted(long files, long bytes);

    /** Total bytes of the files to pack. */
    long setTotal(long size);

    /** Bytes packed so far; it ends at the total. */
    long setCompleted(long completeValue);

    /** Bytes read so far and archive bytes written so far. */
    long setRatioInfo(long inSize, long outSize);

    /** The item about to be packed, by its path inside the archive. */
    long getStream(String path, boolean isAnti);

    /** Result of the last item: 0 when it was packed. */
    long setOperationResult(long opRes);

    long openCheckBreak();

    /** Number of items (files and folders) to pack. */
    long setNumFiles(long numFiles);

    /** While scanning: bytes and items found so far and the path being scanned. */
    long scanProgress(long totalSize, long numFiles, String path);

    long startArchive(String name, boolean updating);

    long checkBreak();

    void addErrorMessage(String msg);
}
