package callbacks

/**
 * Set by MainActivity: a list reports that selection mode starts or ends, and which list it is
 * ("zip" for the browse list, "reader" for the archive lists).
 */
fun interface SelectionModeCallback {
    fun invoke(active: Boolean, source: String)
}
