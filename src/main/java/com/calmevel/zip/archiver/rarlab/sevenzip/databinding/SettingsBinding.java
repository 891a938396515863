/*
 * Binds the settings screen's layout to a typed object that holds its root ConstraintLayout and 38
 * named child views, so callers can read them as fields without looking each one up. Callers reach
 * it through either inflate method, which builds the view tree from R.layout.settings and passes
 * it to bind, or by calling bind on a tree they already have. bind resolves each child by ID in
 * turn and builds the object only when all 38 are found. When any is absent it throws instead,
 * naming the first missing ID, so no instance ever has an unset view field.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameSettings;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SwitchCompat archieveswitch;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final SwitchCompat deleteswitch;

  @NonNull
  public final TextView getitBtn;

  @NonNull
  public final SwitchCompat hiddenfilesswitch;

  @NonNull
  public final ImageView icArrowExtract;

  @NonNull
  public final ImageView icArrowHome;

  @NonNull
  public final ImageView icArrowLanguage;

  @NonNull
  public final ImageView icArrowSort;

  /**
   * A nested ConstraintLayout found by ID inside the root; it is a separate view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout nativeAdContainerSettings;

  @NonNull
  public final RelativeLayout reltivlayout;

  @NonNull
  public final RelativeLayout reltivlayout1;

  @NonNull
  public final RelativeLayout reltivlayout2;

  @NonNull
  public final RelativeLayout reltivlayout3;

  @NonNull
  public final RelativeLayout reltivlayout4;

  @NonNull
  public final RelativeLayout reltivlayout6;

  @NonNull
  public final RelativeLayout reltivlayout7;

  @NonNull
  public final RelativeLayout reltivlayoutLangueges;

  @NonNull
  public final ImageView settingImg1;

  @NonNull
  public final TextView settingTextview1;

  @NonNull
  public final TextView settingTextview11;

  @NonNull
  public final TextView settingTextview12;

  @NonNull
  public final TextView settingTextview13;

  @NonNull
  public final TextView settingTextview14;

  @NonNull
  public final TextView settingTextview2;

  @NonNull
  public final TextView settingTextview3;

  @NonNull
  public final TextView settingTextview4;

  @NonNull
  public final TextView settingTextview5;

  @NonNull
  public final TextView settingTextview6;

  @NonNull
  public final TextView settingTextview7;

  @NonNull
  public final TextView settingTextview8;

  @NonNull
  public final TextView settingTextviewLang;

  @NonNull
  public final TextView settingTextviewLanguges;

  @NonNull
  public final TextView settingTextviewsecond;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout, so the view with this ID must be that class
   * or a subclass for the lookup in bind to return it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerSettings;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only path that creates an instance, and it passes every view only
   * after checking it is non-null; the argument order must match the field order used in bind's
   * constructor call.
   */
  private SettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameSettings, @NonNull AppBarLayout appbar,
      @NonNull SwitchCompat archieveswitch, @NonNull ImageView backarrow,
      @NonNull SwitchCompat deleteswitch, @NonNull TextView getitBtn,
      @NonNull SwitchCompat hiddenfilesswitch, @NonNull ImageView icArrowExtract,
      @NonNull ImageView icArrowHome, @NonNull ImageView icArrowLanguage,
      @NonNull ImageView icArrowSort, @NonNull ConstraintLayout nativeAdContainerSettings,
      @NonNull RelativeLayout reltivlayout, @NonNull RelativeLayout reltivlayout1,
      @NonNull RelativeLayout reltivlayout2, @NonNull RelativeLayout reltivlayout3,
      @NonNull RelativeLayout reltivlayout4, @NonNull RelativeLayout reltivlayout6,
      @NonNull RelativeLayout reltivlayout7, @NonNull RelativeLayout reltivlayoutLangueges,
      @NonNull ImageView settingImg1, @NonNull TextView settingTextview1,
      @NonNull TextView settingTextview11, @NonNull TextView settingTextview12,
      @NonNull TextView settingTextview13, @NonNull TextView settingTextview14,
      @NonNull TextView settingTextview2, @NonNull TextView settingTextview3,
      @NonNull TextView settingTextview4, @NonNull TextView settingTextview5,
      @NonNull TextView settingTextview6, @NonNull TextView settingTextview7,
      @NonNull TextView settingTextview8, @NonNull TextView settingTextviewLang,
      @NonNull TextView settingTextviewLanguges, @NonNull TextView settingTextviewsecond,
      @NonNull ShimmerFrameLayout shimmerViewContainerSettings, @NonNull Toolbar toolbar) {
    // Plain field assignments: the object keeps references to the views it is given and never
    // looks them up again, so it reflects the tree it was bound to.
    this.rootView = rootView;
    this.adFrameSettings = adFrameSettings;
    this.appbar = appbar;
    this.archieveswitch = archieveswitch;
    this.backarrow = backarrow;
    this.deleteswitch = deleteswitch;
    this.getitBtn = getitBtn;
    this.hiddenfilesswitch = hiddenfilesswitch;
    this.icArrowExtract = icArrowExtract;
    this.icArrowHome = icArrowHome;
    this.icArrowLanguage = icArrowLanguage;
    this.icArrowSort = icArrowSort;
    this.nativeAdContainerSettings = nativeAdContainerSettings;
    this.reltivlayout = reltivlayout;
    this.reltivlayout1 = reltivlayout1;
    this.reltivlayout2 = reltivlayout2;
    this.reltivlayout3 = reltivlayout3;
    this.reltivlayout4 = reltivlayout4;
    this.reltivlayout6 = reltivlayout6;
    this.reltivlayout7 = reltivlayout7;
    this.reltivlayoutLangueges = reltivlayoutLangueges;
    this.settingImg1 = settingImg1;
    this.settingTextview1 = settingTextview1;
    this.settingTextview11 = settingTextview11;
    this.settingTextview12 = settingTextview12;
    this.settingTextview13 = settingTextview13;
    this.settingTextview14 = settingTextview14;
    this.settingTextview2 = settingTextview2;
    this.settingTextview3 = settingTextview3;
    this.settingTextview4 = settingTextview4;
    this.settingTextview5 = settingTextview5;
    this.settingTextview6 = settingTextview6;
    this.settingTextview7 = settingTextview7;
    this.settingTextview8 = settingTextview8;
    this.settingTextviewLang = settingTextviewLang;
    this.settingTextviewLanguges = settingTextviewLanguges;
    this.settingTextviewsecond = settingTextviewsecond;
    this.shimmerViewContainerSettings = shimmerViewContainerSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view to put on screen or
    // add to a parent.
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root has no layout params
    // from a container and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag: with a non-null parent the inflater still uses it to
    // build matching layout params, while the actual attachment is done below only when asked.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // When attachToParent is true the root becomes the parent's last child; parent must then be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a freshly inflated tree gets the same missing-view check
    // as one supplied by a caller.
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the return at its end and
    // landing on the throw below, with id still holding the ID that was just tried.
    missingId: {
      id = R.id.ad_frame_settings;
      // ViewBindings.findChildViewById searches below rootView for the ID and gives null when
      // nothing matches; the result is assigned to the declared type without a visible cast, so
      // the view under that ID must really be that type.
      FrameLayout adFrameSettings = ViewBindings.findChildViewById(rootView, id);
      if (adFrameSettings == null) {
        // Stops at the first gap, so the lookups after it are not run and only one missing ID is
        // ever reported, the earliest in declaration order.
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The three SwitchCompat lookups (this one, deleteswitch and hiddenfilesswitch) follow the
      // same pattern as every other step: set id, look up, break on null.
      id = R.id.archieveswitch;
      SwitchCompat archieveswitch = ViewBindings.findChildViewById(rootView, id);
      if (archieveswitch == null) {
        break missingId;
      }

      id = R.id.backarrow;
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.deleteswitch;
      SwitchCompat deleteswitch = ViewBindings.findChildViewById(rootView, id);
      if (deleteswitch == null) {
        break missingId;
      }

      id = R.id.getit_btn;
      TextView getitBtn = ViewBindings.findChildViewById(rootView, id);
      if (getitBtn == null) {
        break missingId;
      }

      id = R.id.hiddenfilesswitch;
      SwitchCompat hiddenfilesswitch = ViewBindings.findChildViewById(rootView, id);
      if (hiddenfilesswitch == null) {
        break missingId;
      }

      id = R.id.ic_arrow_extract;
      ImageView icArrowExtract = ViewBindings.findChildViewById(rootView, id);
      if (icArrowExtract == null) {
        break missingId;
      }

      id = R.id.ic_arrow_home;
      ImageView icArrowHome = ViewBindings.findChildViewById(rootView, id);
      if (icArrowHome == null) {
        break missingId;
      }

      id = R.id.ic_arrow_language;
      ImageView icArrowLanguage = ViewBindings.findChildViewById(rootView, id);
      if (icArrowLanguage == null) {
        break missingId;
      }

      id = R.id.ic_arrow_sort;
      ImageView icArrowSort = ViewBindings.findChildViewById(rootView, id);
      if (icArrowSort == null) {
        break missingId;
      }

      id = R.id.native_ad_container_settings;
      ConstraintLayout nativeAdContainerSettings = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerSettings == null) {
        break missingId;
      }

      id = R.id.reltivlayout;
      RelativeLayout reltivlayout = ViewBindings.findChildViewById(rootView, id);
      if (reltivlayout == null) {
        break missingId;
      }

      id = R.id.reltivlayout1;
      RelativeLayout reltivlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (reltivlayout1 == null) {
        break missingId;
      }

      id = R.id.reltivlayout2;
      RelativeLayout reltivlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (reltivlayout2 == null) {
        break missingId;
      }

      id = R.id.reltivlayout3;
      RelativeLayout reltivlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (reltivlayout3 == null) {
        break missingId;
      }

      id = R.id.reltivlayout4;
      RelativeLayout reltivlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (reltivlayout4 == null) {
        break missingId;
      }

      id = R.id.reltivlayout6;
      RelativeLayout reltivlayout6 = ViewBindings.findChildViewById(rootView, id);
      if (reltivlayout6 == null) {
        break missingId;
      }

      id = R.id.reltivlayout7;
      RelativeLayout reltivlayout7 = ViewBindings.findChildViewById(rootView, id);
      if (reltivlayout7 == null) {
        break missingId;
      }

      // The ID names keep their own spelling, here reltivlayout_langueges; the field name is its
      // camel-case form, and a renamed layout ID must be changed in both places.
      id = R.id.reltivlayout_langueges;
      RelativeLayout reltivlayoutLangueges = ViewBindings.findChildViewById(rootView, id);
      if (reltivlayoutLangueges == null) {
        break missingId;
      }

      id = R.id.setting_img1;
      ImageView settingImg1 = ViewBindings.findChildViewById(rootView, id);
      if (settingImg1 == null) {
        break missingId;
      }

      id = R.id.setting_textview1;
      TextView settingTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (settingTextview1 == null) {
        break missingId;
      }

      id = R.id.setting_textview11;
      TextView settingTextview11 = ViewBindings.findChildViewById(rootView, id);
      if (settingTextview11 == null) {
        break missingId;
      }

      id = R.id.setting_textview12;
      TextView settingTextview12 = ViewBindings.findChildViewById(rootView, id);
      if (settingTextview12 == null) {
        break missingId;
      }

      id = R.id.setting_textview13;
      TextView settingTextview13 = ViewBindings.findChildViewById(rootView, id);
      if (settingTextview13 == null) {
        break missingId;
      }

      id = R.id.setting_textview14;
      TextView settingTextview14 = ViewBindings.findChildViewById(rootView, id);
      if (settingTextview14 == null) {
        break missingId;
      }

      id = R.id.setting_textview2;
      TextView settingTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (settingTextview2 == null) {
        break missingId;
      }

      id = R.id.setting_textview3;
      TextView settingTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (settingTextview3 == null) {
        break missingId;
      }

      id = R.id.setting_textview4;
      TextView settingTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (settingTextview4 == null) {
        break missingId;
      }

      id = R.id.setting_textview5;
      TextView settingTextview5 = ViewBindings.findChildViewById(rootView, id);
      if (settingTextview5 == null) {
        break missingId;
      }

      id = R.id.setting_textview6;
      TextView settingTextview6 = ViewBindings.findChildViewById(rootView, id);
      if (settingTextview6 == null) {
        break missingId;
      }

      id = R.id.setting_textview7;
      TextView settingTextview7 = ViewBindings.findChildViewById(rootView, id);
      if (settingTextview7 == null) {
        break missingId;
      }

      id = R.id.setting_textview8;
      TextView settingTextview8 = ViewBindings.findChildViewById(rootView, id);
      if (settingTextview8 == null) {
        break missingId;
      }

      id = R.id.setting_textview_lang;
      TextView settingTextviewLang = ViewBindings.findChildViewById(rootView, id);
      if (settingTextviewLang == null) {
        break missingId;
      }

      // The field settingTextviewLanguges and settingTextviewLang are separate views with separate
      // IDs, each checked on its own.
      id = R.id.setting_textview_languges;
      TextView settingTextviewLanguges = ViewBindings.findChildViewById(rootView, id);
      if (settingTextviewLanguges == null) {
        break missingId;
      }

      id = R.id.setting_textviewsecond;
      TextView settingTextviewsecond = ViewBindings.findChildViewById(rootView, id);
      if (settingTextviewsecond == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_settings;
      ShimmerFrameLayout shimmerViewContainerSettings = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerSettings == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 38 lookups succeeded.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens only here, after every child was found, so a
      // root of the wrong type shows up as a ClassCastException rather than as a missing-view
      // error.
      return new SettingsBinding((ConstraintLayout) rootView, adFrameSettings, appbar,
          archieveswitch, backarrow, deleteswitch, getitBtn, hiddenfilesswitch, icArrowExtract,
          icArrowHome, icArrowLanguage, icArrowSort, nativeAdContainerSettings, reltivlayout,
          reltivlayout1, reltivlayout2, reltivlayout3, reltivlayout4, reltivlayout6, reltivlayout7,
          reltivlayoutLangueges, settingImg1, settingTextview1, settingTextview11, settingTextview12,
          settingTextview13, settingTextview14, settingTextview2, settingTextview3, settingTextview4,
          settingTextview5, settingTextview6, settingTextview7, settingTextview8, settingTextviewLang,
          settingTextviewLanguges, settingTextviewsecond, shimmerViewContainerSettings, toolbar);
    }
    // Reached only by a break; getResourceName turns the integer ID into its full resource name,
    // for example a missing appbar gives a message ending in ":id/appbar".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers see a
    // missing view as an NPE carrying this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
