/*
 * Binds the nativead_placeholder_index layout: a ConstraintLayout root whose children reuse the
 * ad_* IDs seen in NativeLargeBinding, together with a LinearLayout. Six of the fields are typed
 * as plain View, so bind only checks that each of those IDs exists and accepts any view class for
 * it. inflate creates the tree and calls bind, which looks up the seven children in order and
 * throws NullPointerException naming the first missing one.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class NativeadPlaceholderIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View here, unlike the TextView field of the same ID in NativeLargeBinding; code that
   * needs text methods on it must cast.
   */
  @NonNull
  public final View adAdvertiser;

  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adBody;

  @NonNull
  public final View adCallToAction;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final View adMedia;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Arguments arrive in the same order bind resolves them, root first and linearLayout last.
   */
  private NativeadPlaceholderIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adAdvertiser, @NonNull View adAppIcon, @NonNull View adBody,
      @NonNull View adCallToAction, @NonNull View adHeadline, @NonNull View adMedia,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeadPlaceholderIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment, so the returned root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeadPlaceholderIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nativead_placeholder_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeadPlaceholderIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      View adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      View adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      View adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // Checked last, so a layout missing both ad_media and linearLayout reports ad_media.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null. The root is cast to
      // ConstraintLayout, which throws ClassCastException for any other root class.
      return new NativeadPlaceholderIndexBinding((ConstraintLayout) rootView, adAdvertiser,
          adAppIcon, adBody, adCallToAction, adHeadline, adMedia, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
