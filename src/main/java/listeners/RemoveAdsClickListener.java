package listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calmevel.zip.archiver.rarlab.sevenzip.dialog.PurchaseDialog;

/**
 * The remove-ads row: shows the purchase offer.
 */
public final class RemoveAdsClickListener implements View.OnClickListener {
    private final AppCompatActivity activity;

    /**
     * The int is the case number its caller passes; this listener has a single case.
     */
    public RemoveAdsClickListener(AppCompatActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new PurchaseDialog().show(activity.getSupportFragmentManager(), "PurchaseDialog");
    }
}
