/*
 * Holds typed references to the views of the popup_list_of_apps layout: nine guidelines, the close
 * and yes images, and a RecyclerView. inflate builds the views and passes the root to bind; bind
 * may also be called on a root inflated elsewhere. bind finds all twelve children in a fixed order
 * and either returns a fully filled instance or throws, naming the first id it could not find.
 */
package com.startapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.startapp.R;

public final class PopupListOfAppsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineHeaderBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelinePaletteBottom;

  @NonNull
  public final Guideline guidelinePaletteLeft;

  @NonNull
  public final Guideline guidelinePaletteRight;

  @NonNull
  public final Guideline guidelinePaletteTop;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final ImageView imgViewYes;

  /**
   * The list container; this class only stores the reference, so adapter and layout manager are
   * set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewOfApps;

  /**
   * Private; only bind calls it, and only after all twelve lookups succeeded, so no field is ever
   * null.
   */
  private PopupListOfAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineHeaderBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelinePaletteBottom,
      @NonNull Guideline guidelinePaletteLeft, @NonNull Guideline guidelinePaletteRight,
      @NonNull Guideline guidelinePaletteTop, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView imgViewClose,
      @NonNull ImageView imgViewYes, @NonNull RecyclerView recyclerViewOfApps) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineHeaderBottom = guidelineHeaderBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelinePaletteBottom = guidelinePaletteBottom;
    this.guidelinePaletteLeft = guidelinePaletteLeft;
    this.guidelinePaletteRight = guidelinePaletteRight;
    this.guidelinePaletteTop = guidelinePaletteTop;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.imgViewClose = imgViewClose;
    this.imgViewYes = imgViewYes;
    this.recyclerViewOfApps = recyclerViewOfApps;
  }

  /**
   * Top-level view to add to a window, dialog or parent; all other view fields lie below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root comes back
   * without layout params from any parent.
   */
  @NonNull
  public static PopupListOfAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params while inflating and attaches by hand when asked, so the
   * return value always wraps the inflated root; attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static PopupListOfAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_list_of_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListOfAppsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block with id still set to the view being sought,
    // skipping the constructor and reaching the throw.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      // Example: with guidelineBottom present and guidelineHeaderBottom absent, the break happens
      // here and the message names guidelineHeaderBottom, even if later views are missing too.
      id = R.id.guidelineHeaderBottom;
      Guideline guidelineHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeaderBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelinePaletteBottom;
      Guideline guidelinePaletteBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePaletteBottom == null) {
        break missingId;
      }

      id = R.id.guidelinePaletteLeft;
      Guideline guidelinePaletteLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePaletteLeft == null) {
        break missingId;
      }

      id = R.id.guidelinePaletteRight;
      Guideline guidelinePaletteRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePaletteRight == null) {
        break missingId;
      }

      id = R.id.guidelinePaletteTop;
      Guideline guidelinePaletteTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePaletteTop == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.imgViewYes;
      ImageView imgViewYes = ViewBindings.findChildViewById(rootView, id);
      if (imgViewYes == null) {
        break missingId;
      }

      id = R.id.recyclerViewOfApps;
      RecyclerView recyclerViewOfApps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOfApps == null) {
        break missingId;
      }

      // The root cast runs last, so a root of the wrong type gives ClassCastException only once
      // all children were found.
      return new PopupListOfAppsBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineHeaderBottom, guidelineLeft, guidelinePaletteBottom, guidelinePaletteLeft,
          guidelinePaletteRight, guidelinePaletteTop, guidelineRight, guidelineTop, imgViewClose,
          imgViewYes, recyclerViewOfApps);
    }
    // Resolves the id of the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, instead of returning a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
