/*
 * Collects the children of one inflated layout, a CheckBox, two ImageViews, three TextViews and a
 * plain View, under a ConstraintLayout root into typed final fields. The inflate overloads create
 * the tree and pass its root to bind, which looks each child up by ID, returns the filled binding
 * when all seven exist and otherwise throws with the missing ID's name.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class DilaogFragmentAfterExtractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxArchive;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fileicons2;

  @NonNull
  public final TextView foldrname2;

  @NonNull
  public final TextView foldrname3;

  @NonNull
  public final TextView foldrnameDate2;

  @NonNull
  public final ImageView forwardArrow;

  /**
   * Only bind calls this, passing views it has already checked, so fields are set once and never
   * null.
   */
  private DilaogFragmentAfterExtractBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxArchive, @NonNull View divider, @NonNull ImageView fileicons2,
      @NonNull TextView foldrname2, @NonNull TextView foldrname3, @NonNull TextView foldrnameDate2,
      @NonNull ImageView forwardArrow) {
    this.rootView = rootView;
    this.checkboxArchive = checkboxArchive;
    this.divider = divider;
    this.fileicons2 = fileicons2;
    this.foldrname2 = foldrname2;
    this.foldrname3 = foldrname3;
    this.foldrnameDate2 = foldrnameDate2;
    this.forwardArrow = forwardArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilaogFragmentAfterExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilaogFragmentAfterExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout's own root with layout
    // params fitted to that parent; attaching is then done by hand so bind still receives this
    // root.
    View root = inflater.inflate(R.layout.dilaog_fragment_after_extract, parent, false);
    if (attachToParent) {
      // parent is annotated nullable but must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilaogFragmentAfterExtractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox_archive;
      // The generic lookup casts to CheckBox on assignment, so a view with this ID of another
      // class throws ClassCastException rather than breaking to the error path.
      CheckBox checkboxArchive = ViewBindings.findChildViewById(rootView, id);
      if (checkboxArchive == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fileicons2;
      ImageView fileicons2 = ViewBindings.findChildViewById(rootView, id);
      if (fileicons2 == null) {
        break missingId;
      }

      id = R.id.foldrname2;
      TextView foldrname2 = ViewBindings.findChildViewById(rootView, id);
      if (foldrname2 == null) {
        break missingId;
      }

      id = R.id.foldrname3;
      TextView foldrname3 = ViewBindings.findChildViewById(rootView, id);
      if (foldrname3 == null) {
        break missingId;
      }

      id = R.id.foldrname_date2;
      TextView foldrnameDate2 = ViewBindings.findChildViewById(rootView, id);
      if (foldrnameDate2 == null) {
        break missingId;
      }

      id = R.id.forward_arrow;
      ImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow == null) {
        break missingId;
      }

      return new DilaogFragmentAfterExtractBinding((ConstraintLayout) rootView, checkboxArchive,
          divider, fileicons2, foldrname2, foldrname3, foldrnameDate2, forwardArrow);
    }
    // Reached only after a break; id still holds the ID that failed, which getResourceName turns
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
