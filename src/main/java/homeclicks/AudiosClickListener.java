package homeclicks;

import android.view.View;

import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.MainFragment;


/**
 * Home audios row: opens the audios listing.
 */
public final class AudiosClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    /** The int is the case id its caller passes; this listener has one case. */
    public final int id;

    public AudiosClickListener(MainFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateToPath("audios");
    }
}
