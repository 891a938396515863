package navcore;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ZipArchiverFragment;

/**
 * The app's one route: shows ZipArchiverFragment in the container, with the bundle as its
 * arguments and the given animations, on the back stack.
 */
public final class NavigationController {
    private final FragmentManager fragmentManager;
    private final int containerId;

    public NavigationController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void navigate(Bundle bundle, NavigationOptions options) {
        ZipArchiverFragment fragment = new ZipArchiverFragment();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .setCustomAnimations(options.enterAnim, options.exitAnim, options.popEnterAnim, options.popExitAnim)
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commit();
    }
}
