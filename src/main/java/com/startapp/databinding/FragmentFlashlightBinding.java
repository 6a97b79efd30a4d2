/*
 * Binds the views of the fragment_flashlight layout to typed fields so callers can reach each
 * child without their own findViewById calls. Both inflate overloads inflate the layout and pass
 * its root to bind, which looks up 44 child views by id in a fixed order and stops at the first
 * one it cannot find. Only when every lookup succeeds does bind call the private constructor,
 * which stores the views in final fields. After that the binding is read-only, and getRoot hands
 * back the layout's top-level ConstraintLayout.
 */
package com.startapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.startapp.R;

/**
 * Each instance holds one inflated copy of the layout. The fields point at views inside that copy,
 * so two bindings made from two inflate calls never share views.
 */
public final class FragmentFlashlightBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. It is the view bind received, cast to
   * ConstraintLayout, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is final and never null once the constructor has run, because
   * bind refuses to build the object if any lookup failed.
   */
  @NonNull
  public final RelativeLayout adFrame;

  @NonNull
  public final ConstraintLayout constraintLayoutFlashlightModes;

  /**
   * The fifteen Guideline fields are required just like the visible views. If the layout drops or
   * renames any guideline id, binding fails at runtime even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineItemsBottom;

  @NonNull
  public final Guideline guidelineItemsLeft;

  @NonNull
  public final Guideline guidelineItemsRight;

  @NonNull
  public final Guideline guidelineItemsTop;

  @NonNull
  public final Guideline guidelineLeftIcon;

  @NonNull
  public final Guideline guidelineLeftIcons;

  @NonNull
  public final Guideline guidelineRightIcon;

  @NonNull
  public final Guideline guidelineRightIcons;

  @NonNull
  public final Guideline guidelineSeekBarLeft5;

  @NonNull
  public final Guideline guidelineSeekBarRight5;

  @NonNull
  public final Guideline guidelineSwitcherLeft;

  @NonNull
  public final Guideline guidelineSwitcherRight;

  @NonNull
  public final Guideline guidelineSwitcherRightMode;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTop1;

  /**
   * The four holder containers are looked up directly from the root, not from one another. A view
   * nested inside a holder is therefore still found by its own id from rootView.
   */
  @NonNull
  public final ConstraintLayout holderModes;

  @NonNull
  public final ConstraintLayout holderNotifications;

  @NonNull
  public final ConstraintLayout holderSpeed;

  @NonNull
  public final ConstraintLayout holderSpeedSlider;

  /**
   * The seventeen ImageView fields start here. The first breaks the imgView prefix the others use;
   * its name must match the layout id exactly for the lookup in bind to find it.
   */
  @NonNull
  public final ImageView imageViewSwitcherEnableForMessages;

  @NonNull
  public final ImageView imgViewDivider;

  @NonNull
  public final ImageView imgViewDivider2;

  @NonNull
  public final ImageView imgViewDividerSilentMode;

  @NonNull
  public final ImageView imgViewDividerSpeed;

  @NonNull
  public final ImageView imgViewDividerVibrateMode;

  @NonNull
  public final ImageView imgViewEnableFlashlight;

  @NonNull
  public final ImageView imgViewEnableForCalls;

  @NonNull
  public final ImageView imgViewEnableForMessages;

  @NonNull
  public final ImageView imgViewFlashlightCallSwitcher;

  @NonNull
  public final ImageView imgViewNormalMode;

  @NonNull
  public final ImageView imgViewNormalModeSwitch;

  @NonNull
  public final ImageView imgViewPreview;

  @NonNull
  public final ImageView imgViewSilentMode;

  @NonNull
  public final ImageView imgViewTheme1Switch;

  @NonNull
  public final ImageView imgViewTheme2Switch;

  @NonNull
  public final ImageView imgViewVibrateMode;

  /**
   * The only SeekBar in the binding. Its range and listener are not set here; whatever the layout
   * declares is what callers get.
   */
  @NonNull
  public final SeekBar speedSlider;

  /**
   * The five TextView fields end the list and are the last views bind checks. A missing text view
   * is reported only if every earlier lookup succeeded.
   */
  @NonNull
  public final TextView txtViewEnableForCalls;

  @NonNull
  public final TextView txtViewEnableForMessages;

  @NonNull
  public final TextView txtViewNormalMode;

  @NonNull
  public final TextView txtViewTheme1;

  @NonNull
  public final TextView txtViewTheme2;

  /**
   * Private, so a binding can only come from bind, directly or through inflate. The 45 parameters
   * are positional and many share a type, so swapping two Guideline or ImageView arguments
   * compiles but wires the wrong view to a field. The argument order in bind's return statement
   * must match this list.
   */
  private FragmentFlashlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adFrame, @NonNull ConstraintLayout constraintLayoutFlashlightModes,
      @NonNull Guideline guidelineItemsBottom, @NonNull Guideline guidelineItemsLeft,
      @NonNull Guideline guidelineItemsRight, @NonNull Guideline guidelineItemsTop,
      @NonNull Guideline guidelineLeftIcon, @NonNull Guideline guidelineLeftIcons,
      @NonNull Guideline guidelineRightIcon, @NonNull Guideline guidelineRightIcons,
      @NonNull Guideline guidelineSeekBarLeft5, @NonNull Guideline guidelineSeekBarRight5,
      @NonNull Guideline guidelineSwitcherLeft, @NonNull Guideline guidelineSwitcherRight,
      @NonNull Guideline guidelineSwitcherRightMode, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineTop1, @NonNull ConstraintLayout holderModes,
      @NonNull ConstraintLayout holderNotifications, @NonNull ConstraintLayout holderSpeed,
      @NonNull ConstraintLayout holderSpeedSlider,
      @NonNull ImageView imageViewSwitcherEnableForMessages, @NonNull ImageView imgViewDivider,
      @NonNull ImageView imgViewDivider2, @NonNull ImageView imgViewDividerSilentMode,
      @NonNull ImageView imgViewDividerSpeed, @NonNull ImageView imgViewDividerVibrateMode,
      @NonNull ImageView imgViewEnableFlashlight, @NonNull ImageView imgViewEnableForCalls,
      @NonNull ImageView imgViewEnableForMessages,
      @NonNull ImageView imgViewFlashlightCallSwitcher, @NonNull ImageView imgViewNormalMode,
      @NonNull ImageView imgViewNormalModeSwitch, @NonNull ImageView imgViewPreview,
      @NonNull ImageView imgViewSilentMode, @NonNull ImageView imgViewTheme1Switch,
      @NonNull ImageView imgViewTheme2Switch, @NonNull ImageView imgViewVibrateMode,
      @NonNull SeekBar speedSlider, @NonNull TextView txtViewEnableForCalls,
      @NonNull TextView txtViewEnableForMessages, @NonNull TextView txtViewNormalMode,
      @NonNull TextView txtViewTheme1, @NonNull TextView txtViewTheme2) {
    // Plain assignments with no checks. The non-null guarantee rests entirely on bind having
    // tested each lookup first.
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.constraintLayoutFlashlightModes = constraintLayoutFlashlightModes;
    this.guidelineItemsBottom = guidelineItemsBottom;
    this.guidelineItemsLeft = guidelineItemsLeft;
    this.guidelineItemsRight = guidelineItemsRight;
    this.guidelineItemsTop = guidelineItemsTop;
    this.guidelineLeftIcon = guidelineLeftIcon;
    this.guidelineLeftIcons = guidelineLeftIcons;
    this.guidelineRightIcon = guidelineRightIcon;
    this.guidelineRightIcons = guidelineRightIcons;
    this.guidelineSeekBarLeft5 = guidelineSeekBarLeft5;
    this.guidelineSeekBarRight5 = guidelineSeekBarRight5;
    this.guidelineSwitcherLeft = guidelineSwitcherLeft;
    this.guidelineSwitcherRight = guidelineSwitcherRight;
    this.guidelineSwitcherRightMode = guidelineSwitcherRightMode;
    this.guidelineTop = guidelineTop;
    this.guidelineTop1 = guidelineTop1;
    this.holderModes = holderModes;
    this.holderNotifications = holderNotifications;
    this.holderSpeed = holderSpeed;
    this.holderSpeedSlider = holderSpeedSlider;
    this.imageViewSwitcherEnableForMessages = imageViewSwitcherEnableForMessages;
    this.imgViewDivider = imgViewDivider;
    this.imgViewDivider2 = imgViewDivider2;
    this.imgViewDividerSilentMode = imgViewDividerSilentMode;
    this.imgViewDividerSpeed = imgViewDividerSpeed;
    this.imgViewDividerVibrateMode = imgViewDividerVibrateMode;
    this.imgViewEnableFlashlight = imgViewEnableFlashlight;
    this.imgViewEnableForCalls = imgViewEnableForCalls;
    this.imgViewEnableForMessages = imgViewEnableForMessages;
    this.imgViewFlashlightCallSwitcher = imgViewFlashlightCallSwitcher;
    this.imgViewNormalMode = imgViewNormalMode;
    this.imgViewNormalModeSwitch = imgViewNormalModeSwitch;
    this.imgViewPreview = imgViewPreview;
    this.imgViewSilentMode = imgViewSilentMode;
    this.imgViewTheme1Switch = imgViewTheme1Switch;
    this.imgViewTheme2Switch = imgViewTheme2Switch;
    this.imgViewVibrateMode = imgViewVibrateMode;
    this.speedSlider = speedSlider;
    this.txtViewEnableForCalls = txtViewEnableForCalls;
    this.txtViewEnableForMessages = txtViewEnableForMessages;
    this.txtViewNormalMode = txtViewNormalMode;
    this.txtViewTheme1 = txtViewTheme1;
    this.txtViewTheme2 = txtViewTheme2;
  }

  /**
   * Returns the same ConstraintLayout on every call. A fragment would typically return it from
   * onCreateView so the inflated hierarchy becomes its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout parameters in the layout
   * file are not resolved against any container.
   */
  @NonNull
  public static FragmentFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Sends every inflation through the same path: inflate detached, optionally attach by hand, then
   * bind.
   */
  @NonNull
  public static FragmentFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding root to parent. LayoutInflater still uses a
    // non-null parent to build suitable LayoutParams for root, so sizing matches the eventual
    // container.
    View root = inflater.inflate(R.layout.fragment_flashlight, parent, false);
    // Attaching by hand after inflating keeps root as the return value. That matters because
    // inflate with attachToRoot true would return the parent instead, and bind needs the layout's
    // own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException thrown by bind, before the
    // caller gets a binding.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 44 ids, so it can also bind a hierarchy that was
   * inflated elsewhere. The view itself must be a ConstraintLayout or the final cast fails.
   */
  @NonNull
  public static FragmentFlashlightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it. This
    // avoids 44 separate throw statements and keeps one success exit: the return at the end of the
    // block.
    missingId: {
      // The id is assigned before each lookup so that, on failure, it already names the view that
      // was missing. If several views are absent, only the first in this order is reported.
      id = R.id.adFrame;
      // findChildViewById searches the descendants of rootView for the id. Its generic return is
      // cast to the local variable's type, so a view of a different class under this id throws
      // ClassCastException here rather than yielding null.
      RelativeLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFlashlightModes;
      ConstraintLayout constraintLayoutFlashlightModes = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFlashlightModes == null) {
        break missingId;
      }

      // From here on, each lookup repeats one pattern: set id, look up, break on null. Adding a
      // view to the binding means adding a step like this, a field, a constructor parameter and an
      // argument, all in matching order.
      id = R.id.guidelineItemsBottom;
      Guideline guidelineItemsBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineItemsBottom == null) {
        break missingId;
      }

      id = R.id.guidelineItemsLeft;
      Guideline guidelineItemsLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineItemsLeft == null) {
        break missingId;
      }

      id = R.id.guidelineItemsRight;
      Guideline guidelineItemsRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineItemsRight == null) {
        break missingId;
      }

      id = R.id.guidelineItemsTop;
      Guideline guidelineItemsTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineItemsTop == null) {
        break missingId;
      }

      id = R.id.guidelineLeftIcon;
      Guideline guidelineLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftIcon == null) {
        break missingId;
      }

      id = R.id.guidelineLeftIcons;
      Guideline guidelineLeftIcons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftIcons == null) {
        break missingId;
      }

      id = R.id.guidelineRightIcon;
      Guideline guidelineRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightIcon == null) {
        break missingId;
      }

      id = R.id.guidelineRightIcons;
      Guideline guidelineRightIcons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightIcons == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarLeft5;
      Guideline guidelineSeekBarLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarLeft5 == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarRight5;
      Guideline guidelineSeekBarRight5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarRight5 == null) {
        break missingId;
      }

      id = R.id.guidelineSwitcherLeft;
      Guideline guidelineSwitcherLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSwitcherLeft == null) {
        break missingId;
      }

      id = R.id.guidelineSwitcherRight;
      Guideline guidelineSwitcherRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSwitcherRight == null) {
        break missingId;
      }

      id = R.id.guidelineSwitcherRightMode;
      Guideline guidelineSwitcherRightMode = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSwitcherRightMode == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineTop1;
      Guideline guidelineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop1 == null) {
        break missingId;
      }

      // The holder lookups come after all the guidelines. If, say, holderSpeed is absent, id
      // becomes R.id.holderSpeed, the break fires, and the message names holderSpeed.
      id = R.id.holderModes;
      ConstraintLayout holderModes = ViewBindings.findChildViewById(rootView, id);
      if (holderModes == null) {
        break missingId;
      }

      id = R.id.holderNotifications;
      ConstraintLayout holderNotifications = ViewBindings.findChildViewById(rootView, id);
      if (holderNotifications == null) {
        break missingId;
      }

      id = R.id.holderSpeed;
      ConstraintLayout holderSpeed = ViewBindings.findChildViewById(rootView, id);
      if (holderSpeed == null) {
        break missingId;
      }

      id = R.id.holderSpeedSlider;
      ConstraintLayout holderSpeedSlider = ViewBindings.findChildViewById(rootView, id);
      if (holderSpeedSlider == null) {
        break missingId;
      }

      // The ImageView lookups follow the field order exactly. That ordering decides only which id
      // is reported when views are missing, not whether binding succeeds.
      id = R.id.imageViewSwitcherEnableForMessages;
      ImageView imageViewSwitcherEnableForMessages = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSwitcherEnableForMessages == null) {
        break missingId;
      }

      id = R.id.imgViewDivider;
      ImageView imgViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDivider == null) {
        break missingId;
      }

      id = R.id.imgViewDivider2;
      ImageView imgViewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDivider2 == null) {
        break missingId;
      }

      id = R.id.imgViewDividerSilentMode;
      ImageView imgViewDividerSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerSilentMode == null) {
        break missingId;
      }

      id = R.id.imgViewDividerSpeed;
      ImageView imgViewDividerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerSpeed == null) {
        break missingId;
      }

      id = R.id.imgViewDividerVibrateMode;
      ImageView imgViewDividerVibrateMode = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerVibrateMode == null) {
        break missingId;
      }

      id = R.id.imgViewEnableFlashlight;
      ImageView imgViewEnableFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEnableFlashlight == null) {
        break missingId;
      }

      id = R.id.imgViewEnableForCalls;
      ImageView imgViewEnableForCalls = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEnableForCalls == null) {
        break missingId;
      }

      id = R.id.imgViewEnableForMessages;
      ImageView imgViewEnableForMessages = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEnableForMessages == null) {
        break missingId;
      }

      id = R.id.imgViewFlashlightCallSwitcher;
      ImageView imgViewFlashlightCallSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFlashlightCallSwitcher == null) {
        break missingId;
      }

      id = R.id.imgViewNormalMode;
      ImageView imgViewNormalMode = ViewBindings.findChildViewById(rootView, id);
      if (imgViewNormalMode == null) {
        break missingId;
      }

      id = R.id.imgViewNormalModeSwitch;
      ImageView imgViewNormalModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgViewNormalModeSwitch == null) {
        break missingId;
      }

      id = R.id.imgViewPreview;
      ImageView imgViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPreview == null) {
        break missingId;
      }

      id = R.id.imgViewSilentMode;
      ImageView imgViewSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSilentMode == null) {
        break missingId;
      }

      id = R.id.imgViewTheme1Switch;
      ImageView imgViewTheme1Switch = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTheme1Switch == null) {
        break missingId;
      }

      id = R.id.imgViewTheme2Switch;
      ImageView imgViewTheme2Switch = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTheme2Switch == null) {
        break missingId;
      }

      id = R.id.imgViewVibrateMode;
      ImageView imgViewVibrateMode = ViewBindings.findChildViewById(rootView, id);
      if (imgViewVibrateMode == null) {
        break missingId;
      }

      // The SeekBar is fetched with the same null check. Its type parameter makes
      // findChildViewById return a SeekBar without any explicit cast.
      id = R.id.speedSlider;
      SeekBar speedSlider = ViewBindings.findChildViewById(rootView, id);
      if (speedSlider == null) {
        break missingId;
      }

      // The remaining TextView lookups run only if all 39 earlier views were found.
      id = R.id.txtViewEnableForCalls;
      TextView txtViewEnableForCalls = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEnableForCalls == null) {
        break missingId;
      }

      id = R.id.txtViewEnableForMessages;
      TextView txtViewEnableForMessages = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEnableForMessages == null) {
        break missingId;
      }

      id = R.id.txtViewNormalMode;
      TextView txtViewNormalMode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNormalMode == null) {
        break missingId;
      }

      id = R.id.txtViewTheme1;
      TextView txtViewTheme1 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTheme1 == null) {
        break missingId;
      }

      // The last required lookup. If it passes, every local is non-null and control reaches the
      // constructor call rather than falling out of the labeled block.
      id = R.id.txtViewTheme2;
      TextView txtViewTheme2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTheme2 == null) {
        break missingId;
      }

      // Reached only when none of the 44 checks broke out. The cast of rootView is the one place
      // the root's class is enforced; the arguments follow the constructor's parameter order one
      // for one.
      return new FragmentFlashlightBinding((ConstraintLayout) rootView, adFrame,
          constraintLayoutFlashlightModes, guidelineItemsBottom, guidelineItemsLeft,
          guidelineItemsRight, guidelineItemsTop, guidelineLeftIcon, guidelineLeftIcons,
          guidelineRightIcon, guidelineRightIcons, guidelineSeekBarLeft5, guidelineSeekBarRight5,
          guidelineSwitcherLeft, guidelineSwitcherRight, guidelineSwitcherRightMode, guidelineTop,
          guidelineTop1, holderModes, holderNotifications, holderSpeed, holderSpeedSlider,
          imageViewSwitcherEnableForMessages, imgViewDivider, imgViewDivider2,
          imgViewDividerSilentMode, imgViewDividerSpeed, imgViewDividerVibrateMode,
          imgViewEnableFlashlight, imgViewEnableForCalls, imgViewEnableForMessages,
          imgViewFlashlightCallSwitcher, imgViewNormalMode, imgViewNormalModeSwitch, imgViewPreview,
          imgViewSilentMode, imgViewTheme1Switch, imgViewTheme2Switch, imgViewVibrateMode,
          speedSlider, txtViewEnableForCalls, txtViewEnableForMessages, txtViewNormalMode,
          txtViewTheme1, txtViewTheme2);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into a readable name of the form package:type/entry. The name resolves because every id
    // here comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with null fields, so callers
    // never see a half-built binding. For a missing txtViewTheme2, the message is "Missing
    // required view with ID: " followed by the resource name ending in id/txtViewTheme2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
