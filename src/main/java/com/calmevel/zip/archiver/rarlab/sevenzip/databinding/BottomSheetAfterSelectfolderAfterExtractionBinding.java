/*
 * Holds the views of the bottom_sheet_after_selectfolder_after_extraction layout: four TextViews
 * and four ImageViews under a ConstraintLayout root. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing tree to bind. Both routes end in bind, which
 * finds each view by id, checks it exists and only then constructs the binding. Because the
 * constructor is private and the fields final, a binding obtained either way has all eight views
 * set.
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

public final class BottomSheetAfterSelectfolderAfterExtractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these eight fields must match the class of the view with its id. A view of another
   * class makes bind throw ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final TextView bottomDeleteAfterSelectTextviewAext;

  @NonNull
  public final TextView bottomRenameAfterSelectTextviewAext;

  @NonNull
  public final TextView bottomSelectAfterSelectTextviewAext;

  @NonNull
  public final TextView bottomUnselectAfterSelectTextviewAext;

  @NonNull
  public final ImageView deleteIconBottom2Aext;

  @NonNull
  public final ImageView renameIconBottom2Aext;

  @NonNull
  public final ImageView selectIconBottom2Aext;

  @NonNull
  public final ImageView unselectallIconClcickAext;

  /**
   * Assigns without checks, because bind is the sole caller and has already ruled out null for
   * every argument.
   */
  private BottomSheetAfterSelectfolderAfterExtractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomDeleteAfterSelectTextviewAext,
      @NonNull TextView bottomRenameAfterSelectTextviewAext,
      @NonNull TextView bottomSelectAfterSelectTextviewAext,
      @NonNull TextView bottomUnselectAfterSelectTextviewAext,
      @NonNull ImageView deleteIconBottom2Aext, @NonNull ImageView renameIconBottom2Aext,
      @NonNull ImageView selectIconBottom2Aext, @NonNull ImageView unselectallIconClcickAext) {
    this.rootView = rootView;
    this.bottomDeleteAfterSelectTextviewAext = bottomDeleteAfterSelectTextviewAext;
    this.bottomRenameAfterSelectTextviewAext = bottomRenameAfterSelectTextviewAext;
    this.bottomSelectAfterSelectTextviewAext = bottomSelectAfterSelectTextviewAext;
    this.bottomUnselectAfterSelectTextviewAext = bottomUnselectAfterSelectTextviewAext;
    this.deleteIconBottom2Aext = deleteIconBottom2Aext;
    this.renameIconBottom2Aext = renameIconBottom2Aext;
    this.selectIconBottom2Aext = selectIconBottom2Aext;
    this.unselectallIconClcickAext = unselectallIconClcickAext;
  }

  /**
   * Returns the exact view passed to bind, not a copy, so changes made through it and through the
   * fields affect the same tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root's layout_ attributes are not applied.
   */
  @NonNull
  public static BottomSheetAfterSelectfolderAfterExtractionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAfterSelectfolderAfterExtractionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind casts. When
    // attaching is asked for, the explicit addView after inflation does it, and the parent is used
    // beforehand only to produce the root's LayoutParams.
    View root = inflater.inflate(R.layout.bottom_sheet_after_selectfolder_after_extraction, parent, false);
    // A null parent is allowed only when attachToParent is false, since this is where it is
    // dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAfterSelectfolderAfterExtractionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable always carries the id of the lookup in progress, so the code after this
    // block can report it. Of several missing views the earliest here wins:
    // rename_icon_bottom2_aext is reported before unselectall_icon_clcick_aext.
    missingId: {
      id = R.id.bottom_delete_after_select_textview_aext;
      TextView bottomDeleteAfterSelectTextviewAext = ViewBindings.findChildViewById(rootView, id);
      if (bottomDeleteAfterSelectTextviewAext == null) {
        break missingId;
      }

      id = R.id.bottom_rename_after_select_textview_aext;
      TextView bottomRenameAfterSelectTextviewAext = ViewBindings.findChildViewById(rootView, id);
      if (bottomRenameAfterSelectTextviewAext == null) {
        break missingId;
      }

      id = R.id.bottom_select_after_select_textview_aext;
      TextView bottomSelectAfterSelectTextviewAext = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectAfterSelectTextviewAext == null) {
        break missingId;
      }

      id = R.id.bottom_unselect_after_select_textview_aext;
      TextView bottomUnselectAfterSelectTextviewAext = ViewBindings.findChildViewById(rootView, id);
      if (bottomUnselectAfterSelectTextviewAext == null) {
        break missingId;
      }

      id = R.id.delete_icon_bottom2_aext;
      ImageView deleteIconBottom2Aext = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconBottom2Aext == null) {
        break missingId;
      }

      id = R.id.rename_icon_bottom2_aext;
      ImageView renameIconBottom2Aext = ViewBindings.findChildViewById(rootView, id);
      if (renameIconBottom2Aext == null) {
        break missingId;
      }

      id = R.id.select_icon_bottom2_aext;
      ImageView selectIconBottom2Aext = ViewBindings.findChildViewById(rootView, id);
      if (selectIconBottom2Aext == null) {
        break missingId;
      }

      id = R.id.unselectall_icon_clcick_aext;
      ImageView unselectallIconClcickAext = ViewBindings.findChildViewById(rootView, id);
      if (unselectallIconClcickAext == null) {
        break missingId;
      }

      return new BottomSheetAfterSelectfolderAfterExtractionBinding((ConstraintLayout) rootView,
          bottomDeleteAfterSelectTextviewAext, bottomRenameAfterSelectTextviewAext,
          bottomSelectAfterSelectTextviewAext, bottomUnselectAfterSelectTextviewAext,
          deleteIconBottom2Aext, renameIconBottom2Aext, selectIconBottom2Aext,
          unselectallIconClcickAext);
    }
    // Converts the numeric id to its resource name, of the form package:id/entry, before building
    // the exception message, so a missing view is reported by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
