package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calmevel.zip.archiver.rarlab.sevenzip.databinding.RatingDialogBinding;

/**
 * The rate-us row: a rating dialog (layout rating_dialog) whose OK opens the app's store page.
 */
public final class RateUsClickListener implements View.OnClickListener {
    private final Activity activity;

    /**
     * The int is the case number its caller passes; this listener has a single case.
     */
    public RateUsClickListener(Activity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RatingDialogBinding binding = RatingDialogBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.canceltextview.setOnClickListener(v -> dialog.dismiss());
        binding.oktextview.setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        });
        dialog.show();
    }
}
