/*
 * Forwards a click to the held fragment's navigateToPath with the fixed key "videos"; unlike some
 * sibling listeners, it takes no case id.
 */
package homeclicks;

import android.view.View;

import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.MainFragment;


/**
 * Home videos row: opens the videos listing.
 */
public final class VideosClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public VideosClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateToPath("videos");
    }
}
