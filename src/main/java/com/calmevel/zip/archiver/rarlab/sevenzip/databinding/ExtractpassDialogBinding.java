/*
 * Binds one inflated layout under a ConstraintLayout root, exposing an EditText, three TextViews,
 * a Guideline and two plain Views as final fields. Both inflate overloads end in bind, which looks
 * the seven children up by ID and builds the binding only if none is missing; otherwise it throws,
 * naming the first absent ID.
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

public final class ExtractpassDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteHeadertextview;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final View horView;

  @NonNull
  public final TextView passcancel;

  @NonNull
  public final TextView passok;

  @NonNull
  public final EditText passtext;

  @NonNull
  public final View view1;

  /**
   * Private, so every instance comes from bind with all seven views already confirmed non-null.
   */
  private ExtractpassDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteHeadertextview, @NonNull Guideline guideline1,
      @NonNull View horView, @NonNull TextView passcancel, @NonNull TextView passok,
      @NonNull EditText passtext, @NonNull View view1) {
    this.rootView = rootView;
    this.deleteHeadertextview = deleteHeadertextview;
    this.guideline1 = guideline1;
    this.horView = horView;
    this.passcancel = passcancel;
    this.passok = passok;
    this.passtext = passtext;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractpassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractpassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching yields the layout's own root, which bind
    // needs, while still giving it params suited to that parent.
    View root = inflater.inflate(R.layout.extractpass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractpassDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every check shares the exit after this block; the return inside runs only when all seven
    // lookups succeeded.
    missingId: {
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
      View horView = ViewBindings.findChildViewById(rootView, id);
      if (horView == null) {
        break missingId;
      }

      id = R.id.passcancel;
      TextView passcancel = ViewBindings.findChildViewById(rootView, id);
      if (passcancel == null) {
        break missingId;
      }

      id = R.id.passok;
      TextView passok = ViewBindings.findChildViewById(rootView, id);
      if (passok == null) {
        break missingId;
      }

      id = R.id.passtext;
      // Assignment casts the found view to EditText, so a view with this ID of another class
      // throws ClassCastException here instead of reaching the break.
      EditText passtext = ViewBindings.findChildViewById(rootView, id);
      if (passtext == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ExtractpassDialogBinding((ConstraintLayout) rootView, deleteHeadertextview,
          guideline1, horView, passcancel, passok, passtext, view1);
    }
    // Only reached through a break, with id holding the ID of the lookup that returned null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
