/*
 * Binds a layout whose ConstraintLayout root contains one required RelativeLayout, exposing both
 * through getRoot and a final field.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class ExitBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout exitlayout;

  private ExitBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout exitlayout) {
    this.rootView = rootView;
    this.exitlayout = exitlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root itself, which bind then
    // inspects.
    View root = inflater.inflate(R.layout.exit_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exitlayout;
      // With a single lookup, a null result means this ID is missing from the layout and the error
      // below names it.
      RelativeLayout exitlayout = ViewBindings.findChildViewById(rootView, id);
      if (exitlayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though the child was
      // found.
      return new ExitBottomsheetBinding((ConstraintLayout) rootView, exitlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
