/*
 * Binds the bottom_sheet_select_single_folder layout to typed references: two TextViews and two
 * ImageViews under a ConstraintLayout root. Both inflate overloads lead into bind. bind looks up
 * each required child by id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. Callers reach the views
 * through the public final fields and getRoot.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class BottomSheetSelectSingleFolderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bottomDeleteAfterSelectTextview;

  public final TextView bottomSelectAfterSelectTextviewZip;

  public final ImageView deleteIconBottom;

  public final ImageView selectIconBottommultiple;

  private BottomSheetSelectSingleFolderBinding(ConstraintLayout rootView,
      TextView bottomDeleteAfterSelectTextview, TextView bottomSelectAfterSelectTextviewZip,
      ImageView deleteIconBottom, ImageView selectIconBottommultiple) {
    this.rootView = rootView;
    this.bottomDeleteAfterSelectTextview = bottomDeleteAfterSelectTextview;
    this.bottomSelectAfterSelectTextviewZip = bottomSelectAfterSelectTextviewZip;
    this.deleteIconBottom = deleteIconBottom;
    this.selectIconBottommultiple = selectIconBottommultiple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectSingleFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectSingleFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. With
    // attachToRoot true it would return parent rather than the inflated root, and bind needs the
    // root. Passing parent still lets it build layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_select_single_folder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectSingleFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_delete_after_select_textview;
      TextView bottomDeleteAfterSelectTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomDeleteAfterSelectTextview == null) {
        break missingId;
      }

      id = R.id.bottom_select_after_select_textview_zip;
      TextView bottomSelectAfterSelectTextviewZip = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectAfterSelectTextviewZip == null) {
        break missingId;
      }

      id = R.id.delete_icon_bottom;
      ImageView deleteIconBottom = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconBottom == null) {
        break missingId;
      }

      id = R.id.select_icon_bottommultiple;
      ImageView selectIconBottommultiple = ViewBindings.findChildViewById(rootView, id);
      if (selectIconBottommultiple == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new BottomSheetSelectSingleFolderBinding((ConstraintLayout) rootView,
          bottomDeleteAfterSelectTextview, bottomSelectAfterSelectTextviewZip, deleteIconBottom,
          selectIconBottommultiple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
