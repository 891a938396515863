/*
 * Binds the multipleselection_layout_zipreader layout, a ConstraintLayout root with twelve
 * children: six TextViews and six ImageViews whose IDs name select, unselect, rename and delete
 * actions. inflate builds the tree and calls bind. bind resolves the twelve IDs one at a time in a
 * fixed order, assigning each ID to id before its lookup, and constructs the binding only after
 * every lookup succeeds. The first missing ID stops the walk and is reported by resource name in a
 * NullPointerException, so a layout missing several views reports only the earliest in that order.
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

public final class MultipleselectionLayoutZipreaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; kept private so callers reach it only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All twelve public fields are final and set once in the constructor, so a binding refers to the
   * views found at bind time for its whole life.
   */
  @NonNull
  public final TextView bottomDeleteAfterSelectTextviewReader;

  @NonNull
  public final TextView bottomRenameAfterSelectTextviewReader;

  @NonNull
  public final TextView bottomSelectAfterSelectTextviewReader;

  @NonNull
  public final ImageView deleteIconBottom2Reader;

  @NonNull
  public final ImageView renameIconBottom2Reader;

  @NonNull
  public final ImageView selectIconBottom2Reader;

  @NonNull
  public final ImageView selectallManualCheckedReader;

  @NonNull
  public final TextView selectallManualyReader;

  @NonNull
  public final ImageView unselectIconClcickReader;

  @NonNull
  public final ImageView unselectIconReader;

  @NonNull
  public final TextView unselectallClickReader;

  @NonNull
  public final TextView unselectallReader;

  /**
   * Private so every instance comes from bind, which guarantees that no argument is null.
   */
  private MultipleselectionLayoutZipreaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomDeleteAfterSelectTextviewReader,
      @NonNull TextView bottomRenameAfterSelectTextviewReader,
      @NonNull TextView bottomSelectAfterSelectTextviewReader,
      @NonNull ImageView deleteIconBottom2Reader, @NonNull ImageView renameIconBottom2Reader,
      @NonNull ImageView selectIconBottom2Reader,
      @NonNull ImageView selectallManualCheckedReader, @NonNull TextView selectallManualyReader,
      @NonNull ImageView unselectIconClcickReader, @NonNull ImageView unselectIconReader,
      @NonNull TextView unselectallClickReader, @NonNull TextView unselectallReader) {
    this.rootView = rootView;
    this.bottomDeleteAfterSelectTextviewReader = bottomDeleteAfterSelectTextviewReader;
    this.bottomRenameAfterSelectTextviewReader = bottomRenameAfterSelectTextviewReader;
    this.bottomSelectAfterSelectTextviewReader = bottomSelectAfterSelectTextviewReader;
    this.deleteIconBottom2Reader = deleteIconBottom2Reader;
    this.renameIconBottom2Reader = renameIconBottom2Reader;
    this.selectIconBottom2Reader = selectIconBottom2Reader;
    this.selectallManualCheckedReader = selectallManualCheckedReader;
    this.selectallManualyReader = selectallManualyReader;
    this.unselectIconClcickReader = unselectIconClcickReader;
    this.unselectIconReader = unselectIconReader;
    this.unselectallClickReader = unselectallClickReader;
    this.unselectallReader = unselectallReader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleselectionLayoutZipreaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater even when the view is not attached. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static MultipleselectionLayoutZipreaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multipleselection_layout_zipreader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleselectionLayoutZipreaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The lookup order follows the constructor's parameter order. Changing it changes only which
      // missing ID is reported first, not the resulting binding.
      id = R.id.bottom_delete_after_select_textview_reader;
      // findChildViewById is generic, so the TextView type here is checked by a cast at
      // assignment. A view with this ID but of another type throws ClassCastException instead of
      // breaking to the error path.
      TextView bottomDeleteAfterSelectTextviewReader = ViewBindings.findChildViewById(rootView, id);
      if (bottomDeleteAfterSelectTextviewReader == null) {
        break missingId;
      }

      id = R.id.bottom_rename_after_select_textview_reader;
      TextView bottomRenameAfterSelectTextviewReader = ViewBindings.findChildViewById(rootView, id);
      if (bottomRenameAfterSelectTextviewReader == null) {
        break missingId;
      }

      id = R.id.bottom_select_after_select_textview_reader;
      TextView bottomSelectAfterSelectTextviewReader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectAfterSelectTextviewReader == null) {
        break missingId;
      }

      id = R.id.delete_icon_bottom2_reader;
      ImageView deleteIconBottom2Reader = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconBottom2Reader == null) {
        break missingId;
      }

      id = R.id.rename_icon_bottom2_reader;
      ImageView renameIconBottom2Reader = ViewBindings.findChildViewById(rootView, id);
      if (renameIconBottom2Reader == null) {
        break missingId;
      }

      id = R.id.select_icon_bottom2_reader;
      ImageView selectIconBottom2Reader = ViewBindings.findChildViewById(rootView, id);
      if (selectIconBottom2Reader == null) {
        break missingId;
      }

      id = R.id.selectall_manual_checked_reader;
      ImageView selectallManualCheckedReader = ViewBindings.findChildViewById(rootView, id);
      if (selectallManualCheckedReader == null) {
        break missingId;
      }

      id = R.id.selectall_manualy_reader;
      TextView selectallManualyReader = ViewBindings.findChildViewById(rootView, id);
      if (selectallManualyReader == null) {
        break missingId;
      }

      id = R.id.unselect_icon_clcick_reader;
      ImageView unselectIconClcickReader = ViewBindings.findChildViewById(rootView, id);
      if (unselectIconClcickReader == null) {
        break missingId;
      }

      id = R.id.unselect_icon_reader;
      ImageView unselectIconReader = ViewBindings.findChildViewById(rootView, id);
      if (unselectIconReader == null) {
        break missingId;
      }

      id = R.id.unselectall_click_reader;
      TextView unselectallClickReader = ViewBindings.findChildViewById(rootView, id);
      if (unselectallClickReader == null) {
        break missingId;
      }

      id = R.id.unselectall_reader;
      TextView unselectallReader = ViewBindings.findChildViewById(rootView, id);
      if (unselectallReader == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups returned null. The root cast requires the
      // layout's root to be a ConstraintLayout.
      return new MultipleselectionLayoutZipreaderBinding((ConstraintLayout) rootView,
          bottomDeleteAfterSelectTextviewReader, bottomRenameAfterSelectTextviewReader,
          bottomSelectAfterSelectTextviewReader, deleteIconBottom2Reader,
          renameIconBottom2Reader, selectIconBottom2Reader, selectallManualCheckedReader,
          selectallManualyReader, unselectIconClcickReader, unselectIconReader,
          unselectallClickReader, unselectallReader);
    }
    // Worked case: if the first five views exist but select_icon_bottom2_reader does not, id was
    // last set to R.id.select_icon_bottom2_reader. getResourceName then returns a name ending in
    // id/select_icon_bottom2_reader, and the message reads Missing required view with ID: followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
