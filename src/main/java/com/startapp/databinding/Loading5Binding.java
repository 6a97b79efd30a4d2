/*
 * Holds typed references to thirteen children of the loading_5 layout under a ConstraintLayout
 * root: eight Guideline views, one ImageView, two ProgressBar views and two TextView views. The
 * inflate overloads build the tree and pass it to bind, which looks up the children one by one in
 * a fixed order and throws on the first one absent. Every field is final and set once in the
 * private constructor, which only bind calls.
 */
package com.startapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.startapp.R;

/**
 * A view binding class for the loading_5.xml layout file.
 */
public final class Loading5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline6;

  /**
   * Despite the imgViewLogo prefix, this field and the next three hold Guideline views, which are
   * invisible ConstraintLayout helpers marking positions that other children can be constrained
   * to.
   */
  @NonNull
  public final Guideline imgViewLogoBottom;

  @NonNull
  public final Guideline imgViewLogoLeft;

  @NonNull
  public final Guideline imgViewLogoRight;

  @NonNull
  public final Guideline imgViewLogoTop;

  @NonNull
  public final ImageView logoI;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressT;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final ProgressBar umpLoading;

  private Loading5Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline6,
      @NonNull Guideline imgViewLogoBottom, @NonNull Guideline imgViewLogoLeft,
      @NonNull Guideline imgViewLogoRight, @NonNull Guideline imgViewLogoTop,
      @NonNull ImageView logoI, @NonNull ProgressBar progress, @NonNull TextView progressT,
      @NonNull TextView txtLoading, @NonNull ProgressBar umpLoading) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline6 = guideline6;
    this.imgViewLogoBottom = imgViewLogoBottom;
    this.imgViewLogoLeft = imgViewLogoLeft;
    this.imgViewLogoRight = imgViewLogoRight;
    this.imgViewLogoTop = imgViewLogoTop;
    this.logoI = logoI;
    this.progress = progress;
    this.progressT = progressT;
    this.txtLoading = txtLoading;
    this.umpLoading = umpLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Loading5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the attributes on the layout's root element that need a container to build
    // LayoutParams are not applied, so whatever container the caller later adds the root to
    // decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Loading5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in the inflater call so the layout's own root comes back;
    // attaching, if requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Loading5Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: any break skips the
    // constructor call and falls through to the exception code with id still holding the ID of the
    // missing view.
    missingId: {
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imgViewLogoBottom;
      Guideline imgViewLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLogoBottom == null) {
        break missingId;
      }

      id = R.id.imgViewLogoLeft;
      Guideline imgViewLogoLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLogoLeft == null) {
        break missingId;
      }

      id = R.id.imgViewLogoRight;
      Guideline imgViewLogoRight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLogoRight == null) {
        break missingId;
      }

      id = R.id.imgViewLogoTop;
      Guideline imgViewLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLogoTop == null) {
        break missingId;
      }

      id = R.id.logoI;
      ImageView logoI = ViewBindings.findChildViewById(rootView, id);
      if (logoI == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressT;
      TextView progressT = ViewBindings.findChildViewById(rootView, id);
      if (progressT == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.umpLoading;
      ProgressBar umpLoading = ViewBindings.findChildViewById(rootView, id);
      if (umpLoading == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; a root of another type whose
      // lookups all succeed fails here with ClassCastException rather than the
      // NullPointerException below.
      return new Loading5Binding((ConstraintLayout) rootView, guideline1, guideline2, guideline3,
          guideline6, imgViewLogoBottom, imgViewLogoLeft, imgViewLogoRight, imgViewLogoTop, logoI,
          progress, progressT, txtLoading, umpLoading);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // for example, if every lookup through logoI succeeds but progress is absent, id equals
    // R.id.progress, the message ends with that name, and progressT and later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
