/*
 * Wraps the pass_dialog layout so callers reach its lower pane, two buttons, text field and
 * textView3 through typed final fields. inflate builds the view tree and hands its root to bind,
 * which looks up each child by id. A binding is only constructed once every lookup has succeeded,
 * so none of its fields is ever null. getRoot returns the LinearLayout root for the caller to
 * attach or show.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class PassDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lowerpane;

  @NonNull
  public final Button passcancel;

  @NonNull
  public final Button passok;

  @NonNull
  public final EditText passtext;

  @NonNull
  public final TextView textView3;

  private PassDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lowerpane,
      @NonNull Button passcancel, @NonNull Button passok, @NonNull EditText passtext,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.lowerpane = lowerpane;
    this.passcancel = passcancel;
    this.passok = passok;
    this.passtext = passtext;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets parent supply layout params while
    // attachment depends only on attachToParent; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.pass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // this order: if passok and passtext were both absent, only passok is reported.
    missingId: {
      id = R.id.lowerpane;
      LinearLayout lowerpane = ViewBindings.findChildViewById(rootView, id);
      if (lowerpane == null) {
        break missingId;
      }

      id = R.id.passcancel;
      Button passcancel = ViewBindings.findChildViewById(rootView, id);
      if (passcancel == null) {
        break missingId;
      }

      id = R.id.passok;
      Button passok = ViewBindings.findChildViewById(rootView, id);
      if (passok == null) {
        break missingId;
      }

      id = R.id.passtext;
      EditText passtext = ViewBindings.findChildViewById(rootView, id);
      if (passtext == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the given root to be a
      // LinearLayout.
      return new PassDialogBinding((LinearLayout) rootView, lowerpane, passcancel, passok, passtext,
          textView3);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
