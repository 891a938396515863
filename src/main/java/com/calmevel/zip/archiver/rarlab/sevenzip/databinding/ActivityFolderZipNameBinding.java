/*
 * View binding for the activity_folder_zip_name layout; it holds only the root ConstraintLayout
 * and exposes no child views. Both inflate overloads inflate the layout without attaching it, add
 * the root to the parent when asked, then hand it to bind, which wraps it.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class ActivityFolderZipNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFolderZipNameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderZipNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderZipNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView below does that, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_folder_zip_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderZipNameBinding bind(@NonNull View rootView) {
    // A null argument becomes a NullPointerException naming rootView; the cast below assumes the
    // root is a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFolderZipNameBinding((ConstraintLayout) rootView);
  }
}
