/*
 * Builds a plain-text ACTION_SEND intent with the app name as subject and a store link built from
 * the running package name. It wraps the intent in a chooser titled with the app name, so the user
 * picks the share target each time.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

/**
 * The share row: shares the app's store link.
 */
public final class ShareClickListener implements View.OnClickListener {
    private final Activity activity;

    public ShareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser shows the picker even when a default share app is set.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }
}
