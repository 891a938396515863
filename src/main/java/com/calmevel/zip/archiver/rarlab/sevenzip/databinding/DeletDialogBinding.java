/*
 * Gives typed access to one inflated layout: a ConstraintLayout root, five TextViews, a Guideline
 * and two plain Views. Callers either inflate through one of the two factory methods or hand an
 * already inflated root to bind, and all three paths construct the object in bind. bind checks
 * each child in a fixed order and throws on the first ID it cannot find, so a returned instance
 * has all eight fields set.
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

public final class DeletDialogBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView canceldeletetextview;

  @NonNull
  public final TextView deleteHeadertextview;

  @NonNull
  public final TextView deleteMessagetextview;

  @NonNull
  public final TextView deleteMessagetextview2;

  @NonNull
  public final TextView delettextview;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final View horView;

  @NonNull
  public final View view1;

  /**
   * Private so that bind, which has already rejected null lookups, is the only place instances are
   * made.
   */
  private DeletDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView canceldeletetextview, @NonNull TextView deleteHeadertextview,
      @NonNull TextView deleteMessagetextview, @NonNull TextView deleteMessagetextview2,
      @NonNull TextView delettextview, @NonNull Guideline guideline1, @NonNull View horView,
      @NonNull View view1) {
    this.rootView = rootView;
    this.canceldeletetextview = canceldeletetextview;
    this.deleteHeadertextview = deleteHeadertextview;
    this.deleteMessagetextview = deleteMessagetextview;
    this.deleteMessagetextview2 = deleteMessagetextview2;
    this.delettextview = delettextview;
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
  public static DeletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back without layout params taken from its XML layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so when several IDs are absent the error names only the
      // earliest one in this order.
      id = R.id.canceldeletetextview;
      TextView canceldeletetextview = ViewBindings.findChildViewById(rootView, id);
      if (canceldeletetextview == null) {
        break missingId;
      }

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

      id = R.id.delete_messagetextview2;
      TextView deleteMessagetextview2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessagetextview2 == null) {
        break missingId;
      }

      id = R.id.delettextview;
      TextView delettextview = ViewBindings.findChildViewById(rootView, id);
      if (delettextview == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // findChildViewById is generic and the result is cast to the variable's type, so a view with
      // this ID that is not a Guideline throws ClassCastException here instead of reaching the
      // break.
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

      // bind accepts any View, but this cast requires the root to be a ConstraintLayout and throws
      // only after all eight lookups have passed.
      return new DeletDialogBinding((ConstraintLayout) rootView, canceldeletetextview,
          deleteHeadertextview, deleteMessagetextview, deleteMessagetextview2, delettextview,
          guideline1, horView, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
