/*
 * Connects the premioum_dialog layout to code. inflate builds the tree, and bind collects the
 * notnow text view, the purchaseButton_Purchase text view and the purchase_Purchase button by id.
 * The returned object keeps them together with the LinearLayout root. bind can also be called
 * directly on a view that was inflated elsewhere, as long as it has the same children.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class PremioumDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notnow;

  @NonNull
  public final TextView purchaseButtonPurchase;

  @NonNull
  public final Button purchasePurchase;

  private PremioumDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView notnow,
      @NonNull TextView purchaseButtonPurchase, @NonNull Button purchasePurchase) {
    this.rootView = rootView;
    this.notnow = notnow;
    this.purchaseButtonPurchase = purchaseButtonPurchase;
    this.purchasePurchase = purchasePurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremioumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremioumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand when attachToParent is set; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.premioum_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremioumDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.notnow;
      TextView notnow = ViewBindings.findChildViewById(rootView, id);
      if (notnow == null) {
        break missingId;
      }

      // Lookups are typed: if the view under this id is not a TextView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      id = R.id.purchaseButton_Purchase;
      TextView purchaseButtonPurchase = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButtonPurchase == null) {
        break missingId;
      }

      id = R.id.purchase_Purchase;
      Button purchasePurchase = ViewBindings.findChildViewById(rootView, id);
      if (purchasePurchase == null) {
        break missingId;
      }

      return new PremioumDialogBinding((LinearLayout) rootView, notnow, purchaseButtonPurchase,
          purchasePurchase);
    }
    // Reached only through a break, with id holding the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
