/*
 * Binds the fp_filerow layout, whose root is a RelativeLayout, to references for three children: a
 * CheckBox, an ImageView and a TextView. The inflate overloads build the layout and pass the root
 * to bind. bind searches for each child by ID and either returns a complete instance or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class FpFilerowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox folderpickercheckbox;

  @NonNull
  public final ImageView fpIvIcon;

  @NonNull
  public final TextView fpTvName;

  private FpFilerowBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox folderpickercheckbox,
      @NonNull ImageView fpIvIcon, @NonNull TextView fpTvName) {
    this.rootView = rootView;
    this.folderpickercheckbox = folderpickercheckbox;
    this.fpIvIcon = fpIvIcon;
    this.fpTvName = fpTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpFilerowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpFilerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout parameters, while false for attachToRoot leaves attaching to the
    // check below; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fp_filerow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpFilerowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before each search, so if fp_iv_icon is absent, the thrown message names
    // fp_iv_icon even when fp_tv_name is missing too.
    missingId: {
      id = R.id.folderpickercheckbox;
      CheckBox folderpickercheckbox = ViewBindings.findChildViewById(rootView, id);
      if (folderpickercheckbox == null) {
        break missingId;
      }

      id = R.id.fp_iv_icon;
      ImageView fpIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpIvIcon == null) {
        break missingId;
      }

      id = R.id.fp_tv_name;
      TextView fpTvName = ViewBindings.findChildViewById(rootView, id);
      if (fpTvName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws a ClassCastException after
      // all three searches have succeeded.
      return new FpFilerowBinding((RelativeLayout) rootView, folderpickercheckbox, fpIvIcon,
          fpTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
