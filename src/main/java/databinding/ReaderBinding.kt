/*
 * Inflates or binds the zip_reader_list layout and exposes its list, progress bar and empty view.
 * inflate always inflates detached, adds root to parent only when asked, then hands off to bind.
 * bind does every lookup and also serves a view that was already inflated.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.calmevel.zip.archiver.rarlab.sevenzip.R

/** The views of zip_reader_list: ZipReaderFragment's archive list, its progress bar and empty view. */
class ReaderBinding private constructor(
    private val rootView: ConstraintLayout,
    val recylerviewFileszip: RecyclerView,
    val progressBar: ProgressBar,
    val emptyLayout: LinearLayout
) : ViewBinding {

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so Kotlin callers get the
     * concrete type.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ReaderBinding {
            // Inflating with attachToParent false keeps root as the returned view. When asked, it
            // is added to parent on the next line, and a null parent silently skips the add.
            val root = inflater.inflate(R.layout.zip_reader_list, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ReaderBinding {
            val recycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recylerview_fileszip)
            val progress = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progressBar)
            val empty = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.emptyLayout)
            // All three lookups run before this check, so the message cannot say which view was
            // missing.
            if (recycler == null || progress == null || empty == null) {
                throw NullPointerException("Missing required view in zip_reader_list")
            }
            // The cast requires the root element of zip_reader_list to be a ConstraintLayout.
            return ReaderBinding(rootView as ConstraintLayout, recycler, progress, empty)
        }
    }
}
