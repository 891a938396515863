package homeclicks;

import android.view.View;

import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.MainFragment;
import app.files.FileUtils;

/**
 * Home downloads row: browses the Download folder of internal storage.
 */
public final class DownloadsClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    /** The int is the case id its caller passes; this listener has one case. */
    public final int id;

    public DownloadsClickListener(MainFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateToPath(FileUtils.getInternalStoragePath() + "/Download");
    }
}
