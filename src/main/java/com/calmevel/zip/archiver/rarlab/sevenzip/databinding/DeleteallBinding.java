/*
 * Binds a ConstraintLayout-rooted layout whose six required children, four TextViews, a Guideline
 * and a plain View, are exposed as final fields. inflate builds the view tree and delegates to
 * bind, which collects the children by ID and either constructs the binding or throws naming the
 * missing ID.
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

public final class DeleteallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView canceldeletetextview;

  @NonNull
  public final TextView deleteHeadertextview;

  @NonNull
  public final TextView deleteMessagetextview;

  @NonNull
  public final TextView delettextview;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final View view1;

  /**
   * The constructor only stores references; all null checks happen in bind before it is called.
   */
  private DeleteallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView canceldeletetextview, @NonNull TextView deleteHeadertextview,
      @NonNull TextView deleteMessagetextview, @NonNull TextView delettextview,
      @NonNull Guideline guideline1, @NonNull View view1) {
    this.rootView = rootView;
    this.canceldeletetextview = canceldeletetextview;
    this.deleteHeadertextview = deleteHeadertextview;
    this.deleteMessagetextview = deleteMessagetextview;
    this.delettextview = delettextview;
    this.guideline1 = guideline1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs all six IDs below in this layout, so removing any of them from the XML makes
    // every inflate call throw rather than return.
    View root = inflater.inflate(R.layout.deleteall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each check exit to a single shared error path; the return at its end
    // runs only when no lookup was null.
    missingId: {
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

      id = R.id.delettextview;
      TextView delettextview = ViewBindings.findChildViewById(rootView, id);
      if (delettextview == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.view1;
      // Declared as plain View, so any widget carrying this ID passes without a type check.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new DeleteallBinding((ConstraintLayout) rootView, canceldeletetextview,
          deleteHeadertextview, deleteMessagetextview, delettextview, guideline1, view1);
    }
    // getResourceName yields the package:type/entry form, so a missing delettextview shows up in
    // the message with a name ending in id/delettextview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
