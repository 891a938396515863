/*
 * Gives typed access to the views of one zipreaderfiles layout: a checkbox, a divider, two images
 * and three text views under a ConstraintLayout root. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves every child by id and builds the object only once all are found;
 * otherwise it throws with the missing id. The root is exposed both through getRoot and as the
 * public zipreaderItemview field.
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

public final class ZipreaderfilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fileicons;

  @NonNull
  public final TextView foldrnameDate1;

  @NonNull
  public final ImageView readingArrowImg;

  @NonNull
  public final TextView zipfoldrname;

  @NonNull
  public final TextView zipfoldrname1;

  /**
   * Alias of rootView; bind hands the same cast root to both parameters.
   */
  @NonNull
  public final ConstraintLayout zipreaderItemview;

  /**
   * Reached only from bind, which has already checked every argument against null.
   */
  private ZipreaderfilesBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull View divider, @NonNull ImageView fileicons, @NonNull TextView foldrnameDate1,
      @NonNull ImageView readingArrowImg, @NonNull TextView zipfoldrname,
      @NonNull TextView zipfoldrname1, @NonNull ConstraintLayout zipreaderItemview) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.fileicons = fileicons;
    this.foldrnameDate1 = foldrnameDate1;
    this.readingArrowImg = readingArrowImg;
    this.zipfoldrname = zipfoldrname;
    this.zipfoldrname1 = zipfoldrname1;
    this.zipreaderItemview = zipreaderItemview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZipreaderfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is detached and gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZipreaderfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's LayoutParams
    // while making the attach step optional. A true attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.zipreaderfiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order checkbox, divider, fileicons, foldrname_date1, reading_arrow_img,
   * zipfoldrname, zipfoldrname1 and stops at the first miss. A layout lacking only zipfoldrname1
   * passes the first six lookups and then throws, naming zipfoldrname1.
   */
  @NonNull
  public static ZipreaderfilesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.foldrname_date1;
      TextView foldrnameDate1 = ViewBindings.findChildViewById(rootView, id);
      if (foldrnameDate1 == null) {
        break missingId;
      }

      id = R.id.reading_arrow_img;
      ImageView readingArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (readingArrowImg == null) {
        break missingId;
      }

      id = R.id.zipfoldrname;
      TextView zipfoldrname = ViewBindings.findChildViewById(rootView, id);
      if (zipfoldrname == null) {
        break missingId;
      }

      id = R.id.zipfoldrname1;
      TextView zipfoldrname1 = ViewBindings.findChildViewById(rootView, id);
      if (zipfoldrname1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      ConstraintLayout zipreaderItemview = (ConstraintLayout) rootView;

      return new ZipreaderfilesBinding((ConstraintLayout) rootView, checkbox, divider, fileicons,
          foldrnameDate1, readingArrowImg, zipfoldrname, zipfoldrname1, zipreaderItemview);
    }
    // id is left at the id whose lookup failed, so the resolved resource name identifies that
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
