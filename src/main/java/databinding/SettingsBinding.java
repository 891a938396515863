/*
 * Groups nineteen views of a settings screen, root included, behind the ViewBinding interface. It
 * only stores what it is given. The constructor takes each view in field order and assigns it,
 * with no inflation and no null checks, so the @NonNull annotations are a promise the caller must
 * keep. Fields are final, so the set of views is fixed for the binding's life.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_settings that SettingsActivity works with. SettingsActivity looks them up
 * itself and hands them in.
 */
public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView aboutSubtitle;
    @NonNull
    public final ImageView backArrow;
    /**
     * The three SwitchCompat fields extend CompoundButton, so each accepts a
     * CompoundButton.OnCheckedChangeListener, the interface the switch listeners in this document
     * implement.
     */
    @NonNull
    public final SwitchCompat compressSwitch;
    @NonNull
    public final ConstraintLayout customerSupportLayout;
    @NonNull
    public final TextView customerSupportTitle;
    @NonNull
    public final SwitchCompat darkSwitch;
    @NonNull
    public final ConstraintLayout extractLayout;
    @NonNull
    public final TextView extractSubtitle;
    @NonNull
    public final TextView getitBtn;
    @NonNull
    public final SwitchCompat hiddenSwitch;
    @NonNull
    public final ConstraintLayout langLayout;
    @NonNull
    public final TextView langSubtitle;
    @NonNull
    public final ConstraintLayout personalizedAdsLayout;
    @NonNull
    public final ConstraintLayout privacyPolicyLayout;
    @NonNull
    public final ConstraintLayout rateUsLayout;
    /**
     * Unlike the other row containers this is a RelativeLayout, so code that handles all rows
     * alike must type them as View or ViewGroup.
     */
    @NonNull
    public final RelativeLayout removeAdsLayout;
    @NonNull
    public final ConstraintLayout shareLayout;
    @NonNull
    public final ConstraintLayout termsLayout;

    /**
     * Nineteen parameters in field order. Swapping two of the same type, such as two SwitchCompats
     * or two ConstraintLayout rows, still compiles, so the argument order must match the views
     * looked up.
     */
    public SettingsBinding(@NonNull ConstraintLayout root, @NonNull TextView aboutSubtitle,
            @NonNull ImageView backArrow, @NonNull SwitchCompat compressSwitch,
            @NonNull ConstraintLayout customerSupportLayout, @NonNull TextView customerSupportTitle,
            @NonNull SwitchCompat darkSwitch, @NonNull ConstraintLayout extractLayout,
            @NonNull TextView extractSubtitle, @NonNull TextView getitBtn,
            @NonNull SwitchCompat hiddenSwitch, @NonNull ConstraintLayout langLayout,
            @NonNull TextView langSubtitle, @NonNull ConstraintLayout personalizedAdsLayout,
            @NonNull ConstraintLayout privacyPolicyLayout, @NonNull ConstraintLayout rateUsLayout,
            @NonNull RelativeLayout removeAdsLayout, @NonNull ConstraintLayout shareLayout,
            @NonNull ConstraintLayout termsLayout) {
        this.root = root;
        this.aboutSubtitle = aboutSubtitle;
        this.backArrow = backArrow;
        this.compressSwitch = compressSwitch;
        this.customerSupportLayout = customerSupportLayout;
        this.customerSupportTitle = customerSupportTitle;
        this.darkSwitch = darkSwitch;
        this.extractLayout = extractLayout;
        this.extractSubtitle = extractSubtitle;
        this.getitBtn = getitBtn;
        this.hiddenSwitch = hiddenSwitch;
        this.langLayout = langLayout;
        this.langSubtitle = langSubtitle;
        this.personalizedAdsLayout = personalizedAdsLayout;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.rateUsLayout = rateUsLayout;
        this.removeAdsLayout = removeAdsLayout;
        this.shareLayout = shareLayout;
        this.termsLayout = termsLayout;
    }

    /**
     * Returns root so generic ViewBinding code can reach the top view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
