package browselist;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of an activity the browse list started for a result (its case id is the int the caller
 * passes): it is logged; the list reloads itself when it is shown again.
 */
public final class ActivityResultLogger implements ActivityResultCallback<ActivityResult> {
    public final int id;

    public ActivityResultLogger(int id) {
        this.id = id;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Log.d("ZipArchiverFragment", "activity result " + id + ": " + result.getResultCode());
    }
}
