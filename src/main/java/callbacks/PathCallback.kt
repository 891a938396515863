package callbacks

/**
 * Set by MainActivity: ZipArchiverFragment reports the "path" argument it shows (a category key,
 * "Search", null for plain browsing, or "" when the search listing is left).
 */
fun interface PathCallback {
    fun invoke(path: String?)
}
