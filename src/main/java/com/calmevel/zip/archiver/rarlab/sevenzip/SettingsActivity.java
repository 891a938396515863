/*
 * Shows the settings screen: it inflates the settings layout, checks that each expected child view
 * exists, wraps the views it needs in a SettingsBinding, and fills the rows from stored
 * preferences. onCreate builds the binding, restores switch states and subtitles, and then
 * attaches one listener object per switch or row, each given this activity. onResume refreshes
 * what may change while the screen is hidden: the customer support title, whether the remove-ads
 * and personalized-ads rows are visible, and the about subtitle. The binding field is set in
 * onCreate and read by onResume and by the result callback, so both rely on onCreate having
 * finished. Back navigation starts MainActivity and finishes the task's activities instead of just
 * leaving this screen.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zipoapps.ads.PhShimmerBannerAdView;

import listeners.BackArrowClickListener;
import listeners.CompressSwitchListener;
import listeners.CustomerSupportClickListener;
import listeners.DarkModeSwitchListener;
import listeners.ExtractLayoutClickListener;
import listeners.HiddenFilesSwitchListener;
import listeners.LanguageClickListener;
import listeners.PersonalizedAdsClickListener;
import listeners.PrivacyPolicyClickListener;
import listeners.RateUsClickListener;
import listeners.RemoveAdsClickListener;
import listeners.ShareClickListener;
import listeners.TermsClickListener;

import app.files.AppPreferences;
import app.files.FileUtils;

import databinding.SettingsBinding;

import wd.h_2;

public final class SettingsActivity extends AppCompatActivity {
    public static final int DEFAULT = 0;
    /**
     * Holds only the views this screen reads or wires up. It stays null until onCreate reaches the
     * constructor call, so any callback that touches it depends on onCreate having succeeded.
     */
    public SettingsBinding binding;
    /**
     * Private "prefs" store, opened in onCreate; its "key2" and "key3" integers decide the
     * starting state of the hidden-files and compress switches.
     */
    public SharedPreferences prefs;

    /**
     * Registered as a field initializer because the result API needs registration before the
     * activity is started. The callback ignores the result code and data and simply rereads the
     * stored "YOUR_KEY" value, so the extract subtitle is refreshed whatever the launched screen
     * returned.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        String data = AppPreferences.getInstance(SettingsActivity.this).get("YOUR_KEY");

        // An empty stored value falls back to the default from FileUtils.getExtractPath(). Putting
        // the constant first avoids a NullPointerException if get returns null; a null instead
        // goes to the else branch.
        if ("".equals(data)) {
            binding.extractSubtitle.setText(FileUtils.getExtractPath());
        } else {
            binding.extractSubtitle.setText(data);
        }
    });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with a null parent and attachToRoot false, so the root stands alone; it becomes
        // the content view only after every lookup below passes.
        View view = layoutInflater.inflate(R.layout.activity_settings, null, false);

        // Every view of the layout is required; the first missing one is reported below
        int id;
        // Each lookup stores its ID in id before testing it. A break therefore leaves id naming
        // the first absent view and jumps to the exception after the block, while a full pass
        // returns from inside the block.
        missingId:
        {
            id = R.id.about_arrow;
            // Views that are not kept in the binding are still looked up, so the layout is checked
            // for them too; only whether the result is null matters.
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.about_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.about_subtitle;
            TextView aboutSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (aboutSubtitle == null) break missingId;
            id = R.id.about_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.back_arrow;
            ImageView backArrow = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backArrow == null) break missingId;
            id = R.id.banner_container;
            // The banner ad container is checked here but not kept, and the binding never receives
            // it.
            if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.compress_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.compress_subtitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.compress_switch;
            SwitchCompat compressSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (compressSwitch == null) break missingId;
            id = R.id.compress_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.customer_support_arrow;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.customer_support_layout;
            ConstraintLayout customerSupportLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (customerSupportLayout == null) break missingId;
            id = R.id.customer_support_subtitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.customer_support_title;
            TextView customerSupportTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (customerSupportTitle == null) break missingId;
            id = R.id.dark_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.dark_subtitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.dark_switch;
            SwitchCompat darkSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (darkSwitch == null) break missingId;
            id = R.id.dark_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.extract_arrow;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.extract_layout;
            ConstraintLayout extractLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (extractLayout == null) break missingId;
            id = R.id.extract_subtitle;
            TextView extractSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (extractSubtitle == null) break missingId;
            id = R.id.extract_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.getit_btn;
            TextView getitBtn = (TextView) ViewBindings.findChildViewById(view, id);
            if (getitBtn == null) break missingId;
            id = R.id.hidden_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.hidden_subtitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.hidden_switch;
            SwitchCompat hiddenSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (hiddenSwitch == null) break missingId;
            id = R.id.hidden_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.lang_arrow;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.lang_layout;
            ConstraintLayout langLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (langLayout == null) break missingId;
            id = R.id.lang_subtitle;
            TextView langSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (langSubtitle == null) break missingId;
            id = R.id.lang_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.personalized_ads_arrow;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.personalized_ads_layout;
            ConstraintLayout personalizedAdsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (personalizedAdsLayout == null) break missingId;
            id = R.id.personalized_ads_subtitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.personalized_ads_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.privacy_policy_arrow;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.privacy_policy_layout;
            ConstraintLayout privacyPolicyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (privacyPolicyLayout == null) break missingId;
            id = R.id.privacy_policy_subtitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.privacy_policy_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.rate_us_arrow;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.rate_us_layout;
            ConstraintLayout rateUsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (rateUsLayout == null) break missingId;
            id = R.id.rate_us_subtitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.rate_us_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.remove_ads_layout;
            RelativeLayout removeAdsLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (removeAdsLayout == null) break missingId;
            id = R.id.setting_img1;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.setting_textviewsecond;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.share_arrow;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.share_layout;
            ConstraintLayout shareLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (shareLayout == null) break missingId;
            id = R.id.share_subtitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.share_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.terms_arrow;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.terms_layout;
            ConstraintLayout termsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (termsLayout == null) break missingId;
            id = R.id.terms_subtitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.terms_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.toobartext;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.top_view;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

            // The root is cast to ConstraintLayout; a layout with another root type would throw
            // ClassCastException here rather than the missing-view exception.
            ConstraintLayout root = (ConstraintLayout) view;
            // Nineteen arguments, the root first and termsLayout last. The order must match the
            // constructor's parameters, because many share a type and a swapped pair would still
            // compile.
            binding = new SettingsBinding(root, aboutSubtitle, backArrow, compressSwitch,
                    customerSupportLayout, customerSupportTitle, darkSwitch, extractLayout, extractSubtitle,
                    getitBtn, hiddenSwitch, langLayout, langSubtitle, personalizedAdsLayout,
                    privacyPolicyLayout, rateUsLayout, removeAdsLayout, shareLayout,
                    termsLayout);
            setContentView(root);

            // The language row shows the name stored under "LanguageName", read once when the
            // screen is created.
            binding.langSubtitle.setText(AppPreferences.getInstance(this).get_langages("LanguageName"));
            // Same rule as the result callback: a stored value wins and an empty one falls back to
            // the default extract path, so the two copies must stay in step.
            String data = AppPreferences.getInstance(this).get("YOUR_KEY");

            if ("".equals(data)) {
                binding.extractSubtitle.setText(FileUtils.getExtractPath());
            } else {
                binding.extractSubtitle.setText(data);
            }

            prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // The dark-mode switch mirrors the stored flag before its listener exists.
            binding.darkSwitch.setChecked(AppPreferences.getInstance(this).getDarMode());

            // The hidden-files switch is turned on only when "key2" holds exactly 2. A missing key
            // yields -1, and any value other than 2 leaves the switch as inflated.
            if(prefs.getInt("key2",-1)==2){
                binding.hiddenSwitch.setChecked(true);
            }

            // Same pattern for compression: only a stored 3 under "key3" turns the switch on.
            if(prefs.getInt("key3",-1)==3){
                binding.compressSwitch.setChecked(true);
            }

            // Reads back the state just restored. When compression is on, "del" is saved under
            // "YOUR_KEY3" through saveData3 every time the screen is created; when it is off
            // nothing is written, so an earlier value stays.
            boolean isChecked = false;
            if (binding != null && binding.compressSwitch != null) {
                isChecked = binding.compressSwitch.isChecked();
            }
            if (isChecked) {
                AppPreferences.getInstance(SettingsActivity.this).saveData3("YOUR_KEY3", "del");
            }

            // Listeners are attached only now, after the setChecked calls above, so restoring
            // state does not trigger them.
            binding.darkSwitch.setOnCheckedChangeListener(new DarkModeSwitchListener(this));

            binding.hiddenSwitch.setOnCheckedChangeListener(new HiddenFilesSwitchListener(this));

            binding.compressSwitch.setOnCheckedChangeListener(new CompressSwitchListener(this));

            // Back Button Pressed
            binding.backArrow.setOnClickListener(new BackArrowClickListener(this, 1));

            // One RemoveAdsClickListener class serves both the get-it button (0) and the
            // remove-ads row (1). The integer is passed through, and the listener decides its
            // effect.
            binding.getitBtn.setOnClickListener(new RemoveAdsClickListener(this, 0));

            // The extract subtitle changes on this screen only through activityLauncher's callback
            // or a fresh onCreate, so a new path shows here only if it comes back through that
            // launcher.
            binding.extractLayout.setOnClickListener(new ExtractLayoutClickListener(this));

            binding.langLayout.setOnClickListener(new LanguageClickListener(this, 1));

            binding.removeAdsLayout.setOnClickListener(new RemoveAdsClickListener(this, 1));

            binding.customerSupportLayout.setOnClickListener(new CustomerSupportClickListener(this, 1));

            binding.rateUsLayout.setOnClickListener(new RateUsClickListener(this, 1));

            binding.shareLayout.setOnClickListener(new ShareClickListener(this));

            binding.termsLayout.setOnClickListener(new TermsClickListener(this, 1));

            binding.privacyPolicyLayout.setOnClickListener(new PrivacyPolicyClickListener(this, 0));

            binding.personalizedAdsLayout.setOnClickListener(new PersonalizedAdsClickListener(this, 1));

            return;
        }
        // getResourceName turns the saved id into its full resource name, which ends in
        // id/share_layout if that view was the first absent. Throwing stops creation before a
        // partial binding can be used.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }


    @Override
    public final void onResume() {
        super.onResume();

        // When h_2.c() is true, the VIP support title shows and the remove-ads row is hidden;
        // otherwise the plain title shows and the row is visible. Each branch sets both the title
        // and the visibility, so a change between resumes is reflected either way.
        if (h_2.c()) {
            binding.customerSupportTitle.setText(getString(R.string.ph_vip_customer_support));
            binding.removeAdsLayout.setVisibility(View.GONE);
        } else {
            binding.customerSupportTitle.setText(getString(R.string.ph_customer_support));
            binding.removeAdsLayout.setVisibility(View.VISIBLE);
        }

        // The personalized-ads row is visible only when this chained call returns true, and it is
        // checked again on every resume.
        if (wd.k_2.a_2.a().i()) {
            binding.personalizedAdsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.personalizedAdsLayout.setVisibility(View.GONE);
        }

        // version_value needs a format placeholder to receive the version literal; without one,
        // String.format ignores the extra argument and the version is left out.
        String version = String.format(getString(R.string.version_value), "3.1.1");
        binding.aboutSubtitle.setText(version);
    }



    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finishAffinity();
    }

}
