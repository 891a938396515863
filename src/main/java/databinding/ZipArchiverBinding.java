/*
 * Bundles five views of an archive list screen, root included: the list, a progress bar, and an
 * empty-state image and text. It is a plain holder with no inflate and no ViewBinding. The
 * constructor just assigns, so a null passed in stays until that field is used.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of zip_archiver that ZipArchiverFragment keeps; it binds them itself in onCreateView.
 */
public final class ZipArchiverBinding {
    public final ConstraintLayout root;
    public final ImageView emptyImage;
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ZipArchiverBinding(ConstraintLayout root, ImageView emptyImage, TextView emptyText, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
