/*
 * Binds the zipreaderootomsheet layout, whose ConstraintLayout root holds four TextViews and four
 * ImageViews that callers reach through public final fields. Creation runs inflate, then bind,
 * then the private constructor. bind resolves all eight children by id before anything is built
 * and throws, naming the first id it cannot find. Unlike the other two bindings, no field aliases
 * the root, so the ConstraintLayout is reachable only through getRoot.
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

public final class ZipreaderootomsheetBinding implements ViewBinding {
  /**
   * Root of the tree the eight child fields were found in; getRoot returns it with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomDeleteAfterSelectTextview;

  @NonNull
  public final TextView bottomRenameAfterSelectTextview;

  @NonNull
  public final TextView bottomSelectAfterSelectTextview;

  @NonNull
  public final ImageView deleteIconBottomreader;

  @NonNull
  public final ImageView renameIconBottomreader;

  @NonNull
  public final ImageView selectIconBottomreader;

  @NonNull
  public final ImageView unselectIcon;

  @NonNull
  public final TextView unselectall;

  /**
   * Private, so every instance passes through bind's null checks. The argument order must match
   * the call in bind: four parameters share the TextView type and four the ImageView type, so a
   * swap would still compile.
   */
  private ZipreaderootomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomDeleteAfterSelectTextview,
      @NonNull TextView bottomRenameAfterSelectTextview,
      @NonNull TextView bottomSelectAfterSelectTextview,
      @NonNull ImageView deleteIconBottomreader, @NonNull ImageView renameIconBottomreader,
      @NonNull ImageView selectIconBottomreader, @NonNull ImageView unselectIcon,
      @NonNull TextView unselectall) {
    this.rootView = rootView;
    this.bottomDeleteAfterSelectTextview = bottomDeleteAfterSelectTextview;
    this.bottomRenameAfterSelectTextview = bottomRenameAfterSelectTextview;
    this.bottomSelectAfterSelectTextview = bottomSelectAfterSelectTextview;
    this.deleteIconBottomreader = deleteIconBottomreader;
    this.renameIconBottomreader = renameIconBottomreader;
    this.selectIconBottomreader = selectIconBottomreader;
    this.unselectIcon = unselectIcon;
    this.unselectall = unselectall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZipreaderootomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, giving a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZipreaderootomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for LayoutParams during inflation, because
    // attachToRoot is false. The explicit addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zipreaderootomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so it sees the same tree either way.
    return bind(root);
  }

  /**
   * Looks up the three bottom_*_textview ids first, then the four icon ids, then unselectall,
   * stopping at the first null. If unselect_icon and unselectall were both absent, only
   * unselect_icon would appear in the message.
   */
  @NonNull
  public static ZipreaderootomsheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_delete_after_select_textview;
      TextView bottomDeleteAfterSelectTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomDeleteAfterSelectTextview == null) {
        break missingId;
      }

      id = R.id.bottom_rename_after_select_textview;
      TextView bottomRenameAfterSelectTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomRenameAfterSelectTextview == null) {
        break missingId;
      }

      id = R.id.bottom_select_after_select_textview;
      TextView bottomSelectAfterSelectTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectAfterSelectTextview == null) {
        break missingId;
      }

      id = R.id.delete_icon_bottomreader;
      ImageView deleteIconBottomreader = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconBottomreader == null) {
        break missingId;
      }

      id = R.id.rename_icon_bottomreader;
      ImageView renameIconBottomreader = ViewBindings.findChildViewById(rootView, id);
      if (renameIconBottomreader == null) {
        break missingId;
      }

      id = R.id.select_icon_bottomreader;
      ImageView selectIconBottomreader = ViewBindings.findChildViewById(rootView, id);
      if (selectIconBottomreader == null) {
        break missingId;
      }

      id = R.id.unselect_icon;
      ImageView unselectIcon = ViewBindings.findChildViewById(rootView, id);
      if (unselectIcon == null) {
        break missingId;
      }

      id = R.id.unselectall;
      TextView unselectall = ViewBindings.findChildViewById(rootView, id);
      if (unselectall == null) {
        break missingId;
      }

      // The cast is the only type check on the root and throws ClassCastException if it is not a
      // ConstraintLayout.
      return new ZipreaderootomsheetBinding((ConstraintLayout) rootView,
          bottomDeleteAfterSelectTextview, bottomRenameAfterSelectTextview,
          bottomSelectAfterSelectTextview, deleteIconBottomreader, renameIconBottomreader,
          selectIconBottomreader, unselectIcon, unselectall);
    }
    // getResourceName resolves the failed id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
