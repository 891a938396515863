package listeners;

import android.content.Context;
import android.widget.CompoundButton;

import app.files.AppPreferences;

/**
 * The "delete files after compression" switch. On: "prefs" key3 = 3 (the switch's own state) and
 * "YOUR_KEY3" = "del", which presets the compress sheet's delete box. Off: 0 and "".
 */
public final class CompressSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final Context context;

    public CompressSwitchListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putInt("key3", isChecked ? 3 : 0).apply();
        AppPreferences.getInstance(context).saveData3("YOUR_KEY3", isChecked ? "del" : "");
    }
}
