package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calmevel.zip.archiver.rarlab.sevenzip.LanguagesActivity;

/**
 * The language row: opens the list of languages.
 */
public final class LanguageClickListener implements View.OnClickListener {
    private final Activity activity;

    /**
     * The int is the case number its caller passes; this listener has a single case.
     */
    public LanguageClickListener(Activity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, LanguagesActivity.class));
    }
}
