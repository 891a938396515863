/*
 * Gives typed access to the views of the item_nativead layout: a ConstraintLayout root and the
 * FrameLayout with ID adFrame inside it. Both inflate overloads inflate the layout and hand the
 * result to bind, which can also be called directly on a view inflated elsewhere. bind looks for
 * adFrame among the root's children and throws NullPointerException naming the resource when it is
 * absent.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class ItemNativeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ConstraintLayout frameLayoutRectangle;

  private ItemNativeadBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull ConstraintLayout frameLayoutRectangle) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.frameLayoutRectangle = frameLayoutRectangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from parent
    // without adding the view. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_nativead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      ConstraintLayout frameLayoutRectangle = (ConstraintLayout) rootView;

      return new ItemNativeadBinding((ConstraintLayout) rootView, adFrame, frameLayoutRectangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
