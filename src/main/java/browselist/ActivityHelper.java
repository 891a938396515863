package browselist;

import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Blocks touches on the activity's window for the given time, so a second tap cannot start the same
 * action again while the next screen opens.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void run(AppCompatActivity activity, long millis) {
        final Window window = activity.getWindow();
        window.setFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        View decor = window.getDecorView();
        decor.postDelayed(() -> window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE), millis);
    }
}
