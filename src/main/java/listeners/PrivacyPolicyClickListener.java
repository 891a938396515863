package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

/**
 * The privacy policy row: opens the privacy policy page.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    private final Activity activity;

    /**
     * The int is the case number its caller passes; this listener has a single case.
     */
    public PrivacyPolicyClickListener(Activity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.ph_privacy_policy_link))));
    }
}
