/*
 * Binds the selectmultiple_folders_bottomsheet layout, holding two text views and two icons in
 * final fields. Both inflate overloads end in bind. bind looks up the four ids in order and builds
 * the object only if all are found; otherwise it throws, naming the first id that is missing.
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

/**
 * The constructor is private, so fields are filled only through bind, and a live instance never
 * holds a null view.
 */
public final class SelectmultipleFoldersBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomDeleteAfterSelectTextview;

  @NonNull
  public final TextView bottomSelectAfterSelectTextview;

  @NonNull
  public final ImageView deleteIconBottom;

  @NonNull
  public final ImageView selectIconBottommultiple;

  private SelectmultipleFoldersBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomDeleteAfterSelectTextview,
      @NonNull TextView bottomSelectAfterSelectTextview, @NonNull ImageView deleteIconBottom,
      @NonNull ImageView selectIconBottommultiple) {
    this.rootView = rootView;
    this.bottomDeleteAfterSelectTextview = bottomDeleteAfterSelectTextview;
    this.bottomSelectAfterSelectTextview = bottomSelectAfterSelectTextview;
    this.deleteIconBottom = deleteIconBottom;
    this.selectIconBottommultiple = selectIconBottommultiple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectmultipleFoldersBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectmultipleFoldersBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params, while the false flag leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.selectmultiple_folders_bottomsheet, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectmultipleFoldersBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block with id naming the view that was not found. For
    // example, if both text views exist but deleteIconBottom is absent, id is
    // R.id.delete_icon_bottom.
    missingId: {
      id = R.id.bottom_delete_after_select_textview;
      TextView bottomDeleteAfterSelectTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomDeleteAfterSelectTextview == null) {
        break missingId;
      }

      id = R.id.bottom_select_after_select_textview;
      TextView bottomSelectAfterSelectTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectAfterSelectTextview == null) {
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

      // Reached only after all four views were found; the root is cast here, so a
      // non-ConstraintLayout root throws ClassCastException.
      return new SelectmultipleFoldersBottomsheetBinding((ConstraintLayout) rootView,
          bottomDeleteAfterSelectTextview, bottomSelectAfterSelectTextview, deleteIconBottom,
          selectIconBottommultiple);
    }
    // Maps the missing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
