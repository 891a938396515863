package homeclicks;

import android.view.View;

import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.MainFragment;


/**
 * Home search card: opens the "Search" listing.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    /** The int is the case id its caller passes; this listener has one case. */
    public final int id;

    public SearchClickListener(MainFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateToPath("Search");
    }
}
