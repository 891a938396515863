/*
 * Binds the rename_dialog layout, resolving its text views, edit field, guideline and two plain
 * views into the final fields of one object. Both inflate overloads inflate the layout and pass
 * the root to bind. bind checks each id in order and throws with the resource name of the first
 * one that is absent. constarints1 is not searched for, because it is the root itself.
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

public final class RenameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView canceltextview1;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it instead of
   * searching among the children.
   */
  @NonNull
  public final ConstraintLayout constarints1;

  @NonNull
  public final TextView deleteHeadertextview;

  @NonNull
  public final EditText editMessagetextview;

  @NonNull
  public final Guideline guideline1;

  /**
   * Typed as plain View, so bind accepts any view type under this id; the same holds for view1.
   */
  @NonNull
  public final View horView;

  @NonNull
  public final TextView oktextviewRenme;

  @NonNull
  public final View view1;

  private RenameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView canceltextview1, @NonNull ConstraintLayout constarints1,
      @NonNull TextView deleteHeadertextview, @NonNull EditText editMessagetextview,
      @NonNull Guideline guideline1, @NonNull View horView, @NonNull TextView oktextviewRenme,
      @NonNull View view1) {
    this.rootView = rootView;
    this.canceltextview1 = canceltextview1;
    this.constarints1 = constarints1;
    this.deleteHeadertextview = deleteHeadertextview;
    this.editMessagetextview = editMessagetextview;
    this.guideline1 = guideline1;
    this.horView = horView;
    this.oktextviewRenme = oktextviewRenme;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, so it
    // can happen once at most.
    View root = inflater.inflate(R.layout.rename_dialog, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup, control leaves this block with id set to the id that was not found,
    // and the code after the block reports that id.
    missingId: {
      id = R.id.canceltextview1;
      TextView canceltextview1 = ViewBindings.findChildViewById(rootView, id);
      if (canceltextview1 == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot take the missing-id path. If the
      // root is not a ConstraintLayout, the cast throws ClassCastException instead.
      ConstraintLayout constarints1 = (ConstraintLayout) rootView;

      id = R.id.delete_headertextview;
      TextView deleteHeadertextview = ViewBindings.findChildViewById(rootView, id);
      if (deleteHeadertextview == null) {
        break missingId;
      }

      id = R.id.edit_messagetextview;
      EditText editMessagetextview = ViewBindings.findChildViewById(rootView, id);
      if (editMessagetextview == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.hor_view;
      View horView = ViewBindings.findChildViewById(rootView, id);
      if (horView == null) {
        break missingId;
      }

      id = R.id.oktextview_renme;
      TextView oktextviewRenme = ViewBindings.findChildViewById(rootView, id);
      if (oktextviewRenme == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView and constarints1 receive the same object here.
      return new RenameDialogBinding((ConstraintLayout) rootView, canceltextview1, constarints1,
          deleteHeadertextview, editMessagetextview, guideline1, horView, oktextviewRenme, view1);
    }
    // Resolves the missing id to its resource name before building the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
