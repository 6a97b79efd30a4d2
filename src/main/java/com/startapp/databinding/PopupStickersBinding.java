/*
 * Holds typed references to the views of the popup_stickers layout: nine guidelines, the close and
 * yes images, and the stickers RecyclerView. The two inflate methods turn the layout into views
 * and delegate to bind; bind also works on a root obtained elsewhere. bind checks the twelve
 * children one by one and builds the object only if none is missing; otherwise it throws with the
 * name of the first absent id.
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

public final class PopupStickersBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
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
   * Reference to the stickers list; nothing here configures it, so adapter and layout manager come
   * from the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewStickers;

  private PopupStickersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineHeaderBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelinePaletteBottom,
      @NonNull Guideline guidelinePaletteLeft, @NonNull Guideline guidelinePaletteRight,
      @NonNull Guideline guidelinePaletteTop, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView imgViewClose,
      @NonNull ImageView imgViewYes, @NonNull RecyclerView recyclerViewStickers) {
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
    this.recyclerViewStickers = recyclerViewStickers;
  }

  /**
   * Top-level view to place on screen; the other view fields are found below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the inflated root has no parent-derived layout
   * params.
   */
  @NonNull
  public static PopupStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but never lets the inflater attach; when attachToParent
   * is true the root is added here, which needs parent to be non-null.
   */
  @NonNull
  public static PopupStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStickersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block turns each null lookup into a jump to the throw, with id naming the view
    // that was sought at that moment.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      // Example: if only recyclerViewStickers were missing, all earlier checks pass, id ends at
      // R.id.recyclerViewStickers, and that name is reported.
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

      id = R.id.recyclerViewStickers;
      RecyclerView recyclerViewStickers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStickers == null) {
        break missingId;
      }

      // Casting the root comes after every child check, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new PopupStickersBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineHeaderBottom, guidelineLeft, guidelinePaletteBottom, guidelinePaletteLeft,
          guidelinePaletteRight, guidelinePaletteTop, guidelineRight, guidelineTop, imgViewClose,
          imgViewYes, recyclerViewStickers);
    }
    // Converts the failing id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
