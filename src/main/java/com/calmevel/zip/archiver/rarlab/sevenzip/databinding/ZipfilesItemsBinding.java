/*
 * Keeps typed references to the views of one zipfiles_items layout, so callers reach its checkbox,
 * divider, two images and three text views without repeated id lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds every child by id before the private
 * constructor runs, so a finished object never holds a missing view. bind can also wrap a view
 * inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class ZipfilesItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxArchive;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fileicons;

  @NonNull
  public final TextView foldrname;

  @NonNull
  public final TextView foldrname1;

  @NonNull
  public final TextView foldrnameDate;

  @NonNull
  public final ImageView optionmenuRecyclerview;

  /**
   * Same object as rootView: bind passes the cast root for both parameters, so this is a public
   * handle to the root.
   */
  @NonNull
  public final ConstraintLayout zipfileConstrains;

  /**
   * Private, so instances come only through bind; the constructor itself checks nothing and relies
   * on bind having found each view.
   */
  private ZipfilesItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxArchive, @NonNull View divider, @NonNull ImageView fileicons,
      @NonNull TextView foldrname, @NonNull TextView foldrname1, @NonNull TextView foldrnameDate,
      @NonNull ImageView optionmenuRecyclerview, @NonNull ConstraintLayout zipfileConstrains) {
    this.rootView = rootView;
    this.checkboxArchive = checkboxArchive;
    this.divider = divider;
    this.fileicons = fileicons;
    this.foldrname = foldrname;
    this.foldrname1 = foldrname1;
    this.foldrnameDate = foldrnameDate;
    this.optionmenuRecyclerview = optionmenuRecyclerview;
    this.zipfileConstrains = zipfileConstrains;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZipfilesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZipfilesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. Attaching is
    // done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zipfiles_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order (checkbox_archive, divider, fileicons, foldrname, foldrname1,
   * foldrname_date, optionmenu_recyclerview), so only the first absent id is reported; for
   * example, with both divider and fileicons absent, the message names divider.
   */
  @NonNull
  public static ZipfilesItemsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.checkbox_archive;
      CheckBox checkboxArchive = ViewBindings.findChildViewById(rootView, id);
      if (checkboxArchive == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fileicons;
      ImageView fileicons = ViewBindings.findChildViewById(rootView, id);
      if (fileicons == null) {
        break missingId;
      }

      id = R.id.foldrname;
      TextView foldrname = ViewBindings.findChildViewById(rootView, id);
      if (foldrname == null) {
        break missingId;
      }

      id = R.id.foldrname1;
      TextView foldrname1 = ViewBindings.findChildViewById(rootView, id);
      if (foldrname1 == null) {
        break missingId;
      }

      id = R.id.foldrname_date;
      TextView foldrnameDate = ViewBindings.findChildViewById(rootView, id);
      if (foldrnameDate == null) {
        break missingId;
      }

      id = R.id.optionmenu_recyclerview;
      ImageView optionmenuRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (optionmenuRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, so bind
      // needs that root type.
      ConstraintLayout zipfileConstrains = (ConstraintLayout) rootView;

      return new ZipfilesItemsBinding((ConstraintLayout) rootView, checkboxArchive, divider,
          fileicons, foldrname, foldrname1, foldrnameDate, optionmenuRecyclerview,
          zipfileConstrains);
    }
    // id still holds the value whose lookup returned null, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
