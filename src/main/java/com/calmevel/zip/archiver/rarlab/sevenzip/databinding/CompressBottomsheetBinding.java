/*
 * Binds the compress_bottomsheet layout to 36 typed child references under a ConstraintLayout
 * root. These include seven Spinners, seven LinearLayouts, three EditTexts, ten TextViews, a
 * CheckBox, an ImageView and two Guidelines. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up every child by id in a fixed order and stops at the first one absent,
 * throwing NullPointerException with its name. Otherwise it passes all of them to the private
 * constructor. No field changes after construction, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class CompressBottomsheetBinding implements ViewBinding {
  /**
   * The layout's top-level view as received by bind. getRoot hands back this instance, not the
   * nested layoutBottomSheet.
   */
  private final ConstraintLayout rootView;

  public final TextView archiveformate;

  public final TextView archivename;

  public final TextView canceltextviewCompress;

  public final TextView chechboxtextview;

  public final CheckBox checkbox;

  public final TextView compressionleveltextview;

  public final Spinner compressionspinner;

  public final EditText edditext;

  /**
   * Typed as a RelativeLayout, whereas edditextPassword1 and edditextPassword12 are EditTexts.
   */
  public final RelativeLayout edditextPassword;

  public final EditText edditextPassword1;

  public final EditText edditextPassword12;

  public final Spinner encrptionspinner;

  public final TextView encryptiontextview;

  /**
   * Guidelines are bound like any other child, so both must exist in the layout even though they
   * only serve to position other views.
   */
  public final Guideline guideline1;

  public final Guideline guideline2;

  public final TextView headerTextview;

  /**
   * horView, view1 and view3 are typed as plain View, so their lookups accept any widget with the
   * matching id.
   */
  public final View horView;

  /**
   * A separate view object from rootView, found by id below the root.
   */
  public final ConstraintLayout layoutBottomSheet;

  /**
   * The seven LinearLayout fields from here to licompressionspinner are containers. Changing the
   * visibility of one also applies to whatever views it contains.
   */
  public final LinearLayout liEncryption;

  public final LinearLayout liMethodspinner;

  public final LinearLayout liSpinnerblocksize;

  public final LinearLayout liSpinnerformate;

  public final LinearLayout liVolumespinner;

  public final LinearLayout liWordsize;

  public final LinearLayout licompressionspinner;

  public final Spinner methodspinner;

  public final TextView oktextviewCompress;

  public final TextView passwordtextview;

  public final ImageView showPassBtn;

  public final Spinner spinnerblocksize;

  public final Spinner spinnerformate;

  public final TextView splitvolumetxtview;

  public final View view1;

  public final View view3;

  public final Spinner volumespinner;

  /**
   * Last field. The field list, the constructor parameters and bind's lookups all follow this same
   * order, so adding a view means editing all three together.
   */
  public final Spinner wordsize;

  /**
   * Private and called only from bind after all 36 lookups succeed, so every public field is
   * non-null for the life of the binding.
   */
  private CompressBottomsheetBinding(ConstraintLayout rootView, TextView archiveformate,
      TextView archivename, TextView canceltextviewCompress, TextView chechboxtextview,
      CheckBox checkbox, TextView compressionleveltextview, Spinner compressionspinner,
      EditText edditext, RelativeLayout edditextPassword, EditText edditextPassword1,
      EditText edditextPassword12, Spinner encrptionspinner, TextView encryptiontextview,
      Guideline guideline1, Guideline guideline2, TextView headerTextview, View horView,
      ConstraintLayout layoutBottomSheet, LinearLayout liEncryption, LinearLayout liMethodspinner,
      LinearLayout liSpinnerblocksize, LinearLayout liSpinnerformate, LinearLayout liVolumespinner,
      LinearLayout liWordsize, LinearLayout licompressionspinner, Spinner methodspinner,
      TextView oktextviewCompress, TextView passwordtextview, ImageView showPassBtn,
      Spinner spinnerblocksize, Spinner spinnerformate, TextView splitvolumetxtview, View view1,
      View view3, Spinner volumespinner, Spinner wordsize) {
    this.rootView = rootView;
    this.archiveformate = archiveformate;
    this.archivename = archivename;
    this.canceltextviewCompress = canceltextviewCompress;
    this.chechboxtextview = chechboxtextview;
    this.checkbox = checkbox;
    this.compressionleveltextview = compressionleveltextview;
    this.compressionspinner = compressionspinner;
    this.edditext = edditext;
    this.edditextPassword = edditextPassword;
    this.edditextPassword1 = edditextPassword1;
    this.edditextPassword12 = edditextPassword12;
    this.encrptionspinner = encrptionspinner;
    this.encryptiontextview = encryptiontextview;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.headerTextview = headerTextview;
    this.horView = horView;
    this.layoutBottomSheet = layoutBottomSheet;
    this.liEncryption = liEncryption;
    this.liMethodspinner = liMethodspinner;
    this.liSpinnerblocksize = liSpinnerblocksize;
    this.liSpinnerformate = liSpinnerformate;
    this.liVolumespinner = liVolumespinner;
    this.liWordsize = liWordsize;
    this.licompressionspinner = licompressionspinner;
    this.methodspinner = methodspinner;
    this.oktextviewCompress = oktextviewCompress;
    this.passwordtextview = passwordtextview;
    this.showPassBtn = showPassBtn;
    this.spinnerblocksize = spinnerblocksize;
    this.spinnerformate = spinnerformate;
    this.splitvolumetxtview = splitvolumetxtview;
    this.view1 = view1;
    this.view3 = view3;
    this.volumespinner = volumespinner;
    // Each assignment stores a reference only; the binding holds the live views of the tree passed
    // to bind.
    this.wordsize = wordsize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return: callers get the root as a ConstraintLayout rather than the plain View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static CompressBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and no parent-based layout params
    // are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompressBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToRoot true it would return parent
    // instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.compress_bottomsheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws here before bind
      // runs.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CompressBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in a fixed order and the first null ends the block. Only the first absent
      // id is ever reported, even if several are missing.
      id = R.id.archiveformate;
      // findChildViewById is generic. If the view with this id is not a TextView, the implicit
      // cast on assignment throws ClassCastException instead of the missing-id error.
      TextView archiveformate = ViewBindings.findChildViewById(rootView, id);
      if (archiveformate == null) {
        break missingId;
      }

      id = R.id.archivename;
      TextView archivename = ViewBindings.findChildViewById(rootView, id);
      if (archivename == null) {
        break missingId;
      }

      id = R.id.canceltextview_compress;
      TextView canceltextviewCompress = ViewBindings.findChildViewById(rootView, id);
      if (canceltextviewCompress == null) {
        break missingId;
      }

      id = R.id.chechboxtextview;
      TextView chechboxtextview = ViewBindings.findChildViewById(rootView, id);
      if (chechboxtextview == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.compressionleveltextview;
      TextView compressionleveltextview = ViewBindings.findChildViewById(rootView, id);
      if (compressionleveltextview == null) {
        break missingId;
      }

      id = R.id.compressionspinner;
      Spinner compressionspinner = ViewBindings.findChildViewById(rootView, id);
      if (compressionspinner == null) {
        break missingId;
      }

      id = R.id.edditext;
      EditText edditext = ViewBindings.findChildViewById(rootView, id);
      if (edditext == null) {
        break missingId;
      }

      id = R.id.edditext_password;
      RelativeLayout edditextPassword = ViewBindings.findChildViewById(rootView, id);
      if (edditextPassword == null) {
        break missingId;
      }

      id = R.id.edditext_password1;
      EditText edditextPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (edditextPassword1 == null) {
        break missingId;
      }

      id = R.id.edditext_password12;
      EditText edditextPassword12 = ViewBindings.findChildViewById(rootView, id);
      if (edditextPassword12 == null) {
        break missingId;
      }

      id = R.id.encrptionspinner;
      Spinner encrptionspinner = ViewBindings.findChildViewById(rootView, id);
      if (encrptionspinner == null) {
        break missingId;
      }

      id = R.id.encryptiontextview;
      TextView encryptiontextview = ViewBindings.findChildViewById(rootView, id);
      if (encryptiontextview == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.header_textview;
      TextView headerTextview = ViewBindings.findChildViewById(rootView, id);
      if (headerTextview == null) {
        break missingId;
      }

      // Declared as View, so no cast can fail here; only absence stops binding.
      id = R.id.hor_view;
      View horView = ViewBindings.findChildViewById(rootView, id);
      if (horView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants. The root itself cannot satisfy
      // this id even though it is also a ConstraintLayout.
      id = R.id.layoutBottomSheet;
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      // Views set to gone or invisible are still in the tree and still found, so visibility never
      // makes any of these lookups optional.
      id = R.id.li_encryption;
      LinearLayout liEncryption = ViewBindings.findChildViewById(rootView, id);
      if (liEncryption == null) {
        break missingId;
      }

      id = R.id.li_methodspinner;
      LinearLayout liMethodspinner = ViewBindings.findChildViewById(rootView, id);
      if (liMethodspinner == null) {
        break missingId;
      }

      id = R.id.li_spinnerblocksize;
      LinearLayout liSpinnerblocksize = ViewBindings.findChildViewById(rootView, id);
      if (liSpinnerblocksize == null) {
        break missingId;
      }

      id = R.id.li_spinnerformate;
      LinearLayout liSpinnerformate = ViewBindings.findChildViewById(rootView, id);
      if (liSpinnerformate == null) {
        break missingId;
      }

      id = R.id.li_volumespinner;
      LinearLayout liVolumespinner = ViewBindings.findChildViewById(rootView, id);
      if (liVolumespinner == null) {
        break missingId;
      }

      id = R.id.li_wordsize;
      LinearLayout liWordsize = ViewBindings.findChildViewById(rootView, id);
      if (liWordsize == null) {
        break missingId;
      }

      id = R.id.licompressionspinner;
      LinearLayout licompressionspinner = ViewBindings.findChildViewById(rootView, id);
      if (licompressionspinner == null) {
        break missingId;
      }

      id = R.id.methodspinner;
      Spinner methodspinner = ViewBindings.findChildViewById(rootView, id);
      if (methodspinner == null) {
        break missingId;
      }

      id = R.id.oktextview_compress;
      TextView oktextviewCompress = ViewBindings.findChildViewById(rootView, id);
      if (oktextviewCompress == null) {
        break missingId;
      }

      id = R.id.passwordtextview;
      TextView passwordtextview = ViewBindings.findChildViewById(rootView, id);
      if (passwordtextview == null) {
        break missingId;
      }

      // The one ImageView lookup; the view must be an ImageView or a subclass of it.
      id = R.id.show_pass_btn;
      ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      id = R.id.spinnerblocksize;
      Spinner spinnerblocksize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerblocksize == null) {
        break missingId;
      }

      id = R.id.spinnerformate;
      Spinner spinnerformate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerformate == null) {
        break missingId;
      }

      id = R.id.splitvolumetxtview;
      TextView splitvolumetxtview = ViewBindings.findChildViewById(rootView, id);
      if (splitvolumetxtview == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.volumespinner;
      Spinner volumespinner = ViewBindings.findChildViewById(rootView, id);
      if (volumespinner == null) {
        break missingId;
      }

      // Last of the 36 lookups. Getting past this check means every local is non-null.
      id = R.id.wordsize;
      Spinner wordsize = ViewBindings.findChildViewById(rootView, id);
      if (wordsize == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup passes. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new CompressBottomsheetBinding((ConstraintLayout) rootView, archiveformate, archivename,
          canceltextviewCompress, chechboxtextview, checkbox, compressionleveltextview,
          compressionspinner, edditext, edditextPassword, edditextPassword1, edditextPassword12,
          encrptionspinner, encryptiontextview, guideline1, guideline2, headerTextview, horView,
          layoutBottomSheet, liEncryption, liMethodspinner, liSpinnerblocksize, liSpinnerformate,
          liVolumespinner, liWordsize, licompressionspinner, methodspinner, oktextviewCompress,
          passwordtextview, showPassBtn, spinnerblocksize, spinnerformate, splitvolumetxtview,
          view1, view3, volumespinner, wordsize);
    }
    // Worked case: if the layout lacks only view3, the first 33 lookups pass and the 34th breaks
    // out with id set to R.id.view3. getResourceName then yields a name of the form
    // package:id/view3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
