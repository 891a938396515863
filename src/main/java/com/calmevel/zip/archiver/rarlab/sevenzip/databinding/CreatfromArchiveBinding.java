/*
 * Wraps the views of one inflated layout so callers reach its root and six children, three
 * LinearLayouts and three TextViews, through typed final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which finds each child by resource ID and builds the object only
 * once every lookup has succeeded. If any ID is absent, bind throws and nothing is returned.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class CreatfromArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout archieveIcon;

  @NonNull
  public final TextView archievetexttview;

  @NonNull
  public final LinearLayout selectallSelecticon;

  @NonNull
  public final TextView selectallSelecttextview;

  @NonNull
  public final LinearLayout unselecticon;

  @NonNull
  public final TextView unselecttextview;

  private CreatfromArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout archieveIcon, @NonNull TextView archievetexttview,
      @NonNull LinearLayout selectallSelecticon, @NonNull TextView selectallSelecttextview,
      @NonNull LinearLayout unselecticon, @NonNull TextView unselecttextview) {
    this.rootView = rootView;
    this.archieveIcon = archieveIcon;
    this.archievetexttview = archievetexttview;
    this.selectallSelecticon = selectallSelecticon;
    this.selectallSelecttextview = selectallSelecttextview;
    this.unselecticon = unselecticon;
    this.unselecttextview = unselecttextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatfromArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatfromArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attachToRoot stays
    // false so the inflater returns the layout's own root rather than the parent, which bind must
    // start from.
    View root = inflater.inflate(R.layout.creatfrom_archive, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, so callers that attach must
      // supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatfromArchiveBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path after it; reaching the
    // return inside means all six views were found.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID whose
      // lookup came back null.
      id = R.id.archieve_icon;
      LinearLayout archieveIcon = ViewBindings.findChildViewById(rootView, id);
      if (archieveIcon == null) {
        break missingId;
      }

      id = R.id.archievetexttview;
      TextView archievetexttview = ViewBindings.findChildViewById(rootView, id);
      if (archievetexttview == null) {
        break missingId;
      }

      id = R.id.selectall_selecticon;
      LinearLayout selectallSelecticon = ViewBindings.findChildViewById(rootView, id);
      if (selectallSelecticon == null) {
        break missingId;
      }

      id = R.id.selectall_selecttextview;
      TextView selectallSelecttextview = ViewBindings.findChildViewById(rootView, id);
      if (selectallSelecttextview == null) {
        break missingId;
      }

      id = R.id.unselecticon;
      LinearLayout unselecticon = ViewBindings.findChildViewById(rootView, id);
      if (unselecticon == null) {
        break missingId;
      }

      id = R.id.unselecttextview;
      TextView unselecttextview = ViewBindings.findChildViewById(rootView, id);
      if (unselecttextview == null) {
        break missingId;
      }

      return new CreatfromArchiveBinding((ConstraintLayout) rootView, archieveIcon,
          archievetexttview, selectallSelecticon, selectallSelecttextview, unselecticon,
          unselecttextview);
    }
    // Converts the numeric ID to its full name in package:type/entry form, so the message
    // identifies which view the layout lacks instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
