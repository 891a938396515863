/*
 * Holds typed references for the purchase_dialog layout: a header, notnow, two txt_purchase text
 * views, the purchase_btn button and the purchase_image image, under a ConstraintLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up all six children by id and
 * constructs the binding only when each is found. The first absent view is reported through an
 * exception, so a returned binding never has a null field.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class PurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView notnow;

  @NonNull
  public final Button purchaseBtn;

  @NonNull
  public final ImageView purchaseImage;

  @NonNull
  public final TextView txtPurchase;

  @NonNull
  public final TextView txtPurchase2;

  private PurchaseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull TextView notnow, @NonNull Button purchaseBtn, @NonNull ImageView purchaseImage,
      @NonNull TextView txtPurchase, @NonNull TextView txtPurchase2) {
    this.rootView = rootView;
    this.header = header;
    this.notnow = notnow;
    this.purchaseBtn = purchaseBtn;
    this.purchaseImage = purchaseImage;
    this.txtPurchase = txtPurchase;
    this.txtPurchase2 = txtPurchase2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; attachment, if
    // requested, is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Six lookups in a fixed order; for example, a layout missing purchase_image and txt_purchase2
    // fails on purchase_image, the earlier one.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // notnow is also an id in premioum_dialog; findChildViewById searches only below the given
      // root, so the two layouts do not interfere.
      id = R.id.notnow;
      TextView notnow = ViewBindings.findChildViewById(rootView, id);
      if (notnow == null) {
        break missingId;
      }

      id = R.id.purchase_btn;
      Button purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.purchase_image;
      ImageView purchaseImage = ViewBindings.findChildViewById(rootView, id);
      if (purchaseImage == null) {
        break missingId;
      }

      id = R.id.txt_purchase;
      TextView txtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchase == null) {
        break missingId;
      }

      id = R.id.txt_purchase2;
      TextView txtPurchase2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchase2 == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast needs the root to be a ConstraintLayout.
      return new PurchaseDialogBinding((ConstraintLayout) rootView, header, notnow, purchaseBtn,
          purchaseImage, txtPurchase, txtPurchase2);
    }
    // id still holds the value set just before the failed lookup, which is what gets named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
