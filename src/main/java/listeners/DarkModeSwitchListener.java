package listeners;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import app.files.AppPreferences;

/**
 * The dark mode switch: stores the choice and switches the app's night mode at once.
 */
public final class DarkModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final Context context;

    public DarkModeSwitchListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppPreferences.getInstance(context).setDarkMode(isChecked);
        AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
