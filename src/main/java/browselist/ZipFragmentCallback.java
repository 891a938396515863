package browselist;

import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ZipArchiverFragment;

/**
 * Points at the browse fragment that reached onViewCreated last.
 */
public final class ZipFragmentCallback {
    public final ZipArchiverFragment fragment;

    public ZipFragmentCallback(ZipArchiverFragment fragment) {
        this.fragment = fragment;
    }
}
