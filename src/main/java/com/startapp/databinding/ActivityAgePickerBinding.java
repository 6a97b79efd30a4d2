/*
 * Binds the age-picker screen layout: the inflate overloads inflate R.layout.activity_age_picker
 * and hand its root to bind, which looks up all twelve views and builds the holder only when each
 * one is present. A returned binding therefore has every field non-null, and a missing view raises
 * an exception naming its resource ID instead.
 */
package com.startapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;
import com.startapp.R;

public final class ActivityAgePickerBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  // Wheel selector for entering the age
  public final NumberPicker agePicker;

  // Agree button
  public final TextView btnIAgree;

  // Screen margins markers
  public final Guideline glBottomMargin;

  // Screen margins markers
  public final Guideline glLeftMargin;

  // Screen margins markers
  public final Guideline glRightMargin;

  // Screen margins markers
  public final Guideline glTopMargin;

  /**
   * Invisible ConstraintLayout guideline; moving it at runtime moves the views constrained to it,
   * and the same holds for glTopOfLogo below.
   */
  public final Guideline glTopOfHowOldAreYou;

  public final Guideline glTopOfLogo;

  // App logo
  public final ImageView imgLogo;

  // App title
  public final AppCompatTextView txtAppTitle;

  // Age picker title label
  public final AppCompatTextView txtHowOldAreYou;

  /**
   * Declared as AppCompatTextView like the other two labels, while btnIAgree is a plain TextView,
   * so the layout elements must keep these types or bind fails on the cast.
   */
  public final AppCompatTextView txtPolicyAgreementDescription;

  /**
   * Private, so instances come only from bind after each view has passed its null check.
   */
  private ActivityAgePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker agePicker, @NonNull TextView btnIAgree,
      @NonNull Guideline glBottomMargin, @NonNull Guideline glLeftMargin,
      @NonNull Guideline glRightMargin, @NonNull Guideline glTopMargin,
      @NonNull Guideline glTopOfHowOldAreYou, @NonNull Guideline glTopOfLogo,
      @NonNull ImageView imgLogo, @NonNull AppCompatTextView txtAppTitle,
      @NonNull AppCompatTextView txtHowOldAreYou,
      @NonNull AppCompatTextView txtPolicyAgreementDescription) {
    this.rootView = rootView;
    this.agePicker = agePicker;
    this.btnIAgree = btnIAgree;
    this.glBottomMargin = glBottomMargin;
    this.glLeftMargin = glLeftMargin;
    this.glRightMargin = glRightMargin;
    this.glTopMargin = glTopMargin;
    this.glTopOfHowOldAreYou = glTopOfHowOldAreYou;
    this.glTopOfLogo = glTopOfLogo;
    this.imgLogo = imgLogo;
    this.txtAppTitle = txtAppTitle;
    this.txtHowOldAreYou = txtHowOldAreYou;
    this.txtPolicyAgreementDescription = txtPolicyAgreementDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; parent, when given,
    // only supplies its layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_age_picker, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // agePicker is checked first, so if it and any later view are both missing, the exception
      // names agePicker.
      id = R.id.agePicker;
      NumberPicker agePicker = ViewBindings.findChildViewById(rootView, id);
      if (agePicker == null) {
        break missingId;
      }

      id = R.id.btnIAgree;
      // Any TextView subclass in the layout, such as a Button, satisfies this lookup, since the
      // result is only cast to TextView.
      TextView btnIAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnIAgree == null) {
        break missingId;
      }

      id = R.id.glBottomMargin;
      Guideline glBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (glBottomMargin == null) {
        break missingId;
      }

      id = R.id.glLeftMargin;
      Guideline glLeftMargin = ViewBindings.findChildViewById(rootView, id);
      if (glLeftMargin == null) {
        break missingId;
      }

      id = R.id.glRightMargin;
      Guideline glRightMargin = ViewBindings.findChildViewById(rootView, id);
      if (glRightMargin == null) {
        break missingId;
      }

      id = R.id.glTopMargin;
      Guideline glTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (glTopMargin == null) {
        break missingId;
      }

      id = R.id.glTopOfHowOldAreYou;
      Guideline glTopOfHowOldAreYou = ViewBindings.findChildViewById(rootView, id);
      if (glTopOfHowOldAreYou == null) {
        break missingId;
      }

      id = R.id.glTopOfLogo;
      Guideline glTopOfLogo = ViewBindings.findChildViewById(rootView, id);
      if (glTopOfLogo == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtAppTitle;
      AppCompatTextView txtAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppTitle == null) {
        break missingId;
      }

      id = R.id.txtHowOldAreYou;
      AppCompatTextView txtHowOldAreYou = ViewBindings.findChildViewById(rootView, id);
      if (txtHowOldAreYou == null) {
        break missingId;
      }

      id = R.id.txtPolicyAgreementDescription;
      AppCompatTextView txtPolicyAgreementDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyAgreementDescription == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivityAgePickerBinding((ConstraintLayout) rootView, agePicker, btnIAgree,
          glBottomMargin, glLeftMargin, glRightMargin, glTopMargin, glTopOfHowOldAreYou,
          glTopOfLogo, imgLogo, txtAppTitle, txtHowOldAreYou, txtPolicyAgreementDescription);
    }
    // Converts the failed numeric ID into its package:type/entry resource name for the message; an
    // ID these resources do not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
