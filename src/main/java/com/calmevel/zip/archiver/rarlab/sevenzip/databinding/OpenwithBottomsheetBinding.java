/*
 * Binds the openwith_bottomsheet layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, three TextViews and a plain View, view1. The inflate overloads create the view
 * tree and pass it to bind. bind looks up the five children in order and returns a binding only
 * when all exist; otherwise it throws NullPointerException with the first missing ID's resource
 * name.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class OpenwithBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID, distinct from the private root.
   */
  @NonNull
  public final ConstraintLayout layoutViewFile;

  @NonNull
  public final TextView openWithTextview;

  /**
   * Declared as View, so bind accepts any view class under the view1 ID.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView viewFilePathName;

  @NonNull
  public final TextView viewFileTextview;

  private OpenwithBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutViewFile, @NonNull TextView openWithTextview,
      @NonNull View view1, @NonNull TextView viewFilePathName, @NonNull TextView viewFileTextview) {
    this.rootView = rootView;
    this.layoutViewFile = layoutViewFile;
    this.openWithTextview = openWithTextview;
    this.view1 = view1;
    this.viewFilePathName = viewFilePathName;
    this.viewFileTextview = viewFileTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenwithBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenwithBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, is given to the inflater only for layout params. Attaching is
    // done separately below, so the returned binding's root is the inflated view itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.openwith_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenwithBottomsheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.layout_view_file;
      ConstraintLayout layoutViewFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewFile == null) {
        break missingId;
      }

      id = R.id.open_with_textview;
      TextView openWithTextview = ViewBindings.findChildViewById(rootView, id);
      if (openWithTextview == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // If view_file_path_name is the first missing child, the message is Missing required view
      // with ID: plus the name from getResourceName, which for an app ID ends in
      // :id/view_file_path_name.
      id = R.id.view_file_path_name;
      TextView viewFilePathName = ViewBindings.findChildViewById(rootView, id);
      if (viewFilePathName == null) {
        break missingId;
      }

      id = R.id.view_file_textview;
      TextView viewFileTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFileTextview == null) {
        break missingId;
      }

      return new OpenwithBottomsheetBinding((ConstraintLayout) rootView, layoutViewFile,
          openWithTextview, view1, viewFilePathName, viewFileTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
