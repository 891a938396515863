package browselist;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;
import com.calmevel.zip.archiver.rarlab.sevenzip.SettingsActivity;
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.DirectoryFilesCallback;
import com.calmevel.zip.archiver.rarlab.sevenzip.fragments.ZipArchiverFragment;

import app.files.AppPreferences;

/**
 * MainActivity's option menu acting on the browse list: "sort" (sort order), "view" (list or
 * grid) and "settings".
 */
public final class MenuHandler {
    public final ZipArchiverFragment fragment;

    public MenuHandler(ZipArchiverFragment fragment) {
        this.fragment = fragment;
    }

    public final void invoke(String item) {
        Context context = fragment.requireContext();
        AppPreferences prefs = AppPreferences.getInstance(context);
        switch (item) {
            case "sort":
                // Choice i is sort mode i + 1 (FileUtils.SORT_NAME_ASC ... SORT_TIME_DESC).
                new AlertDialog.Builder(context)
                        .setTitle(R.string.sort_by)
                        .setSingleChoiceItems(R.array.sort_modes, prefs.get_nameascending("key") - 1, (dialog, which) -> {
                            prefs.saveData_nameascending("key", which + 1);
                            dialog.dismiss();
                            // The list shown now is sorted by the choice; later loads read it.
                            fragment.fileEntries = DirectoryFilesCallback.sorted(fragment.fileEntries, which + 1);
                            ZipArchiverFragment.setupList(fragment);
                        })
                        .show();
                break;
            case "view":
                // One column (list) or three (grid).
                prefs.setViewType(prefs.getViewType() == 1 ? 3 : 1);
                ZipArchiverFragment.setupList(fragment);
                break;
            case "settings":
                context.startActivity(new Intent(context, SettingsActivity.class));
                break;
            default:
                break;
        }
    }
}
