package homeclicks;

import android.view.View;

import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.MainFragment;


/**
 * Home documents row: opens the documents listing.
 */
public final class DocumentsClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    /** The int is the case id its caller passes; this listener has one case. */
    public final int id;

    public DocumentsClickListener(MainFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateToPath("docs");
    }
}
