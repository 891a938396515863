/*
 * Exposes the children of one inflated layout, four TextViews, a Guideline and two plain Views, as
 * final fields next to a ConstraintLayout root. The inflate overloads and bind share one
 * construction path: bind finds each child by ID in order and returns a binding only when all
 * seven are present, else it throws with the first missing ID's resource name.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class ExitdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteHeadertextview;

  @NonNull
  public final TextView deleteMessagetextview;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView exitcancel;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final View horView;

  @NonNull
  public final View view1;

  private ExitdialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteHeadertextview, @NonNull TextView deleteMessagetextview,
      @NonNull TextView exit, @NonNull TextView exitcancel, @NonNull Guideline guideline1,
      @NonNull View horView, @NonNull View view1) {
    this.rootView = rootView;
    this.deleteHeadertextview = deleteHeadertextview;
    this.deleteMessagetextview = deleteMessagetextview;
    this.exit = exit;
    this.exitcancel = exitcancel;
    this.guideline1 = guideline1;
    this.horView = horView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own XML layout attributes produce no layout params; whoever adds
    // it to a container later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because with true the inflater would return
    // the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.exitdialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitdialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID first, so the error path knows which one failed; the checks run
      // in field order and stop at the first null.
      id = R.id.delete_headertextview;
      TextView deleteHeadertextview = ViewBindings.findChildViewById(rootView, id);
      if (deleteHeadertextview == null) {
        break missingId;
      }

      id = R.id.delete_messagetextview;
      TextView deleteMessagetextview = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessagetextview == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitcancel;
      TextView exitcancel = ViewBindings.findChildViewById(rootView, id);
      if (exitcancel == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.hor_view;
      View horView = ViewBindings.findChildViewById(rootView, id);
      if (horView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; any other type fails this cast after
      // every child was found.
      return new ExitdialogBinding((ConstraintLayout) rootView, deleteHeadertextview,
          deleteMessagetextview, exit, exitcancel, guideline1, horView, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
