/*
 * Binds the fp_main_layout layout, rooted at a LinearLayout, to references for an ImageView, a
 * TextView exposed as fpBtnSelect, a ListView and a title TextView. The inflate overloads build
 * the layout and hand its root to bind. bind searches for the four children by ID in a fixed order
 * and returns an instance only if all of them exist; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class FpMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backfromfolderpicker;

  /**
   * fpBtnSelect is typed as TextView, so bind accepts a view of any TextView class that carries
   * this ID.
   */
  @NonNull
  public final TextView fpBtnSelect;

  @NonNull
  public final ListView fpListView;

  @NonNull
  public final TextView title;

  private FpMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backfromfolderpicker, @NonNull TextView fpBtnSelect,
      @NonNull ListView fpListView, @NonNull TextView title) {
    this.rootView = rootView;
    this.backfromfolderpicker = backfromfolderpicker;
    this.fpBtnSelect = fpBtnSelect;
    this.fpListView = fpListView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout parameters; attaching, if requested, is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fp_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Because id is updated before each search, a layout lacking both fp_listView and title
    // reports fp_listView, the earlier search.
    missingId: {
      id = R.id.backfromfolderpicker;
      ImageView backfromfolderpicker = ViewBindings.findChildViewById(rootView, id);
      if (backfromfolderpicker == null) {
        break missingId;
      }

      id = R.id.fp_btn_select;
      TextView fpBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (fpBtnSelect == null) {
        break missingId;
      }

      id = R.id.fp_listView;
      ListView fpListView = ViewBindings.findChildViewById(rootView, id);
      if (fpListView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws a ClassCastException for a root of any
      // other class.
      return new FpMainLayoutBinding((LinearLayout) rootView, backfromfolderpicker, fpBtnSelect,
          fpListView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
