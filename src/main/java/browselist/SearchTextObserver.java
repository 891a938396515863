package browselist;

import androidx.lifecycle.Observer;

import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ZipArchiverFragment;

import app.files.FileUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Follows the searched text: keeps it as the search query and, while the fragment shows the
 * "Search" listing, loads that listing again.
 */
public final class SearchTextObserver implements Observer<CharSequence> {
    public final ZipArchiverFragment fragment;

    public SearchTextObserver(ZipArchiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CharSequence text) {
        FileScanner.searchQuery = text == null ? "" : text.toString();
        if (Intrinsics.areEqual(fragment.currentPathArg, "Search")) {
            fragment.loadDirectory(FileUtils.getInternalStorage(), "Search");
        }
    }
}
