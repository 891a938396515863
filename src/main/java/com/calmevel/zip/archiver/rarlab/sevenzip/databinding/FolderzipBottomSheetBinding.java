/*
 * Binds the folderzip_bottom_sheet layout to twenty-six typed, final references for its child
 * views. The inflate overloads build the layout from resources and hand the root to bind. bind
 * searches for every required child by ID, in alphabetical order of the ID names, and constructs
 * an instance only when all are found. When a child is missing, bind leaves its labeled block and
 * throws a NullPointerException naming the first absent ID in that order, so no partly filled
 * instance is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

/**
 * All public fields are non-null once an instance exists, because the constructor is private and
 * bind builds an instance only after every search has found its view.
 */
public final class FolderzipBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomsheetDeviceextview;

  @NonNull
  public final TextView bottomsheetDocstextview;

  @NonNull
  public final TextView bottomsheetDownloadtextview;

  @NonNull
  public final ImageView bottomsheetFileiconsImg;

  @NonNull
  public final TextView bottomsheetFoldfilestextview;

  @NonNull
  public final RelativeLayout bottomsheetFoldrname;

  @NonNull
  public final TextView bottomsheetFoldrnameText;

  @NonNull
  public final TextView bottomsheetMusicfilestextview;

  @NonNull
  public final RelativeLayout deviceInfoLayout;

  @NonNull
  public final ImageView deviceMemoryImg;

  @NonNull
  public final TextView deviceMemoryTextview;

  @NonNull
  public final ImageView documentsImg;

  /**
   * bottomsheetFoldrname, deviceInfoLayout, documentsTextview, downloadTextview and musicTextview
   * are RelativeLayouts despite their names; the text fields with similar names are
   * bottomsheetFoldrnameText, documentsTextview1, downloadTextview1 and musicTextview1.
   */
  @NonNull
  public final RelativeLayout documentsTextview;

  @NonNull
  public final TextView documentsTextview1;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final RelativeLayout downloadTextview;

  @NonNull
  public final TextView downloadTextview1;

  /**
   * layoutBottomSheet is found among the root's descendants, so it is a separate object from
   * rootView although both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final TextView memorysizeTextview;

  @NonNull
  public final ImageView musicImg;

  @NonNull
  public final RelativeLayout musicTextview;

  @NonNull
  public final TextView musicTextview1;

  /**
   * vi1, vie2, viewDocs and viewmusic are typed only as View, so a view of any class carrying
   * these IDs satisfies bind.
   */
  @NonNull
  public final View vi1;

  @NonNull
  public final View vie2;

  @NonNull
  public final View viewDocs;

  @NonNull
  public final View viewmusic;

  /**
   * Parameter order must match the argument list built at the end of bind; many neighbouring
   * parameters share a type, so a swap would still compile but would bind the wrong views.
   */
  private FolderzipBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomsheetDeviceextview, @NonNull TextView bottomsheetDocstextview,
      @NonNull TextView bottomsheetDownloadtextview, @NonNull ImageView bottomsheetFileiconsImg,
      @NonNull TextView bottomsheetFoldfilestextview, @NonNull RelativeLayout bottomsheetFoldrname,
      @NonNull TextView bottomsheetFoldrnameText,
      @NonNull TextView bottomsheetMusicfilestextview, @NonNull RelativeLayout deviceInfoLayout,
      @NonNull ImageView deviceMemoryImg, @NonNull TextView deviceMemoryTextview,
      @NonNull ImageView documentsImg, @NonNull RelativeLayout documentsTextview,
      @NonNull TextView documentsTextview1, @NonNull ImageView downloadImg,
      @NonNull RelativeLayout downloadTextview, @NonNull TextView downloadTextview1,
      @NonNull ConstraintLayout layoutBottomSheet, @NonNull TextView memorysizeTextview,
      @NonNull ImageView musicImg, @NonNull RelativeLayout musicTextview,
      @NonNull TextView musicTextview1, @NonNull View vi1, @NonNull View vie2,
      @NonNull View viewDocs, @NonNull View viewmusic) {
    this.rootView = rootView;
    this.bottomsheetDeviceextview = bottomsheetDeviceextview;
    this.bottomsheetDocstextview = bottomsheetDocstextview;
    this.bottomsheetDownloadtextview = bottomsheetDownloadtextview;
    this.bottomsheetFileiconsImg = bottomsheetFileiconsImg;
    this.bottomsheetFoldfilestextview = bottomsheetFoldfilestextview;
    this.bottomsheetFoldrname = bottomsheetFoldrname;
    this.bottomsheetFoldrnameText = bottomsheetFoldrnameText;
    this.bottomsheetMusicfilestextview = bottomsheetMusicfilestextview;
    this.deviceInfoLayout = deviceInfoLayout;
    this.deviceMemoryImg = deviceMemoryImg;
    this.deviceMemoryTextview = deviceMemoryTextview;
    this.documentsImg = documentsImg;
    this.documentsTextview = documentsTextview;
    this.documentsTextview1 = documentsTextview1;
    this.downloadImg = downloadImg;
    this.downloadTextview = downloadTextview;
    this.downloadTextview1 = downloadTextview1;
    this.layoutBottomSheet = layoutBottomSheet;
    this.memorysizeTextview = memorysizeTextview;
    this.musicImg = musicImg;
    this.musicTextview = musicTextview;
    this.musicTextview1 = musicTextview1;
    this.vi1 = vi1;
    this.vie2 = vie2;
    this.viewDocs = viewDocs;
    this.viewmusic = viewmusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was given to bind, not layoutBottomSheet.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static FolderzipBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderzipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attachToRoot sizes the root's layout parameters for
    // that parent but keeps the inflater from attaching it, so this call returns the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.folderzip_bottom_sheet, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FolderzipBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each search sets id first, so leaving the block keeps the failing ID; if both music_img and
    // vi1 are absent, id is R.id.music_img because music_img is searched earlier, and only that
    // name is reported.
    missingId: {
      id = R.id.bottomsheet_deviceextview;
      // findChildViewById checks the children of rootView, not rootView itself, and returns the
      // declared local type, so a view with this ID but a different class throws a
      // ClassCastException here instead of reaching the missing-view error.
      TextView bottomsheetDeviceextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetDeviceextview == null) {
        break missingId;
      }

      id = R.id.bottomsheet_docstextview;
      TextView bottomsheetDocstextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetDocstextview == null) {
        break missingId;
      }

      id = R.id.bottomsheet_downloadtextview;
      TextView bottomsheetDownloadtextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetDownloadtextview == null) {
        break missingId;
      }

      id = R.id.bottomsheet_fileicons_img;
      ImageView bottomsheetFileiconsImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetFileiconsImg == null) {
        break missingId;
      }

      id = R.id.bottomsheet_foldfilestextview;
      TextView bottomsheetFoldfilestextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetFoldfilestextview == null) {
        break missingId;
      }

      id = R.id.bottomsheet_foldrname;
      RelativeLayout bottomsheetFoldrname = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetFoldrname == null) {
        break missingId;
      }

      id = R.id.bottomsheet_foldrname_text;
      TextView bottomsheetFoldrnameText = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetFoldrnameText == null) {
        break missingId;
      }

      id = R.id.bottomsheet_musicfilestextview;
      TextView bottomsheetMusicfilestextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetMusicfilestextview == null) {
        break missingId;
      }

      id = R.id.device_info_layout;
      RelativeLayout deviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_memory_img;
      ImageView deviceMemoryImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceMemoryImg == null) {
        break missingId;
      }

      id = R.id.device_memory_textview;
      TextView deviceMemoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (deviceMemoryTextview == null) {
        break missingId;
      }

      id = R.id.documents_img;
      ImageView documentsImg = ViewBindings.findChildViewById(rootView, id);
      if (documentsImg == null) {
        break missingId;
      }

      id = R.id.documents_textview;
      RelativeLayout documentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (documentsTextview == null) {
        break missingId;
      }

      id = R.id.documents_textview1;
      TextView documentsTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (documentsTextview1 == null) {
        break missingId;
      }

      id = R.id.download_img;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.download_textview;
      RelativeLayout downloadTextview = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextview == null) {
        break missingId;
      }

      id = R.id.download_textview1;
      TextView downloadTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextview1 == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.memorysize_textview;
      TextView memorysizeTextview = ViewBindings.findChildViewById(rootView, id);
      if (memorysizeTextview == null) {
        break missingId;
      }

      id = R.id.music_img;
      ImageView musicImg = ViewBindings.findChildViewById(rootView, id);
      if (musicImg == null) {
        break missingId;
      }

      id = R.id.music_textview;
      RelativeLayout musicTextview = ViewBindings.findChildViewById(rootView, id);
      if (musicTextview == null) {
        break missingId;
      }

      id = R.id.music_textview1;
      TextView musicTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (musicTextview1 == null) {
        break missingId;
      }

      id = R.id.vi1;
      View vi1 = ViewBindings.findChildViewById(rootView, id);
      if (vi1 == null) {
        break missingId;
      }

      id = R.id.vie2;
      View vie2 = ViewBindings.findChildViewById(rootView, id);
      if (vie2 == null) {
        break missingId;
      }

      id = R.id.view_docs;
      View viewDocs = ViewBindings.findChildViewById(rootView, id);
      if (viewDocs == null) {
        break missingId;
      }

      id = R.id.viewmusic;
      View viewmusic = ViewBindings.findChildViewById(rootView, id);
      if (viewmusic == null) {
        break missingId;
      }

      // Runs only after all twenty-six searches have found a view; the cast requires rootView to
      // be a ConstraintLayout, otherwise a ClassCastException follows even though every child was
      // found.
      return new FolderzipBottomSheetBinding((ConstraintLayout) rootView,
          bottomsheetDeviceextview, bottomsheetDocstextview, bottomsheetDownloadtextview,
          bottomsheetFileiconsImg, bottomsheetFoldfilestextview, bottomsheetFoldrname,
          bottomsheetFoldrnameText, bottomsheetMusicfilestextview, deviceInfoLayout,
          deviceMemoryImg, deviceMemoryTextview, documentsImg, documentsTextview,
          documentsTextview1, downloadImg, downloadTextview, downloadTextview1, layoutBottomSheet,
          memorysizeTextview, musicImg, musicTextview, musicTextview1, vi1, vie2, viewDocs,
          viewmusic);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
