/*
 * Binds the progressbar_dialog layout: the compressing, text_waite and zip text views and the
 * prog_bar progress bar, under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each child by id and builds the binding only when all four are present. Otherwise it
 * throws an exception naming the missing one.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class ProgressbarDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView compressing;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final TextView textWaite;

  @NonNull
  public final TextView zip;

  private ProgressbarDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView compressing,
      @NonNull ProgressBar progBar, @NonNull TextView textWaite, @NonNull TextView zip) {
    this.rootView = rootView;
    this.compressing = compressing;
    this.progBar = progBar;
    this.textWaite = textWaite;
    this.zip = zip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is why
    // bind can be given root directly.
    View root = inflater.inflate(R.layout.progressbar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run compressing, prog_bar, text_waite, zip; the first null breaks out, so a layout
    // lacking both text_waite and zip reports text_waite.
    missingId: {
      id = R.id.compressing;
      TextView compressing = ViewBindings.findChildViewById(rootView, id);
      if (compressing == null) {
        break missingId;
      }

      id = R.id.prog_bar;
      ProgressBar progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.text_waite;
      TextView textWaite = ViewBindings.findChildViewById(rootView, id);
      if (textWaite == null) {
        break missingId;
      }

      id = R.id.zip;
      TextView zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws.
      return new ProgressbarDialogBinding((ConstraintLayout) rootView, compressing, progBar,
          textWaite, zip);
    }
    // getResourceName turns the int id into its full name, so the message shows which view is
    // missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
