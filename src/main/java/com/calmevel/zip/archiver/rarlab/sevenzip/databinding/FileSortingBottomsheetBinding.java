/*
 * Binds the file_sorting_bottomsheet layout to typed, final references so callers can reach its
 * views without repeated lookups. Both inflate overloads build the layout from resources and pass
 * the new root to bind. bind searches for each of the eighteen required children by ID, in a fixed
 * order. An instance is created only when every search succeeds. The first missing child ends bind
 * with a NullPointerException naming that resource, and the private constructor makes bind the
 * only way to obtain an instance.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class FileSortingBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * layoutBottomSheet is found among the root's descendants, so it is a different object from
   * rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  /**
   * The eight RadioButtons and radiogroup are separate lookups from the root; bind requires each
   * one to exist but does not check how they are nested.
   */
  @NonNull
  public final RadioButton rad1;

  @NonNull
  public final RadioButton rad2;

  @NonNull
  public final RadioButton rad3;

  @NonNull
  public final RadioButton rad4;

  @NonNull
  public final RadioButton rad5;

  @NonNull
  public final RadioButton rad6;

  @NonNull
  public final RadioButton rad7;

  @NonNull
  public final RadioButton rad8;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView textvie7;

  @NonNull
  public final TextView textvie8;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  /**
   * Receives views that bind has already checked for null, in the same order as bind's argument
   * list; these assignments are the only place the fields are written.
   */
  private FileSortingBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBottomSheet, @NonNull RadioButton rad1,
      @NonNull RadioButton rad2, @NonNull RadioButton rad3, @NonNull RadioButton rad4,
      @NonNull RadioButton rad5, @NonNull RadioButton rad6, @NonNull RadioButton rad7,
      @NonNull RadioButton rad8, @NonNull RadioGroup radiogroup, @NonNull TextView textvie7,
      @NonNull TextView textvie8, @NonNull TextView textview1, @NonNull TextView textview2,
      @NonNull TextView textview3, @NonNull TextView textview4, @NonNull TextView textview5,
      @NonNull TextView textview6) {
    this.rootView = rootView;
    this.layoutBottomSheet = layoutBottomSheet;
    this.rad1 = rad1;
    this.rad2 = rad2;
    this.rad3 = rad3;
    this.rad4 = rad4;
    this.rad5 = rad5;
    this.rad6 = rad6;
    this.rad7 = rad7;
    this.rad8 = rad8;
    this.radiogroup = radiogroup;
    this.textvie7 = textvie7;
    this.textvie8 = textvie8;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileSortingBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root layout parameters that suit the parent, while
   * false for attachToRoot keeps the returned view the inflated root rather than the parent;
   * attaching is then done by hand, and only on request.
   */
  @NonNull
  public static FileSortingBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_sorting_bottomsheet, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the root has already been added to
    // parent when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static FileSortingBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is assigned before each search, so it still holds the failing ID when the block is left;
    // for example, if only rad3 is absent, id equals R.id.rad3 and the message names that
    // resource.
    missingId: {
      id = R.id.layoutBottomSheet;
      // findChildViewById searches the children of rootView rather than rootView itself and
      // returns the declared type, so a view with this ID but another class fails with a
      // ClassCastException, not the missing-view error.
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.rad1;
      RadioButton rad1 = ViewBindings.findChildViewById(rootView, id);
      if (rad1 == null) {
        break missingId;
      }

      id = R.id.rad2;
      RadioButton rad2 = ViewBindings.findChildViewById(rootView, id);
      if (rad2 == null) {
        break missingId;
      }

      id = R.id.rad3;
      RadioButton rad3 = ViewBindings.findChildViewById(rootView, id);
      if (rad3 == null) {
        break missingId;
      }

      id = R.id.rad4;
      RadioButton rad4 = ViewBindings.findChildViewById(rootView, id);
      if (rad4 == null) {
        break missingId;
      }

      id = R.id.rad5;
      RadioButton rad5 = ViewBindings.findChildViewById(rootView, id);
      if (rad5 == null) {
        break missingId;
      }

      id = R.id.rad6;
      RadioButton rad6 = ViewBindings.findChildViewById(rootView, id);
      if (rad6 == null) {
        break missingId;
      }

      id = R.id.rad7;
      RadioButton rad7 = ViewBindings.findChildViewById(rootView, id);
      if (rad7 == null) {
        break missingId;
      }

      id = R.id.rad8;
      RadioButton rad8 = ViewBindings.findChildViewById(rootView, id);
      if (rad8 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.textvie7;
      TextView textvie7 = ViewBindings.findChildViewById(rootView, id);
      if (textvie7 == null) {
        break missingId;
      }

      id = R.id.textvie8;
      TextView textvie8 = ViewBindings.findChildViewById(rootView, id);
      if (textvie8 == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textview5 = ViewBindings.findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      TextView textview6 = ViewBindings.findChildViewById(rootView, id);
      if (textview6 == null) {
        break missingId;
      }

      // Reached only after all eighteen searches succeed; rootView must be a ConstraintLayout or
      // this cast throws a ClassCastException.
      return new FileSortingBottomsheetBinding((ConstraintLayout) rootView,
          layoutBottomSheet, rad1, rad2, rad3, rad4, rad5, rad6, rad7, rad8, radiogroup, textvie7,
          textvie8, textview1, textview2, textview3, textview4, textview5, textview6);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
