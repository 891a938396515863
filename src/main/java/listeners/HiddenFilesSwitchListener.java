package listeners;

import android.content.Context;
import android.widget.CompoundButton;

import app.files.AppPreferences;

/**
 * The hidden files switch. On: "prefs" key2 = 2 (the switch's own state) and AppPreferences
 * "hidden" = 20, which makes the file lists show and count hidden entries. Off: 0 for both.
 */
public final class HiddenFilesSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final Context context;

    public HiddenFilesSwitchListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putInt("key2", isChecked ? 2 : 0).apply();
        AppPreferences.getInstance(context).saveData_hiddenFiles("hidden", isChecked ? 20 : 0);
    }
}
