/*
 * Holds typed references to every view with an ID in the add-contact screen layout, so callers
 * skip repeated findViewById lookups and casts. Either inflate overload inflates
 * R.layout.activity_add_contact and passes the resulting root to bind, and bind can also be called
 * alone on a view that is already inflated. bind looks up all twenty-nine child views and calls
 * the private constructor only when every one is found, so each public field of a returned
 * instance is non-null. A missing view makes bind throw instead of returning a partly filled
 * binding.
 */
package com.startapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.startapp.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; all fields are
 * final, so an instance never changes after bind builds it.
 */
public final class ActivityAddContactBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the incoming view to ConstraintLayout, so the layout's
   * top-level element must be one or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  // Views
  public final AdView adView;
  public final EditText editTextContacts;
  /**
   * The twenty Guideline fields are ConstraintLayout's invisible positioning lines; they draw
   * nothing, but moving one at runtime shifts every view constrained to it.
   */
  public final Guideline guidelineColorSwitcherBottom;
  public final Guideline guidelineColorSwitcherLeft;
  public final Guideline guidelineColorSwitcherRight;
  public final Guideline guidelineColorSwitcherTop;
  public final Guideline guidelineContactsBottom;
  public final Guideline guidelineContactsLeft;
  public final Guideline guidelineContactsRight;
  public final Guideline guidelineDoneLeft;
  public final Guideline guidelineEditTextBottom;
  public final Guideline guidelineEditTextTop;
  public final Guideline guidelineHeaderBottom;
  public final Guideline guidelineLeft;
  public final Guideline guidelineLeftCancel;
  public final Guideline guidelinePaletteBottom;
  public final Guideline guidelinePaletteLeft;
  public final Guideline guidelinePaletteRight;
  public final Guideline guidelinePaletteTop;
  public final Guideline guidelineRight;
  public final Guideline guidelineRightSearch;
  public final Guideline guidelineTextBottom;
  public final ImageView imgViewCancel;
  /**
   * Typed as a ColorPickerView, not an ImageView, despite sharing the imgView prefix with its
   * neighbours, so the layout element with this ID must be that picker class.
   */
  public final ColorPickerView imgViewColorPalette;
  public final ImageView imgViewColorSwitcher;
  public final ImageView imgViewDone;
  public final ImageView imgViewSearch;
  public final ImageView imgViewSelectedColor;
  /**
   * This class sets no adapter, so rows appear only once the caller attaches one.
   */
  public final RecyclerView recyclerViewOfContacts;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private ActivityAddContactBinding(@NonNull ConstraintLayout rootView, @NonNull
      AdView adView, @NonNull EditText editTextContacts,
      @NonNull Guideline guidelineColorSwitcherBottom, @NonNull Guideline guidelineColorSwitcherLeft,
      @NonNull Guideline guidelineColorSwitcherRight,
      @NonNull Guideline guidelineColorSwitcherTop, @NonNull Guideline guidelineContactsBottom,
      @NonNull Guideline guidelineContactsLeft, @NonNull Guideline guidelineContactsRight,
      @NonNull Guideline guidelineDoneLeft, @NonNull Guideline guidelineEditTextBottom,
      @NonNull Guideline guidelineEditTextTop, @NonNull Guideline guidelineHeaderBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineLeftCancel,
      @NonNull Guideline guidelinePaletteBottom, @NonNull Guideline guidelinePaletteLeft,
      @NonNull Guideline guidelinePaletteRight, @NonNull Guideline guidelinePaletteTop,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineRightSearch,
      @NonNull Guideline guidelineTextBottom, @NonNull ImageView imgViewCancel,
      @NonNull ColorPickerView imgViewColorPalette, @NonNull ImageView imgViewColorSwitcher,
      @NonNull ImageView imgViewDone, @NonNull ImageView imgViewSearch,
      @NonNull ImageView imgViewSelectedColor, @NonNull RecyclerView recyclerViewOfContacts) {
    this.rootView = rootView;
    this.adView = adView;
    this.editTextContacts = editTextContacts;
    this.guidelineColorSwitcherBottom = guidelineColorSwitcherBottom;
    this.guidelineColorSwitcherLeft = guidelineColorSwitcherLeft;
    this.guidelineColorSwitcherRight = guidelineColorSwitcherRight;
    this.guidelineColorSwitcherTop = guidelineColorSwitcherTop;
    this.guidelineContactsBottom = guidelineContactsBottom;
    this.guidelineContactsLeft = guidelineContactsLeft;
    this.guidelineContactsRight = guidelineContactsRight;
    this.guidelineDoneLeft = guidelineDoneLeft;
    this.guidelineEditTextBottom = guidelineEditTextBottom;
    this.guidelineEditTextTop = guidelineEditTextTop;
    this.guidelineHeaderBottom = guidelineHeaderBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeftCancel = guidelineLeftCancel;
    this.guidelinePaletteBottom = guidelinePaletteBottom;
    this.guidelinePaletteLeft = guidelinePaletteLeft;
    this.guidelinePaletteRight = guidelinePaletteRight;
    this.guidelinePaletteTop = guidelinePaletteTop;
    this.guidelineRight = guidelineRight;
    this.guidelineRightSearch = guidelineRightSearch;
    this.guidelineTextBottom = guidelineTextBottom;
    this.imgViewCancel = imgViewCancel;
    this.imgViewColorPalette = imgViewColorPalette;
    this.imgViewColorSwitcher = imgViewColorSwitcher;
    this.imgViewDone = imgViewDone;
    this.imgViewSearch = imgViewSearch;
    this.imgViewSelectedColor = imgViewSelectedColor;
    this.recyclerViewOfContacts = recyclerViewOfContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every bound field lies below this view, so it is the one to hand to setContentView or add to
    // a parent.
    return rootView;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the layout_width
    // and layout_height set on the root element in XML take no effect until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; a non-null parent still supplies the layout params for it.
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside inflate keeps root pointing at the layout; passing
      // attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    // bind may still throw if a required ID is absent, and in the attaching case root has already
    // been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the ID that failed;
    // for example, if imgViewDone were absent, id equals R.id.imgViewDone and the views already
    // found are simply dropped.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: with
      // both adView and recyclerViewOfContacts absent, only adView is named.
      id = R.id.adView;
      // findChildViewById searches beneath rootView and yields null when no view has this ID; its
      // generic result is cast to AdView on assignment, so an ID placed on a view of another type
      // fails with a ClassCastException here instead of returning null.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.editTextContacts;
      EditText editTextContacts = ViewBindings.findChildViewById(rootView, id);
      if (editTextContacts == null) {
        break missingId;
      }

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

      id = R.id.guidelineContactsBottom;
      Guideline guidelineContactsBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContactsBottom == null) {
        break missingId;
      }

      id = R.id.guidelineContactsLeft;
      Guideline guidelineContactsLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContactsLeft == null) {
        break missingId;
      }

      id = R.id.guidelineContactsRight;
      Guideline guidelineContactsRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContactsRight == null) {
        break missingId;
      }

      id = R.id.guidelineDoneLeft;
      Guideline guidelineDoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDoneLeft == null) {
        break missingId;
      }

      id = R.id.guidelineEditTextBottom;
      Guideline guidelineEditTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEditTextBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEditTextTop;
      Guideline guidelineEditTextTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEditTextTop == null) {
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

      id = R.id.guidelineLeftCancel;
      Guideline guidelineLeftCancel = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftCancel == null) {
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

      id = R.id.guidelineRightSearch;
      Guideline guidelineRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightSearch == null) {
        break missingId;
      }

      id = R.id.guidelineTextBottom;
      Guideline guidelineTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextBottom == null) {
        break missingId;
      }

      id = R.id.imgViewCancel;
      ImageView imgViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCancel == null) {
        break missingId;
      }

      id = R.id.imgViewColorPalette;
      ColorPickerView imgViewColorPalette = ViewBindings.findChildViewById(rootView, id);
      if (imgViewColorPalette == null) {
        break missingId;
      }

      id = R.id.imgViewColorSwitcher;
      ImageView imgViewColorSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (imgViewColorSwitcher == null) {
        break missingId;
      }

      id = R.id.imgViewDone;
      ImageView imgViewDone = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDone == null) {
        break missingId;
      }

      id = R.id.imgViewSearch;
      ImageView imgViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSearch == null) {
        break missingId;
      }

      id = R.id.imgViewSelectedColor;
      ImageView imgViewSelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSelectedColor == null) {
        break missingId;
      }

      id = R.id.recyclerViewOfContacts;
      RecyclerView recyclerViewOfContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOfContacts == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityAddContactBinding((ConstraintLayout) rootView, adView, editTextContacts,
          guidelineColorSwitcherBottom, guidelineColorSwitcherLeft, guidelineColorSwitcherRight,
          guidelineColorSwitcherTop, guidelineContactsBottom, guidelineContactsLeft,
          guidelineContactsRight, guidelineDoneLeft, guidelineEditTextBottom, guidelineEditTextTop,
          guidelineHeaderBottom, guidelineLeft, guidelineLeftCancel, guidelinePaletteBottom,
          guidelinePaletteLeft, guidelinePaletteRight, guidelinePaletteTop, guidelineRight,
          guidelineRightSearch, guidelineTextBottom, imgViewCancel, imgViewColorPalette,
          imgViewColorSwitcher, imgViewDone, imgViewSearch, imgViewSelectedColor,
          recyclerViewOfContacts);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name, so the
    // message names the view as written in the layout; it throws Resources.NotFoundException if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
