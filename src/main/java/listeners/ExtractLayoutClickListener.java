package listeners;

import android.content.Intent;
import android.view.View;

import com.calmevel.zip.archiver.rarlab.sevenzip.SettingsActivity;
import com.calmevel.zip.archiver.rarlab.sevenzip.folderPicker.FolderPickers;

/**
 * The extract folder row: opens the folder picker; settings re-reads the folder on its result.
 */
public final class ExtractLayoutClickListener implements View.OnClickListener {
    private final SettingsActivity activity;

    public ExtractLayoutClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.activityLauncher.launch(new Intent(activity, FolderPickers.class));
    }
}
