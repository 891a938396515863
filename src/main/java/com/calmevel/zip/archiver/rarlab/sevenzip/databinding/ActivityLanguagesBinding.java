/*
 * View binding for the activity_languages layout, exposing the toolbar, back icon, language list,
 * labels and a plain view as non-null fields. inflate creates the view tree and passes its root to
 * bind. bind finds each child by ID in declaration order and throws a NullPointerException naming
 * the first missing ID, so a binding is only built when all seven were found.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconLanguages;

  @NonNull
  public final RecyclerView languageRecycler;

  @NonNull
  public final Toolbar toolbarLanguages;

  @NonNull
  public final TextView tvSelectedLanguage;

  @NonNull
  public final TextView txtAllLanguage;

  @NonNull
  public final TextView txtSelected;

  /**
   * Bound as a plain View, so callers get no type-specific methods without a cast.
   */
  @NonNull
  public final View viewLanguage;

  private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconLanguages, @NonNull RecyclerView languageRecycler,
      @NonNull Toolbar toolbarLanguages, @NonNull TextView tvSelectedLanguage,
      @NonNull TextView txtAllLanguage, @NonNull TextView txtSelected,
      @NonNull View viewLanguage) {
    this.rootView = rootView;
    this.backIconLanguages = backIconLanguages;
    this.languageRecycler = languageRecycler;
    this.toolbarLanguages = toolbarLanguages;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.txtAllLanguage = txtAllLanguage;
    this.txtSelected = txtSelected;
    this.viewLanguage = viewLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added with addView when attachToParent is true; this
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up on every call with no caching; the root is expected to be a
   * ConstraintLayout, and any other type fails the cast.
   */
  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labeled block skips the constructor and goes to the error path, where id
    // still names the lookup that failed.
    missingId: {
      id = R.id.backIconLanguages;
      ImageView backIconLanguages = ViewBindings.findChildViewById(rootView, id);
      if (backIconLanguages == null) {
        break missingId;
      }

      id = R.id.languageRecycler;
      RecyclerView languageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (languageRecycler == null) {
        break missingId;
      }

      id = R.id.toolbarLanguages;
      Toolbar toolbarLanguages = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLanguages == null) {
        break missingId;
      }

      id = R.id.tvSelectedLanguage;
      TextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.txtAllLanguage;
      TextView txtAllLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtAllLanguage == null) {
        break missingId;
      }

      id = R.id.txtSelected;
      TextView txtSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtSelected == null) {
        break missingId;
      }

      // Any view type matches here, because the field is a plain View.
      id = R.id.viewLanguage;
      View viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      return new ActivityLanguagesBinding((ConstraintLayout) rootView, backIconLanguages,
          languageRecycler, toolbarLanguages, tvSelectedLanguage, txtAllLanguage, txtSelected,
          viewLanguage);
    }
    // getResourceName turns the numeric ID into its readable package, type and entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
