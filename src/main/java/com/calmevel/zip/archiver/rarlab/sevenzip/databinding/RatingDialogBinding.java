/*
 * Binds the rating_dialog layout, whose nine named children include text views, a header image, a
 * RatingBar, a Guideline and two plain views, under a ConstraintLayout root. inflate builds the
 * tree and passes its root to bind. bind resolves each child by id in declaration order and builds
 * the binding only when all nine are present. Callers read the rating from ratingsBar and wire
 * canceltextview and oktextview through the public fields.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zip.archiver.rarlab.sevenzip.R;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView canceltextview;

  /**
   * Guideline is a ConstraintLayout helper view; it is bound like the other children, so the
   * layout must still contain it or bind fails.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * Typed only as View, so any view class under hor_view satisfies the lookup; view3 is the same.
   */
  @NonNull
  public final View horView;

  @NonNull
  public final TextView oktextview;

  @NonNull
  public final TextView ratebaeTextvie1;

  @NonNull
  public final TextView ratebaeTextvie2;

  @NonNull
  public final ImageView ratebarHeaderImg;

  @NonNull
  public final RatingBar ratingsBar;

  @NonNull
  public final View view3;

  private RatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView canceltextview,
      @NonNull Guideline guideline1, @NonNull View horView, @NonNull TextView oktextview,
      @NonNull TextView ratebaeTextvie1, @NonNull TextView ratebaeTextvie2,
      @NonNull ImageView ratebarHeaderImg, @NonNull RatingBar ratingsBar, @NonNull View view3) {
    this.rootView = rootView;
    this.canceltextview = canceltextview;
    this.guideline1 = guideline1;
    this.horView = horView;
    this.oktextview = oktextview;
    this.ratebaeTextvie1 = ratebaeTextvie1;
    this.ratebaeTextvie2 = ratebaeTextvie2;
    this.ratebarHeaderImg = ratebarHeaderImg;
    this.ratingsBar = ratingsBar;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the addView below attaches it, and a null
    // parent fails there.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Nine lookups in a fixed order; if both ratingsBar and view3 were missing, the exception
    // would name ratingsBar, because it is checked first.
    missingId: {
      id = R.id.canceltextview;
      TextView canceltextview = ViewBindings.findChildViewById(rootView, id);
      if (canceltextview == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.hor_view;
      View horView = ViewBindings.findChildViewById(rootView, id);
      if (horView == null) {
        break missingId;
      }

      id = R.id.oktextview;
      TextView oktextview = ViewBindings.findChildViewById(rootView, id);
      if (oktextview == null) {
        break missingId;
      }

      id = R.id.ratebae_textvie1;
      TextView ratebaeTextvie1 = ViewBindings.findChildViewById(rootView, id);
      if (ratebaeTextvie1 == null) {
        break missingId;
      }

      id = R.id.ratebae_textvie2;
      TextView ratebaeTextvie2 = ViewBindings.findChildViewById(rootView, id);
      if (ratebaeTextvie2 == null) {
        break missingId;
      }

      id = R.id.ratebar_header_img;
      ImageView ratebarHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (ratebarHeaderImg == null) {
        break missingId;
      }

      // A typed lookup: a view under this id that is not a RatingBar causes a ClassCastException,
      // not the missing-id error.
      id = R.id.ratingsBar;
      RatingBar ratingsBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingsBar == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all nine views were found; the cast needs a ConstraintLayout root.
      return new RatingDialogBinding((ConstraintLayout) rootView, canceltextview, guideline1,
          horView, oktextview, ratebaeTextvie1, ratebaeTextvie2, ratebarHeaderImg, ratingsBar,
          view3);
    }
    // Only reached by a break; the id resolves to a resource name so the error shows which child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
