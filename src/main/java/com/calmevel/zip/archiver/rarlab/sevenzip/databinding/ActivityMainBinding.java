/*
 * Wraps the activity_main layout, whose root is a ConstraintLayout, and holds direct references to
 * thirteen of its child views so callers avoid repeated id lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves each required id in a fixed order and
 * hands the results to the private constructor, and it can also be called on a tree inflated
 * elsewhere. Nothing changes after construction, since every reference is final.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is assigned once by the constructor with a view that bind
   * has already found, so it is never null.
   */
  @NonNull
  public final ImageView backarr;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final LinearLayout headertexrlayout;

  @NonNull
  public final ImageView imgtoolbar;

  @NonNull
  public final ImageView optionmenu;

  @NonNull
  public final Spinner pathspinner;

  @NonNull
  public final TextView pathtextview;

  @NonNull
  public final ImageView searcview;

  @NonNull
  public final SearchView searview1;

  @NonNull
  public final TabLayout tablayouts;

  @NonNull
  public final LinearLayout tablinearlayout;

  @NonNull
  public final TextView toobartext;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to get an instance and its non-null checks cannot be skipped.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backarr,
      @NonNull ConstraintLayout clTopView, @NonNull LinearLayout headertexrlayout,
      @NonNull ImageView imgtoolbar, @NonNull ImageView optionmenu, @NonNull Spinner pathspinner,
      @NonNull TextView pathtextview, @NonNull ImageView searcview, @NonNull SearchView searview1,
      @NonNull TabLayout tablayouts, @NonNull LinearLayout tablinearlayout,
      @NonNull TextView toobartext, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backarr = backarr;
    this.clTopView = clTopView;
    this.headertexrlayout = headertexrlayout;
    this.imgtoolbar = imgtoolbar;
    this.optionmenu = optionmenu;
    this.pathspinner = pathspinner;
    this.pathtextview = pathtextview;
    this.searcview = searcview;
    this.searview1 = searview1;
    this.tablayouts = tablayouts;
    this.tablinearlayout = tablinearlayout;
    this.toobartext = toobartext;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); with no parent, LayoutInflater has nothing to
   * build LayoutParams from and drops the root's layout_ attributes.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, with the parent,
    // if any, only supplying LayoutParams. Passing true would return the parent instead, and bind
    // would then cast the parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // This is the only place parent is dereferenced, so a null parent is valid only together with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast when building the binding throws
   * ClassCastException. Each id must also resolve to a view of the declared type, or the
   * assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup so that after a break it still names the absent view. Only
    // the first absence is reported: with optionmenu and viewpager both missing, the message names
    // optionmenu.
    missingId: {
      id = R.id.backarr;
      ImageView backarr = ViewBindings.findChildViewById(rootView, id);
      if (backarr == null) {
        break missingId;
      }

      id = R.id.cl_top_view;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.headertexrlayout;
      LinearLayout headertexrlayout = ViewBindings.findChildViewById(rootView, id);
      if (headertexrlayout == null) {
        break missingId;
      }

      id = R.id.imgtoolbar;
      ImageView imgtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (imgtoolbar == null) {
        break missingId;
      }

      id = R.id.optionmenu;
      ImageView optionmenu = ViewBindings.findChildViewById(rootView, id);
      if (optionmenu == null) {
        break missingId;
      }

      id = R.id.pathspinner;
      Spinner pathspinner = ViewBindings.findChildViewById(rootView, id);
      if (pathspinner == null) {
        break missingId;
      }

      id = R.id.pathtextview;
      TextView pathtextview = ViewBindings.findChildViewById(rootView, id);
      if (pathtextview == null) {
        break missingId;
      }

      id = R.id.searcview;
      ImageView searcview = ViewBindings.findChildViewById(rootView, id);
      if (searcview == null) {
        break missingId;
      }

      id = R.id.searview1;
      SearchView searview1 = ViewBindings.findChildViewById(rootView, id);
      if (searview1 == null) {
        break missingId;
      }

      id = R.id.tablayouts;
      TabLayout tablayouts = ViewBindings.findChildViewById(rootView, id);
      if (tablayouts == null) {
        break missingId;
      }

      id = R.id.tablinearlayout;
      LinearLayout tablinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (tablinearlayout == null) {
        break missingId;
      }

      id = R.id.toobartext;
      TextView toobartext = ViewBindings.findChildViewById(rootView, id);
      if (toobartext == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, backarr, clTopView,
          headertexrlayout, imgtoolbar, optionmenu, pathspinner, pathtextview, searcview,
          searview1, tablayouts, tablinearlayout, toobartext, viewpager);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, so the
    // NullPointerException message reads like "Missing required view with ID: ...:id/backarr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
