/*
 * Binds a layout whose root is a single TextView, so there are no child lookups. inflate builds it
 * from R.layout.spinner_item_layout, and bind wraps the given view after a null check.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class SpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  /**
   * Both fields receive the same TextView, so text1 and getRoot return one object.
   */
  private SpinnerItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemLayoutBinding bind(@NonNull View rootView) {
    // The only check bind makes; a null view fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view is cast twice to TextView; any other view type throws ClassCastException.
    return new SpinnerItemLayoutBinding((TextView) rootView, (TextView) rootView);
  }
}
