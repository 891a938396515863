/*
 * Binds the bottom_sheet_after_selectfolder layout, keeping fourteen child views (one
 * LinearLayout, seven TextViews and six ImageViews) as final fields beside the ConstraintLayout
 * root. inflate builds the tree and delegates to bind. bind looks the views up in the order listed
 * and stops at the first one that is absent, reporting it by resource name in a
 * NullPointerException; otherwise it passes them all to the private constructor. A caller
 * therefore gets either a binding with all fourteen views or an exception, never a partly filled
 * one.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class BottomSheetAfterSelectfolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout or a subclass; any
   * other class makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout archieveIconMultiselection;

  /**
   * Like every field here, never null after construction, because bind throws before calling the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final TextView archievetexttview1;

  @NonNull
  public final TextView bottomDeleteAfterSelectTextview;

  @NonNull
  public final TextView bottomRenameAfterSelectTextview;

  @NonNull
  public final TextView bottomSelectAfterSelectTextview;

  @NonNull
  public final ImageView deleteIconBottom2;

  @NonNull
  public final ImageView renameIconBottom2;

  @NonNull
  public final ImageView selectIconBottom2;

  @NonNull
  public final ImageView selectallManualChecked;

  @NonNull
  public final TextView selectallManualy;

  @NonNull
  public final ImageView unselectIcon;

  @NonNull
  public final ImageView unselectIconClcick;

  @NonNull
  public final TextView unselectall;

  @NonNull
  public final TextView unselectallClick;

  /**
   * Stores the fourteen views as given. Only bind calls it, so argument order must match the order
   * bind passes them in.
   */
  private BottomSheetAfterSelectfolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout archieveIconMultiselection, @NonNull TextView archievetexttview1,
      @NonNull TextView bottomDeleteAfterSelectTextview,
      @NonNull TextView bottomRenameAfterSelectTextview,
      @NonNull TextView bottomSelectAfterSelectTextview, @NonNull ImageView deleteIconBottom2,
      @NonNull ImageView renameIconBottom2, @NonNull ImageView selectIconBottom2,
      @NonNull ImageView selectallManualChecked, @NonNull TextView selectallManualy,
      @NonNull ImageView unselectIcon, @NonNull ImageView unselectIconClcick,
      @NonNull TextView unselectall, @NonNull TextView unselectallClick) {
    this.rootView = rootView;
    this.archieveIconMultiselection = archieveIconMultiselection;
    this.archievetexttview1 = archievetexttview1;
    this.bottomDeleteAfterSelectTextview = bottomDeleteAfterSelectTextview;
    this.bottomRenameAfterSelectTextview = bottomRenameAfterSelectTextview;
    this.bottomSelectAfterSelectTextview = bottomSelectAfterSelectTextview;
    this.deleteIconBottom2 = deleteIconBottom2;
    this.renameIconBottom2 = renameIconBottom2;
    this.selectIconBottom2 = selectIconBottom2;
    this.selectallManualChecked = selectallManualChecked;
    this.selectallManualy = selectallManualy;
    this.unselectIcon = unselectIcon;
    this.unselectIconClcick = unselectIconClcick;
    this.unselectall = unselectall;
    this.unselectallClick = unselectallClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout_ attributes are not
   * applied.
   */
  @NonNull
  public static BottomSheetAfterSelectfolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAfterSelectfolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, the
    // ConstraintLayout that bind casts; with true it would return the parent. The parent, when
    // given, still provides LayoutParams.
    View root = inflater.inflate(R.layout.bottom_sheet_after_selectfolder, parent, false);
    // This is the only dereference of parent, so passing null requires attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root itself, a ConstraintLayout, since it is cast rather than
   * searched. All fourteen ids must be found beneath it.
   */
  @NonNull
  public static BottomSheetAfterSelectfolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the listed order and set id first. If selectall_manualy and
    // unselect_icon_clcick are both absent, the block breaks at selectall_manualy and reports that
    // name, and unselect_icon_clcick is never checked.
    missingId: {
      id = R.id.archieve_icon_multiselection;
      LinearLayout archieveIconMultiselection = ViewBindings.findChildViewById(rootView, id);
      if (archieveIconMultiselection == null) {
        break missingId;
      }

      id = R.id.archievetexttview1;
      TextView archievetexttview1 = ViewBindings.findChildViewById(rootView, id);
      if (archievetexttview1 == null) {
        break missingId;
      }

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

      id = R.id.delete_icon_bottom2;
      ImageView deleteIconBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconBottom2 == null) {
        break missingId;
      }

      id = R.id.rename_icon_bottom2;
      ImageView renameIconBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (renameIconBottom2 == null) {
        break missingId;
      }

      id = R.id.select_icon_bottom2;
      ImageView selectIconBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (selectIconBottom2 == null) {
        break missingId;
      }

      id = R.id.selectall_manual_checked;
      ImageView selectallManualChecked = ViewBindings.findChildViewById(rootView, id);
      if (selectallManualChecked == null) {
        break missingId;
      }

      id = R.id.selectall_manualy;
      TextView selectallManualy = ViewBindings.findChildViewById(rootView, id);
      if (selectallManualy == null) {
        break missingId;
      }

      id = R.id.unselect_icon;
      ImageView unselectIcon = ViewBindings.findChildViewById(rootView, id);
      if (unselectIcon == null) {
        break missingId;
      }

      id = R.id.unselect_icon_clcick;
      ImageView unselectIconClcick = ViewBindings.findChildViewById(rootView, id);
      if (unselectIconClcick == null) {
        break missingId;
      }

      id = R.id.unselectall;
      TextView unselectall = ViewBindings.findChildViewById(rootView, id);
      if (unselectall == null) {
        break missingId;
      }

      id = R.id.unselectall_click;
      TextView unselectallClick = ViewBindings.findChildViewById(rootView, id);
      if (unselectallClick == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new BottomSheetAfterSelectfolderBinding((ConstraintLayout) rootView,
          archieveIconMultiselection, archievetexttview1, bottomDeleteAfterSelectTextview,
          bottomRenameAfterSelectTextview, bottomSelectAfterSelectTextview, deleteIconBottom2,
          renameIconBottom2, selectIconBottom2, selectallManualChecked, selectallManualy,
          unselectIcon, unselectIconClcick, unselectall, unselectallClick);
    }
    // The id left by the failing step is turned into its full resource name, such as
    // package:id/unselectall, and a NullPointerException carrying it is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
