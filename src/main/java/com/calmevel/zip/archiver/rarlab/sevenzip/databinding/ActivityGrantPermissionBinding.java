/*
 * View binding for the activity_grant_permission layout, giving typed, non-null references to its
 * ad frame, shimmer placeholder, image, text views, button row and guideline. inflate builds the
 * view tree and hands its root to bind. bind resolves each required child by ID in a fixed order
 * and fails at the first one that is missing, so a binding object only exists when every view was
 * found. The private constructor just stores the resolved views for callers to read as public
 * final fields.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class ActivityGrantPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameGrantPermission;

  /**
   * This field is not looked up by ID: bind assigns the root view itself here, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bannerAdContainer1;

  @NonNull
  public final ImageView boximage;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ConstraintLayout frameLayoutRectangleGrantPermission;

  @NonNull
  public final TextView granttextview;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView permissiontextview;

  @NonNull
  public final TextView permissiontextview1;

  @NonNull
  public final TextView permissiontextview2;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerGrantPermission;

  @NonNull
  public final TextView taptopermissiontextview;

  @NonNull
  public final TextView taptopermissiontextview2;

  @NonNull
  public final TextView taptopermissiontextview3;

  @NonNull
  public final TextView taptopermissiontextview4;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null.
   */
  private ActivityGrantPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameGrantPermission, @NonNull ConstraintLayout bannerAdContainer1,
      @NonNull ImageView boximage, @NonNull ConstraintLayout cons1, @NonNull TextView exit,
      @NonNull ConstraintLayout frameLayoutRectangleGrantPermission,
      @NonNull TextView granttextview, @NonNull Guideline guideline,
      @NonNull LinearLayout llButtons, @NonNull TextView permission,
      @NonNull TextView permissiontextview, @NonNull TextView permissiontextview1,
      @NonNull TextView permissiontextview2,
      @NonNull ShimmerFrameLayout shimmerViewContainerGrantPermission,
      @NonNull TextView taptopermissiontextview, @NonNull TextView taptopermissiontextview2,
      @NonNull TextView taptopermissiontextview3, @NonNull TextView taptopermissiontextview4) {
    this.rootView = rootView;
    this.adFrameGrantPermission = adFrameGrantPermission;
    this.bannerAdContainer1 = bannerAdContainer1;
    this.boximage = boximage;
    this.cons1 = cons1;
    this.exit = exit;
    this.frameLayoutRectangleGrantPermission = frameLayoutRectangleGrantPermission;
    this.granttextview = granttextview;
    this.guideline = guideline;
    this.llButtons = llButtons;
    this.permission = permission;
    this.permissiontextview = permissiontextview;
    this.permissiontextview1 = permissiontextview1;
    this.permissiontextview2 = permissiontextview2;
    this.shimmerViewContainerGrantPermission = shimmerViewContainerGrantPermission;
    this.taptopermissiontextview = taptopermissiontextview;
    this.taptopermissiontextview2 = taptopermissiontextview2;
    this.taptopermissiontextview3 = taptopermissiontextview3;
    this.taptopermissiontextview4 = taptopermissiontextview4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrantPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a parent; the root is inflated unattached and then added with
   * addView, so bind still gets the layout root.
   */
  @NonNull
  public static ActivityGrantPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grant_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the root and every child view or throws; nothing is cached, so each call does the
   * lookups again.
   */
  @NonNull
  public static ActivityGrantPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block: any break leaves it early and falls through to the exception below, while
    // full success returns from inside it.
    missingId: {
      id = R.id.adFrameGrantPermission;
      // findChildViewById searches the views below rootView, so an ID found only outside this
      // layout counts as missing.
      FrameLayout adFrameGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (adFrameGrantPermission == null) {
        break missingId;
      }

      // The root itself is reused here instead of a lookup, so this step can never fail.
      ConstraintLayout bannerAdContainer1 = (ConstraintLayout) rootView;

      id = R.id.boximage;
      ImageView boximage = ViewBindings.findChildViewById(rootView, id);
      if (boximage == null) {
        break missingId;
      }

      id = R.id.cons1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.frameLayoutRectangleGrantPermission;
      ConstraintLayout frameLayoutRectangleGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRectangleGrantPermission == null) {
        break missingId;
      }

      id = R.id.granttextview;
      TextView granttextview = ViewBindings.findChildViewById(rootView, id);
      if (granttextview == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The layout ID ll_buttons is bound to the field named llButtons.
      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.permissiontextview;
      TextView permissiontextview = ViewBindings.findChildViewById(rootView, id);
      if (permissiontextview == null) {
        break missingId;
      }

      id = R.id.permissiontextview1;
      TextView permissiontextview1 = ViewBindings.findChildViewById(rootView, id);
      if (permissiontextview1 == null) {
        break missingId;
      }

      id = R.id.permissiontextview2;
      TextView permissiontextview2 = ViewBindings.findChildViewById(rootView, id);
      if (permissiontextview2 == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerGrantPermission;
      ShimmerFrameLayout shimmerViewContainerGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerGrantPermission == null) {
        break missingId;
      }

      id = R.id.taptopermissiontextview;
      TextView taptopermissiontextview = ViewBindings.findChildViewById(rootView, id);
      if (taptopermissiontextview == null) {
        break missingId;
      }

      id = R.id.taptopermissiontextview2;
      TextView taptopermissiontextview2 = ViewBindings.findChildViewById(rootView, id);
      if (taptopermissiontextview2 == null) {
        break missingId;
      }

      id = R.id.taptopermissiontextview3;
      TextView taptopermissiontextview3 = ViewBindings.findChildViewById(rootView, id);
      if (taptopermissiontextview3 == null) {
        break missingId;
      }

      id = R.id.taptopermissiontextview4;
      TextView taptopermissiontextview4 = ViewBindings.findChildViewById(rootView, id);
      if (taptopermissiontextview4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout for the rootView field as well, so it is passed in
      // twice.
      return new ActivityGrantPermissionBinding((ConstraintLayout) rootView,
          adFrameGrantPermission, bannerAdContainer1, boximage, cons1, exit,
          frameLayoutRectangleGrantPermission, granttextview, guideline, llButtons, permission,
          permissiontextview, permissiontextview1, permissiontextview2,
          shimmerViewContainerGrantPermission, taptopermissiontextview, taptopermissiontextview2,
          taptopermissiontextview3, taptopermissiontextview4);
    }
    // Example: if the lookup for R.id.boximage returned null, id still holds that ID, and the
    // message names its full resource name, ending in id/boximage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
