/*
 * Gives typed access to the progress_dialog layout: the comp_ratio and current_file text views and
 * progressBar1 under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * resolves the three children by id in a fixed order and either returns a complete binding or
 * throws an exception naming the first one it could not find.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compRatio;

  @NonNull
  public final TextView currentFile;

  @NonNull
  public final ProgressBar progressBar1;

  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView compRatio,
      @NonNull TextView currentFile, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.compRatio = compRatio;
    this.currentFile = currentFile;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params at this point; adding to it happens below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If current_file and progressBar1 are both absent, the message names current_file, because it
    // is looked up first.
    missingId: {
      id = R.id.comp_ratio;
      TextView compRatio = ViewBindings.findChildViewById(rootView, id);
      if (compRatio == null) {
        break missingId;
      }

      id = R.id.current_file;
      TextView currentFile = ViewBindings.findChildViewById(rootView, id);
      if (currentFile == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // Constructed only after every lookup found its view; the cast requires a LinearLayout root.
      return new ProgressDialogBinding((LinearLayout) rootView, compRatio, currentFile,
          progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
