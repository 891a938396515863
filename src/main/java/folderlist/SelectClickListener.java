package folderlist;

import android.app.Activity;
import android.view.View;

import app.files.AppPreferences;

import com.calmevel.zip.archiver.rarlab.sevenzip.folderPicker.FolderPickers;

/**
 * The picker's select button: stores the folder on screen as the extract folder and closes the
 * picker with RESULT_OK.
 */
public final class SelectClickListener implements View.OnClickListener {
    private final FolderPickers picker;
    /**
     * The int is the case number its caller passes; this listener has a single case.
     */
    public SelectClickListener(FolderPickers picker, int which) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        AppPreferences.getInstance(picker).saveData("YOUR_KEY", picker.currentPath);
        picker.setResult(Activity.RESULT_OK);
        picker.finish();
    }
}
