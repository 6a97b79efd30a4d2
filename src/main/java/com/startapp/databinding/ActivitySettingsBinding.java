/*
 * Turns the settings screen layout into one object of typed view references. inflate reads the
 * layout resource, may attach the result to a parent, and passes the root to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name, so a layout missing any view never yields a partly filled binding.
 * The fields are set once in the private constructor, and getRoot returns the same root view for
 * use with setContentView or a container.
 */
package com.startapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.startapp.R;

import me.grantland.widget.AutofitTextView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private; every public field is final and is set from the lookups bind has already checked.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The exact view given to bind, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Each Guideline field is looked up and checked in bind like any other view, so removing a
   * guideline from the layout makes bind throw even if no code reads that field.
   */
  @NonNull
  public final Guideline guidelineAppNameRight;

  @NonNull
  public final Guideline guidelineHeaderBottom;

  @NonNull
  public final Guideline guidelineHeaderIconBottom;

  @NonNull
  public final Guideline guidelineHeaderIconRight;

  @NonNull
  public final Guideline guidelineSection1Left;

  @NonNull
  public final Guideline guidelineSection1Right;

  @NonNull
  public final Guideline guidelineSection2Left;

  @NonNull
  public final Guideline guidelineSection2Right;

  @NonNull
  public final Guideline guidelineSection3Left;

  @NonNull
  public final Guideline guidelineSection3Right;

  @NonNull
  public final Guideline guidelineSection4Left;

  @NonNull
  public final Guideline guidelineSection4Right;

  @NonNull
  public final Guideline guidelineSectionsBottom;

  @NonNull
  public final Guideline guidelineSectionsTop;

  @NonNull
  public final Guideline guidelineTextMiddle;

  @NonNull
  public final Guideline guidelineTopPager;

  @NonNull
  public final ImageView imgViewHeaderBackground;

  @NonNull
  public final ImageView imgViewHome;

  /**
   * bind assigns the result of the generic findChildViewById to this declared type, so if the
   * layout puts a different class under this id the assignment fails with ClassCastException
   * instead of returning null.
   */
  @NonNull
  public final AutofitTextView txtViewAppNameFirstPart;

  @NonNull
  public final AutofitTextView txtViewAppNameSecondPart;

  /**
   * Each label is split into a FirstPart and a SecondPart view with separate ids, and bind
   * requires both halves of every pair to be present.
   */
  @NonNull
  public final TextView txtViewEdgeLightFirstPart;

  @NonNull
  public final TextView txtViewEdgeLightSecondPart;

  @NonNull
  public final TextView txtViewFlashLightFirstPart;

  @NonNull
  public final TextView txtViewFlashLightSecondPart;

  @NonNull
  public final TextView txtViewRoundScreenFirstPart;

  @NonNull
  public final TextView txtViewRoundScreenSecondPart;

  @NonNull
  public final TextView txtViewSmartNotificationFirstPart;

  @NonNull
  public final TextView txtViewSmartNotificationSecondPart;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments are passed by position from bind and must stay in this order; swapping two arguments
   * of the same type, such as two Guidelines, still compiles but wires the wrong views to the
   * fields.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull Guideline guidelineAppNameRight, @NonNull Guideline guidelineHeaderBottom,
      @NonNull Guideline guidelineHeaderIconBottom, @NonNull Guideline guidelineHeaderIconRight,
      @NonNull Guideline guidelineSection1Left, @NonNull Guideline guidelineSection1Right,
      @NonNull Guideline guidelineSection2Left, @NonNull Guideline guidelineSection2Right,
      @NonNull Guideline guidelineSection3Left, @NonNull Guideline guidelineSection3Right,
      @NonNull Guideline guidelineSection4Left, @NonNull Guideline guidelineSection4Right,
      @NonNull Guideline guidelineSectionsBottom, @NonNull Guideline guidelineSectionsTop,
      @NonNull Guideline guidelineTextMiddle, @NonNull Guideline guidelineTopPager,
      @NonNull ImageView imgViewHeaderBackground, @NonNull ImageView imgViewHome,
      @NonNull AutofitTextView txtViewAppNameFirstPart,
      @NonNull AutofitTextView txtViewAppNameSecondPart,
      @NonNull TextView txtViewEdgeLightFirstPart, @NonNull TextView txtViewEdgeLightSecondPart,
      @NonNull TextView txtViewFlashLightFirstPart, @NonNull TextView txtViewFlashLightSecondPart,
      @NonNull TextView txtViewRoundScreenFirstPart,
      @NonNull TextView txtViewRoundScreenSecondPart,
      @NonNull TextView txtViewSmartNotificationFirstPart,
      @NonNull TextView txtViewSmartNotificationSecondPart, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adView = adView;
    this.guidelineAppNameRight = guidelineAppNameRight;
    this.guidelineHeaderBottom = guidelineHeaderBottom;
    this.guidelineHeaderIconBottom = guidelineHeaderIconBottom;
    this.guidelineHeaderIconRight = guidelineHeaderIconRight;
    this.guidelineSection1Left = guidelineSection1Left;
    this.guidelineSection1Right = guidelineSection1Right;
    this.guidelineSection2Left = guidelineSection2Left;
    this.guidelineSection2Right = guidelineSection2Right;
    this.guidelineSection3Left = guidelineSection3Left;
    this.guidelineSection3Right = guidelineSection3Right;
    this.guidelineSection4Left = guidelineSection4Left;
    this.guidelineSection4Right = guidelineSection4Right;
    this.guidelineSectionsBottom = guidelineSectionsBottom;
    this.guidelineSectionsTop = guidelineSectionsTop;
    this.guidelineTextMiddle = guidelineTextMiddle;
    this.guidelineTopPager = guidelineTopPager;
    this.imgViewHeaderBackground = imgViewHeaderBackground;
    this.imgViewHome = imgViewHome;
    this.txtViewAppNameFirstPart = txtViewAppNameFirstPart;
    this.txtViewAppNameSecondPart = txtViewAppNameSecondPart;
    this.txtViewEdgeLightFirstPart = txtViewEdgeLightFirstPart;
    this.txtViewEdgeLightSecondPart = txtViewEdgeLightSecondPart;
    this.txtViewFlashLightFirstPart = txtViewFlashLightFirstPart;
    this.txtViewFlashLightSecondPart = txtViewFlashLightSecondPart;
    this.txtViewRoundScreenFirstPart = txtViewRoundScreenFirstPart;
    this.txtViewRoundScreenSecondPart = txtViewRoundScreenSecondPart;
    this.txtViewSmartNotificationFirstPart = txtViewSmartNotificationFirstPart;
    this.txtViewSmartNotificationSecondPart = txtViewSmartNotificationSecondPart;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which bind has already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so LayoutInflater cannot resolve the root's XML
    // layout parameters against a parent; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent, which is the view bind needs; the parent, when given, still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching requires a non-null parent, because with a null parent this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are attached before the lookups run, so a failed bind can leave the inflated tree
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on the result of inflate, and
   * performs every id lookup again on each call.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and the only path
    // that returns is the one where all 30 child lookups succeed.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches under rootView and returns null when no view carries the id;
      // that null, not an exception, is what drives the break.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.guidelineAppNameRight;
      Guideline guidelineAppNameRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAppNameRight == null) {
        break missingId;
      }

      id = R.id.guidelineHeaderBottom;
      Guideline guidelineHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeaderBottom == null) {
        break missingId;
      }

      id = R.id.guidelineHeaderIconBottom;
      Guideline guidelineHeaderIconBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeaderIconBottom == null) {
        break missingId;
      }

      id = R.id.guidelineHeaderIconRight;
      Guideline guidelineHeaderIconRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeaderIconRight == null) {
        break missingId;
      }

      id = R.id.guidelineSection1Left;
      Guideline guidelineSection1Left = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSection1Left == null) {
        break missingId;
      }

      id = R.id.guidelineSection1Right;
      Guideline guidelineSection1Right = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSection1Right == null) {
        break missingId;
      }

      id = R.id.guidelineSection2Left;
      Guideline guidelineSection2Left = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSection2Left == null) {
        break missingId;
      }

      id = R.id.guidelineSection2Right;
      Guideline guidelineSection2Right = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSection2Right == null) {
        break missingId;
      }

      id = R.id.guidelineSection3Left;
      Guideline guidelineSection3Left = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSection3Left == null) {
        break missingId;
      }

      id = R.id.guidelineSection3Right;
      Guideline guidelineSection3Right = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSection3Right == null) {
        break missingId;
      }

      id = R.id.guidelineSection4Left;
      Guideline guidelineSection4Left = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSection4Left == null) {
        break missingId;
      }

      id = R.id.guidelineSection4Right;
      Guideline guidelineSection4Right = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSection4Right == null) {
        break missingId;
      }

      id = R.id.guidelineSectionsBottom;
      Guideline guidelineSectionsBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSectionsBottom == null) {
        break missingId;
      }

      id = R.id.guidelineSectionsTop;
      Guideline guidelineSectionsTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSectionsTop == null) {
        break missingId;
      }

      id = R.id.guidelineTextMiddle;
      Guideline guidelineTextMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineTopPager;
      Guideline guidelineTopPager = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopPager == null) {
        break missingId;
      }

      id = R.id.imgViewHeaderBackground;
      ImageView imgViewHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgViewHeaderBackground == null) {
        break missingId;
      }

      id = R.id.imgViewHome;
      ImageView imgViewHome = ViewBindings.findChildViewById(rootView, id);
      if (imgViewHome == null) {
        break missingId;
      }

      id = R.id.txtViewAppNameFirstPart;
      AutofitTextView txtViewAppNameFirstPart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAppNameFirstPart == null) {
        break missingId;
      }

      id = R.id.txtViewAppNameSecondPart;
      AutofitTextView txtViewAppNameSecondPart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAppNameSecondPart == null) {
        break missingId;
      }

      id = R.id.txtViewEdgeLightFirstPart;
      TextView txtViewEdgeLightFirstPart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEdgeLightFirstPart == null) {
        break missingId;
      }

      id = R.id.txtViewEdgeLightSecondPart;
      TextView txtViewEdgeLightSecondPart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEdgeLightSecondPart == null) {
        break missingId;
      }

      id = R.id.txtViewFlashLightFirstPart;
      TextView txtViewFlashLightFirstPart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFlashLightFirstPart == null) {
        break missingId;
      }

      id = R.id.txtViewFlashLightSecondPart;
      TextView txtViewFlashLightSecondPart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFlashLightSecondPart == null) {
        break missingId;
      }

      id = R.id.txtViewRoundScreenFirstPart;
      TextView txtViewRoundScreenFirstPart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRoundScreenFirstPart == null) {
        break missingId;
      }

      id = R.id.txtViewRoundScreenSecondPart;
      TextView txtViewRoundScreenSecondPart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRoundScreenSecondPart == null) {
        break missingId;
      }

      id = R.id.txtViewSmartNotificationFirstPart;
      TextView txtViewSmartNotificationFirstPart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSmartNotificationFirstPart == null) {
        break missingId;
      }

      id = R.id.txtViewSmartNotificationSecondPart;
      TextView txtViewSmartNotificationSecondPart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSmartNotificationSecondPart == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException here and not with the missing-view message.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, adView,
          guidelineAppNameRight, guidelineHeaderBottom, guidelineHeaderIconBottom,
          guidelineHeaderIconRight, guidelineSection1Left, guidelineSection1Right,
          guidelineSection2Left, guidelineSection2Right, guidelineSection3Left,
          guidelineSection3Right, guidelineSection4Left, guidelineSection4Right,
          guidelineSectionsBottom, guidelineSectionsTop, guidelineTextMiddle, guidelineTopPager,
          imgViewHeaderBackground, imgViewHome, txtViewAppNameFirstPart,
          txtViewAppNameSecondPart, txtViewEdgeLightFirstPart, txtViewEdgeLightSecondPart,
          txtViewFlashLightFirstPart, txtViewFlashLightSecondPart, txtViewRoundScreenFirstPart,
          txtViewRoundScreenSecondPart, txtViewSmartNotificationFirstPart,
          txtViewSmartNotificationSecondPart, viewpager);
    }
    // id still holds the value assigned just before the break, which is the first missing view in
    // lookup order. For example, if guidelineHeaderBottom is absent, the block exits with id set
    // to R.id.guidelineHeaderBottom, no later lookups run, and getResourceName turns that id into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first absent id, so after fixing it a layout that lacks further
    // views fails again on the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
