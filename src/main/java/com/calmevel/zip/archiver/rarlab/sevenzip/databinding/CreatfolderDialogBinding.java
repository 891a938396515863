/*
 * Binds the creatfolder_dialog layout to typed references for its seven required children under a
 * ConstraintLayout root. These are three TextViews, an EditText, a Guideline and two plain Views.
 * The inflate overloads produce the view tree and hand it to bind. bind checks each id in turn and
 * either builds the binding or throws NullPointerException naming the first missing id. The public
 * final fields are set once in the private constructor and never change.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class CreatfolderDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView canceltextview;

  public final EditText createfplderEditext;

  public final TextView deleteHeadertextview;

  public final Guideline guideline1;

  public final View horView;

  public final TextView oktextview;

  public final View view1;

  /**
   * Private, so bind is the only way to obtain an instance, and then only with all seven views
   * non-null.
   */
  private CreatfolderDialogBinding(ConstraintLayout rootView, TextView canceltextview,
      EditText createfplderEditext, TextView deleteHeadertextview, Guideline guideline1,
      View horView, TextView oktextview, View view1) {
    this.rootView = rootView;
    this.canceltextview = canceltextview;
    this.createfplderEditext = createfplderEditext;
    this.deleteHeadertextview = deleteHeadertextview;
    this.guideline1 = guideline1;
    this.horView = horView;
    this.oktextview = oktextview;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that bind cast and stored, not a copy.
    return rootView;
  }

  @NonNull
  public static CreatfolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatfolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root to parent by hand. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.creatfolder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatfolderDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.canceltextview;
      TextView canceltextview = ViewBindings.findChildViewById(rootView, id);
      if (canceltextview == null) {
        break missingId;
      }

      id = R.id.createfplder_editext;
      EditText createfplderEditext = ViewBindings.findChildViewById(rootView, id);
      if (createfplderEditext == null) {
        break missingId;
      }

      id = R.id.delete_headertextview;
      TextView deleteHeadertextview = ViewBindings.findChildViewById(rootView, id);
      if (deleteHeadertextview == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.hor_view;
      // Declared as plain View, so any widget type with this id is accepted; this lookup can fail
      // only on absence, not on a cast.
      View horView = ViewBindings.findChildViewById(rootView, id);
      if (horView == null) {
        break missingId;
      }

      id = R.id.oktextview;
      TextView oktextview = ViewBindings.findChildViewById(rootView, id);
      if (oktextview == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all seven lookups pass, so a
      // non-ConstraintLayout root surfaces as ClassCastException.
      return new CreatfolderDialogBinding((ConstraintLayout) rootView, canceltextview,
          createfplderEditext, deleteHeadertextview, guideline1, horView, oktextview, view1);
    }
    // Reached only by a break, so id holds the lookup that failed. For example, a layout lacking
    // oktextview passes five lookups and reports the sixth id, formatted by getResourceName as
    // package:id/oktextview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
