/*
 * Finds the FragmentActivity behind a view's context and wraps its support fragment manager in a
 * new NavigationController aimed at the fragment_container id.
 */
package navutils;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

import navcore.NavigationController;

/**
 * Finds the navigation of the activity that shows the view: its fragment container.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static NavigationController findNavController(View view) {
        Context context = view.getContext();
        // A view's context can be a ContextWrapper around the activity, so base contexts are
        // followed until an activity appears or the chain ends.
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A chain that ends without a FragmentActivity gives IllegalStateException, not a null
        // controller.
        if (!(context instanceof FragmentActivity)) {
            throw new IllegalStateException("View " + view + " is not shown by a FragmentActivity");
        }
        return new NavigationController(((FragmentActivity) context).getSupportFragmentManager(), R.id.fragment_container);
    }
}
