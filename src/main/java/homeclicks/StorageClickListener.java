/*
 * Forwards a click to MainFragment.navigateToPath with a null path rather than a listing name, so
 * the fragment must handle null as a destination.
 */
package homeclicks;

import android.view.View;

import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.MainFragment;


/**
 * Home storage card: browses internal storage.
 */
public final class StorageClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public StorageClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateToPath(null);
    }
}
