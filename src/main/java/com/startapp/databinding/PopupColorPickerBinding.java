/*
 * Holds typed references to the views of the popup_color_picker layout, so callers reach them
 * without findViewById. A caller gets an instance from inflate, which builds the views and hands
 * the root to bind, or calls bind directly on a root inflated elsewhere. bind looks up all
 * eighteen required children in a fixed order and builds the object only when every one exists;
 * otherwise it throws and names the first missing id. The instance holds nothing beyond these
 * final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.colorpickerview.ColorPickerView;
import com.startapp.R;

public final class PopupColorPickerBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is the same object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Thirteen Guideline fields follow; bind fills each one from the resource id of the same name.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineColorSwitcherBottom;

  @NonNull
  public final Guideline guidelineColorSwitcherLeft;

  @NonNull
  public final Guideline guidelineColorSwitcherRight;

  @NonNull
  public final Guideline guidelineColorSwitcherTop;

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

  /**
   * Typed as ColorPickerView from the colorpickerview library rather than ImageView, so callers
   * reach that view's own API through it.
   */
  @NonNull
  public final ColorPickerView imgViewColorPalette;

  @NonNull
  public final ImageView imgViewColorSwitcher;

  @NonNull
  public final ImageView imgViewSelectedColor;

  @NonNull
  public final ImageView imgViewYes;

  private PopupColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineColorSwitcherBottom,
      @NonNull Guideline guidelineColorSwitcherLeft,
      @NonNull Guideline guidelineColorSwitcherRight, @NonNull Guideline guidelineColorSwitcherTop,
      @NonNull Guideline guidelineHeaderBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelinePaletteBottom, @NonNull Guideline guidelinePaletteLeft,
      @NonNull Guideline guidelinePaletteRight, @NonNull Guideline guidelinePaletteTop,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView imgViewClose, @NonNull ColorPickerView imgViewColorPalette,
      @NonNull ImageView imgViewColorSwitcher, @NonNull ImageView imgViewSelectedColor,
      @NonNull ImageView imgViewYes) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineColorSwitcherBottom = guidelineColorSwitcherBottom;
    this.guidelineColorSwitcherLeft = guidelineColorSwitcherLeft;
    this.guidelineColorSwitcherRight = guidelineColorSwitcherRight;
    this.guidelineColorSwitcherTop = guidelineColorSwitcherTop;
    this.guidelineHeaderBottom = guidelineHeaderBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelinePaletteBottom = guidelinePaletteBottom;
    this.guidelinePaletteLeft = guidelinePaletteLeft;
    this.guidelinePaletteRight = guidelinePaletteRight;
    this.guidelinePaletteTop = guidelinePaletteTop;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.imgViewClose = imgViewClose;
    this.imgViewColorPalette = imgViewColorPalette;
    this.imgViewColorSwitcher = imgViewColorSwitcher;
    this.imgViewSelectedColor = imgViewSelectedColor;
    this.imgViewYes = imgViewYes;
  }

  /**
   * The top-level view to add to a window, dialog or parent; every other view field sits below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater creates no layout params for the top-level view and
   * the caller supplies them when adding it somewhere.
   */
  @NonNull
  public static PopupColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params that suit it, but always passes false
   * to the inflater and attaches by hand, so the returned root is the inflated view, not the
   * parent. attachToParent true needs a non-null parent, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static PopupColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout with a missing child is already inside parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static PopupColorPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw below; lookups run top to bottom, so when several views are missing only the first in
    // this order is named.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      // Example: if guidelineBottom exists but this guideline does not, the break leaves id at
      // R.id.guidelineColorSwitcherBottom, and that name ends up in the message.
      id = R.id.guidelineColorSwitcherBottom;
      Guideline guidelineColorSwitcherBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineColorSwitcherBottom == null) {
        break missingId;
      }

      id = R.id.guidelineColorSwitcherLeft;
      Guideline guidelineColorSwitcherLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineColorSwitcherLeft == null) {
        break missingId;
      }

      id = R.id.guidelineColorSwitcherRight;
      Guideline guidelineColorSwitcherRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineColorSwitcherRight == null) {
        break missingId;
      }

      id = R.id.guidelineColorSwitcherTop;
      Guideline guidelineColorSwitcherTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineColorSwitcherTop == null) {
        break missingId;
      }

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

      id = R.id.imgViewColorPalette;
      // The generic lookup result is cast at this assignment, so a view of another type under this
      // id fails with ClassCastException.
      ColorPickerView imgViewColorPalette = ViewBindings.findChildViewById(rootView, id);
      if (imgViewColorPalette == null) {
        break missingId;
      }

      id = R.id.imgViewColorSwitcher;
      ImageView imgViewColorSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (imgViewColorSwitcher == null) {
        break missingId;
      }

      id = R.id.imgViewSelectedColor;
      ImageView imgViewSelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSelectedColor == null) {
        break missingId;
      }

      id = R.id.imgViewYes;
      ImageView imgViewYes = ViewBindings.findChildViewById(rootView, id);
      if (imgViewYes == null) {
        break missingId;
      }

      // The root is cast only after all eighteen children are found; a root that is not a
      // ConstraintLayout then fails with ClassCastException, not the missing-view message.
      return new PopupColorPickerBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineColorSwitcherBottom, guidelineColorSwitcherLeft, guidelineColorSwitcherRight,
          guidelineColorSwitcherTop, guidelineHeaderBottom, guidelineLeft, guidelinePaletteBottom,
          guidelinePaletteLeft, guidelinePaletteRight, guidelinePaletteTop, guidelineRight,
          guidelineTop, imgViewClose, imgViewColorPalette, imgViewColorSwitcher,
          imgViewSelectedColor, imgViewYes);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception, so no instance with an absent view ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
