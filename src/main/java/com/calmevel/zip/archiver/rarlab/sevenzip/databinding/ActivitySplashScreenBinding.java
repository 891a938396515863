/*
 * Binds the activity_splash_screen layout by resolving eight child views once and keeping them as
 * final fields beside the ConstraintLayout root; they include a Button, a ProgressBar and a
 * ShimmerFrameLayout from the Facebook shimmer library. inflate creates the tree and delegates to
 * bind. bind rejects the tree with a NullPointerException naming the first required id it cannot
 * find.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameSplash;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ConstraintLayout frameLayoutRectangleSplash;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar myProgressBar;

  /**
   * Typed as ShimmerFrameLayout, so the view with id shimmerViewContainerSplash must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerSplash;

  @NonNull
  public final TextView textsplash2;

  /**
   * Only bind calls this, after all eight lookups have returned views.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameSplash, @NonNull TextView appName, @NonNull Button btnStart,
      @NonNull ConstraintLayout frameLayoutRectangleSplash, @NonNull ImageView logo,
      @NonNull ProgressBar myProgressBar, @NonNull ShimmerFrameLayout shimmerViewContainerSplash,
      @NonNull TextView textsplash2) {
    this.rootView = rootView;
    this.adFrameSplash = adFrameSplash;
    this.appName = appName;
    this.btnStart = btnStart;
    this.frameLayoutRectangleSplash = frameLayoutRectangleSplash;
    this.logo = logo;
    this.myProgressBar = myProgressBar;
    this.shimmerViewContainerSplash = shimmerViewContainerSplash;
    this.textsplash2 = textsplash2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root's layout_
   * attributes are ignored.
   */
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root manually keeps the returned view equal to the layout root,
    // which bind expects to be a ConstraintLayout. The parent still supplies LayoutParams that
    // match its own type.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // parent is dereferenced only on this branch, so it may be null exactly when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order listed, setting id first each time. If ad_frame_splash and logo
    // were both absent, the exception would name ad_frame_splash, the earlier one.
    missingId: {
      id = R.id.ad_frame_splash;
      FrameLayout adFrameSplash = ViewBindings.findChildViewById(rootView, id);
      if (adFrameSplash == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.frameLayoutRectangleSplash;
      ConstraintLayout frameLayoutRectangleSplash = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRectangleSplash == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.my_progress_bar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerSplash;
      ShimmerFrameLayout shimmerViewContainerSplash = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerSplash == null) {
        break missingId;
      }

      id = R.id.textsplash2;
      TextView textsplash2 = ViewBindings.findChildViewById(rootView, id);
      if (textsplash2 == null) {
        break missingId;
      }

      // The root is cast, not searched for, so rootView must itself be the ConstraintLayout from
      // the layout, not a wrapper around it.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, adFrameSplash, appName,
          btnStart, frameLayoutRectangleSplash, logo, myProgressBar, shimmerViewContainerSplash,
          textsplash2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
