package listeners;

import android.app.Activity;
import android.view.View;

/**
 * The personalized-ads row (shown only while PremiumHelper can ask for consent): opens the consent
 * form.
 */
public final class PersonalizedAdsClickListener implements View.OnClickListener {
    private final Activity activity;

    /**
     * The int is the case number its caller passes; this listener has a single case.
     */
    public PersonalizedAdsClickListener(Activity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        wd.k_2.a_2.a().showConsentForm(activity);
    }
}
