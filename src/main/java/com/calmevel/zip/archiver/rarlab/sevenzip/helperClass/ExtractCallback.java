package com.calmevel.zip.archiver.rarlab.sevenzip.helperClass;

/**
 * What Archive.extractArchive reports and asks while it extracts. cryptoGetTextPassword is asked
 * once, when the archive or one of its entries is encrypted; a null answer cancels. A nonzero
 * answer from open_CheckBreak, setOperationResult or setCurrentFilePath stops the work.
 */
public interface ExtractCallback {

    long open_SetTotal(long files, long bytes);

    long open_SetCompleted(long files, long bytes);

    long open_GetPasswordIfAny(String password);

    boolean open_WasPasswordAsked();

    void open_ClearPasswordWasAskedFlag();

    long open_CryptoGetTextPassword(String password);

    long open_CheckBreak();

    /** Total of the progress that setCompleted reports. */
    long setTotal(long total);

    /** Progress so far; it ends at the total. */
    long setCompleted(long value);

    void guiSetPassword(String pass);

    String guiGetPassword();

    boolean guiIsPasswordSet();

    /**
     * Returns the password for the archive, or null to cancel. The argument is null: it is asked
     * once per extraction.
     */
    String cryptoGetTextPassword(String password);

    void addErrorMessage(String message);

    void beforeOpen(String name);

    /** result is 0 when the archive opened. */
    void openResult(String name, long result, boolean encrypted);

    long askOverwrite(String existName, long existTime, long existSize, String newName, long newTime, long newSize, int answer);

    long askWrite(String srcPath, int srcIsFolder, long srcTime, long srcSize, String destPathRequest, String destPathResult, int writeAnswer);

    /** Before each entry; askExtractMode is 0 (extract). */
    long prepareOperation(String name, boolean isFolder, int askExtractMode, long position);

    /**
     * After each entry: the result (Archive.kOK, kUnsupportedMethod, kDataError, kCRCError, ...),
     * the entries done so far and whether the entry was encrypted.
     */
    long setOperationResult(int operationResult, long numfiles, boolean encrypted);

    /** The entry being extracted, by its path inside the archive, and its number. */
    long setCurrentFilePath(String filePath, long numFilesCur);

    long setNumFiles(long numFiles);

    /** Packed bytes and unpacked bytes so far. */
    long setRatioInfo(long inSize, long outSize);

    /** The value extractArchive returns. */
    void extractResult(long result);

    long setPassword(String aPassword);

    long showMessage(String message);

    long thereAreNoFiles();

    long messageError(String message);
}
