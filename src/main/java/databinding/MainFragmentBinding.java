/*
 * Plain holder of thirteen view references, root included, for a home screen: the storage text and
 * progress bar, the search, storage and zip cards, and the category rows. It has no inflate or
 * bind and does not implement ViewBinding, so callers read root directly rather than through
 * getRoot. Every field is final and set once in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of fragment_main that MainFragment keeps; it binds them itself in onCreateView.
 */
public final class MainFragmentBinding {
    public final ConstraintLayout root;
    public final TextView storageText;
    public final LinearLayoutCompat audiosLayout;
    public final LinearLayoutCompat docsLayout;
    public final LinearLayoutCompat downloadsLayout;
    public final MaterialCardView search;
    public final MaterialCardView storage;
    public final MaterialCardView zip;
    public final LinearLayoutCompat imagesLayout;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View materialCardView;
    public final ProgressBar progressBar;
    public final LinearLayoutCompat recentLayout;
    public final LinearLayoutCompat videosLayout;

    /**
     * Parameters follow field order and are assigned without null checks, so a missing view shows
     * up only when that field is first used. Several share the type LinearLayoutCompat, and
     * swapping two of them still compiles.
     */
    public MainFragmentBinding(ConstraintLayout root, TextView storageText, LinearLayoutCompat audiosLayout,
                               LinearLayoutCompat docsLayout, LinearLayoutCompat downloadsLayout, MaterialCardView search,
                               MaterialCardView storage, MaterialCardView zip, LinearLayoutCompat imagesLayout,
                               View materialCardView, ProgressBar progressBar, LinearLayoutCompat recentLayout,
                               LinearLayoutCompat videosLayout) {
        this.root = root;
        this.storageText = storageText;
        this.audiosLayout = audiosLayout;
        this.docsLayout = docsLayout;
        this.downloadsLayout = downloadsLayout;
        this.search = search;
        this.storage = storage;
        this.zip = zip;
        this.imagesLayout = imagesLayout;
        this.materialCardView = materialCardView;
        this.progressBar = progressBar;
        this.recentLayout = recentLayout;
        this.videosLayout = videosLayout;
    }
}
