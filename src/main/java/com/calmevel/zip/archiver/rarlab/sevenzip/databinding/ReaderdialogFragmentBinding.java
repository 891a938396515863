/*
 * Wraps the view tree of the readerdialog_fragment layout in one object whose final fields hold
 * each required child, so callers reach views without repeated lookups. Both inflate overloads end
 * in bind, and bind can also be given a root that was inflated elsewhere. bind looks up each child
 * id in a fixed order and wraps the nested bottom sheet in its own binding. It builds the object
 * only when every view was found; otherwise it throws, naming the first id that was absent.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.calmevel.zip.archiver.rarlab.sevenzip.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class ReaderdialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomSheetAfterSelectfolderAfterExtractionBinding bottomSheet;

  @NonNull
  public final ConstraintLayout bottomSheetsAfterExtraction;

  @NonNull
  public final RelativeLayout deletebootmsheet;

  @NonNull
  public final ImageView emptimgArchieve;

  @NonNull
  public final TextView emptytext;

  @NonNull
  public final ImageView extractFilesDialogBackImg;

  @NonNull
  public final RecyclerView recylerviewZipname;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarHeader;

  @NonNull
  public final ImageView upFolderzipname;

  private ReaderdialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull BottomSheetAfterSelectfolderAfterExtractionBinding bottomSheet,
      @NonNull ConstraintLayout bottomSheetsAfterExtraction,
      @NonNull RelativeLayout deletebootmsheet, @NonNull ImageView emptimgArchieve,
      @NonNull TextView emptytext, @NonNull ImageView extractFilesDialogBackImg,
      @NonNull RecyclerView recylerviewZipname, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarHeader, @NonNull ImageView upFolderzipname) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomSheet = bottomSheet;
    this.bottomSheetsAfterExtraction = bottomSheetsAfterExtraction;
    this.deletebootmsheet = deletebootmsheet;
    this.emptimgArchieve = emptimgArchieve;
    this.emptytext = emptytext;
    this.extractFilesDialogBackImg = extractFilesDialogBackImg;
    this.recylerviewZipname = recylerviewZipname;
    this.toolbar = toolbar;
    this.toolbarHeader = toolbarHeader;
    this.upFolderzipname = upFolderzipname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderdialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderdialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so the root is added once at most.
    View root = inflater.inflate(R.layout.readerdialog_fragment, parent, false);
    // If attachToParent is true and parent is null, addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderdialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the missing id. For example, if appbar is found but bottomSheet is not, id equals
    // R.id.bottomSheet when the message is built.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. If a child of the bottom sheet is missing, that call
      // throws before the remaining ids here are checked.
      BottomSheetAfterSelectfolderAfterExtractionBinding binding_bottomSheet = BottomSheetAfterSelectfolderAfterExtractionBinding.bind(bottomSheet);

      id = R.id.bottomSheets_after_extraction;
      ConstraintLayout bottomSheetsAfterExtraction = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetsAfterExtraction == null) {
        break missingId;
      }

      id = R.id.deletebootmsheet;
      RelativeLayout deletebootmsheet = ViewBindings.findChildViewById(rootView, id);
      if (deletebootmsheet == null) {
        break missingId;
      }

      id = R.id.emptimg_archieve;
      ImageView emptimgArchieve = ViewBindings.findChildViewById(rootView, id);
      if (emptimgArchieve == null) {
        break missingId;
      }

      id = R.id.emptytext;
      TextView emptytext = ViewBindings.findChildViewById(rootView, id);
      if (emptytext == null) {
        break missingId;
      }

      id = R.id.extract_files_dialog_back_img;
      ImageView extractFilesDialogBackImg = ViewBindings.findChildViewById(rootView, id);
      if (extractFilesDialogBackImg == null) {
        break missingId;
      }

      id = R.id.recylerview_zipname;
      RecyclerView recylerviewZipname = ViewBindings.findChildViewById(rootView, id);
      if (recylerviewZipname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      TextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.up_folderzipname;
      ImageView upFolderzipname = ViewBindings.findChildViewById(rootView, id);
      if (upFolderzipname == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ReaderdialogFragmentBinding((ConstraintLayout) rootView, appbar, binding_bottomSheet,
          bottomSheetsAfterExtraction, deletebootmsheet, emptimgArchieve, emptytext,
          extractFilesDialogBackImg, recylerviewZipname, toolbar, toolbarHeader, upFolderzipname);
    }
    // Turns the numeric id into its resource name, so the message shows the layout's id name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
