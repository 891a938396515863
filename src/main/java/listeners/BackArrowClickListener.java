package listeners;

import android.app.Activity;
import android.view.View;

/**
 * A screen's back arrow: does what the back key does there.
 */
public final class BackArrowClickListener implements View.OnClickListener {
    private final Activity activity;

    /**
     * The int is the case number its caller passes; this listener has a single case.
     */
    public BackArrowClickListener(Activity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
