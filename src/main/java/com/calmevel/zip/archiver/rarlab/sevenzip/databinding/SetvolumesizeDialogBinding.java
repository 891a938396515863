/*
 * Binds the volume-size dialog's layout to an object holding its ConstraintLayout root and six
 * child views: two TextViews for the actions, a header TextView, an EditText, a Guideline and a
 * plain View. inflate builds the tree from R.layout.setvolumesize_dialog and hands it to bind,
 * which looks up each child by ID and either returns the binding or throws, naming the first ID it
 * could not find.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class SetvolumesizeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView canceltextview;

  @NonNull
  public final TextView deleteHeadertextview;

  /**
   * Holds an EditText, so unlike the other text fields its content is editable input, whatever its
   * field name suggests.
   */
  @NonNull
  public final EditText deleteMessagetextview;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView oktextview;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private SetvolumesizeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView canceltextview, @NonNull TextView deleteHeadertextview,
      @NonNull EditText deleteMessagetextview, @NonNull Guideline guideline1,
      @NonNull TextView oktextview, @NonNull View view1) {
    this.rootView = rootView;
    this.canceltextview = canceltextview;
    this.deleteHeadertextview = deleteHeadertextview;
    this.deleteMessagetextview = deleteMessagetextview;
    this.guideline1 = guideline1;
    this.oktextview = oktextview;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetvolumesizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetvolumesizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; attaching happens next,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.setvolumesize_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetvolumesizeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return at its end runs
    // only when all six views exist.
    missingId: {
      id = R.id.canceltextview;
      TextView canceltextview = ViewBindings.findChildViewById(rootView, id);
      if (canceltextview == null) {
        break missingId;
      }

      id = R.id.delete_headertextview;
      TextView deleteHeadertextview = ViewBindings.findChildViewById(rootView, id);
      if (deleteHeadertextview == null) {
        break missingId;
      }

      id = R.id.delete_messagetextview;
      EditText deleteMessagetextview = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessagetextview == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // Guideline is a ConstraintLayout helper view, but it is found and stored like any other
      // child.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.oktextview;
      TextView oktextview = ViewBindings.findChildViewById(rootView, id);
      if (oktextview == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast here, so a dialog layout whose top view is not a ConstraintLayout fails
      // with a ClassCastException.
      return new SetvolumesizeDialogBinding((ConstraintLayout) rootView, canceltextview,
          deleteHeadertextview, deleteMessagetextview, guideline1, oktextview, view1);
    }
    // id still holds the last ID tried, which is the missing one, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
