package listeners;

import android.app.Activity;
import android.view.View;

/**
 * The folder picker's back arrow: does what the back key does there (up one folder, or close at
 * the top).
 */
public final class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    /**
     * The int is the case number its caller passes; this listener has a single case.
     */
    public BackClickListener(Activity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
