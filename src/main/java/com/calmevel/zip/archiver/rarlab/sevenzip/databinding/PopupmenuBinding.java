/*
 * Binds the popupmenu layout to typed fields. inflate creates the view tree from
 * R.layout.popupmenu and passes its root to bind, which finds the two images and the text view by
 * id and returns them in one object. The constructor is private, so every binding comes from bind
 * and holds all three views; getRoot returns the ConstraintLayout root.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class PopupmenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createfolderImg;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final TextView settingTxtview;

  private PopupmenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView createfolderImg,
      @NonNull ImageView settingImg, @NonNull TextView settingTxtview) {
    this.rootView = rootView;
    this.createfolderImg = createfolderImg;
    this.settingImg = settingImg;
    this.settingTxtview = settingTxtview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the optional addView below is the only attachment, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popupmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupmenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookup order decides which id the error names: createfolder_img is checked before
    // setting_img, which is checked before setting_txtview.
    missingId: {
      id = R.id.createfolder_img;
      ImageView createfolderImg = ViewBindings.findChildViewById(rootView, id);
      if (createfolderImg == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.setting_txtview;
      TextView settingTxtview = ViewBindings.findChildViewById(rootView, id);
      if (settingTxtview == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a ConstraintLayout.
      return new PopupmenuBinding((ConstraintLayout) rootView, createfolderImg, settingImg,
          settingTxtview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
