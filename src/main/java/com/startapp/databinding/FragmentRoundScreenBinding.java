/*
 * Ties each id-bearing view of the fragment_round_screen layout to a typed final field, so callers
 * reach the 28 child views without repeated lookups. Either inflate overload builds the view tree
 * from the layout resource, may add it to a parent, and hands the root to bind. bind resolves
 * every child by id in a fixed order, and only when all are present does it call the private
 * constructor, which just stores them. An instance keeps no other state; getRoot gives back the
 * root that bind received. A missing id makes bind throw instead of returning a partly filled
 * binding.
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
 * A view binding class for the layout {@code fragment_round_screen.xml}. Provides
 * direct access to all views that have an ID.
 */
public final class FragmentRoundScreenBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts the incoming view to
   * ConstraintLayout, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set only after bind has found its view, so code holding a binding can
   * use these fields without null checks.
   */
  @NonNull
  public final RelativeLayout adFrame;

  @NonNull
  public final ConstraintLayout clHoldersOpacity;

  @NonNull
  public final ConstraintLayout clHoldersSize;

  @NonNull
  public final ConstraintLayout constraintLayoutRoundScreen;

  /**
   * Guidelines are anchors in the constraint layout rather than visible widgets, but bind requires
   * them just as strictly: removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineCornerColor;

  @NonNull
  public final Guideline guidelineItemsBottom;

  @NonNull
  public final Guideline guidelineItemsLeft;

  @NonNull
  public final Guideline guidelineItemsRight;

  @NonNull
  public final Guideline guidelineItemsTop;

  @NonNull
  public final Guideline guidelineLeftIcon2;

  @NonNull
  public final Guideline guidelineRightIcon2;

  @NonNull
  public final Guideline guidelineSeekBarLeft;

  @NonNull
  public final Guideline guidelineSeekBarRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout holderRoundScreen;

  @NonNull
  public final ImageView imgViewDivider;

  @NonNull
  public final ImageView imgViewDividerColor;

  @NonNull
  public final ImageView imgViewDividerSize;

  @NonNull
  public final ImageView imgViewRoundColorColor;

  @NonNull
  public final ImageView imgViewRoundColorOpacity;

  @NonNull
  public final ImageView imgViewRoundColorSize;

  @NonNull
  public final ImageView imgViewRoundScreenColor;

  /**
   * Only the SeekBar references are exposed here; range, progress and change listeners are left to
   * the code that owns the binding.
   */
  @NonNull
  public final SeekBar opacitySlider;

  @NonNull
  public final SeekBar sizeSlider;

  /**
   * Typed as ImageView, not a compound button, so it has no checked state of its own; any on/off
   * look must come from the code that uses the binding.
   */
  @NonNull
  public final ImageView switcherEnableRoundScreen;

  @NonNull
  public final TextView txtViewRoundColor;

  @NonNull
  public final TextView txtViewRoundColorSize;

  @NonNull
  public final TextView txtViewRoundOpacity;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private FragmentRoundScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adFrame, @NonNull ConstraintLayout clHoldersOpacity,
      @NonNull ConstraintLayout clHoldersSize, @NonNull ConstraintLayout constraintLayoutRoundScreen,
      @NonNull Guideline guidelineCornerColor, @NonNull Guideline guidelineItemsBottom,
      @NonNull Guideline guidelineItemsLeft, @NonNull Guideline guidelineItemsRight,
      @NonNull Guideline guidelineItemsTop, @NonNull Guideline guidelineLeftIcon2,
      @NonNull Guideline guidelineRightIcon2, @NonNull Guideline guidelineSeekBarLeft,
      @NonNull Guideline guidelineSeekBarRight, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout holderRoundScreen, @NonNull ImageView imgViewDivider,
      @NonNull ImageView imgViewDividerColor, @NonNull ImageView imgViewDividerSize,
      @NonNull ImageView imgViewRoundColorColor, @NonNull ImageView imgViewRoundColorOpacity,
      @NonNull ImageView imgViewRoundColorSize, @NonNull ImageView imgViewRoundScreenColor,
      @NonNull SeekBar opacitySlider, @NonNull SeekBar sizeSlider,
      @NonNull ImageView switcherEnableRoundScreen, @NonNull TextView txtViewRoundColor,
      @NonNull TextView txtViewRoundColorSize, @NonNull TextView txtViewRoundOpacity) {
    // Plain stores only; no view is touched, styled or reparented here.
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.clHoldersOpacity = clHoldersOpacity;
    this.clHoldersSize = clHoldersSize;
    this.constraintLayoutRoundScreen = constraintLayoutRoundScreen;
    this.guidelineCornerColor = guidelineCornerColor;
    this.guidelineItemsBottom = guidelineItemsBottom;
    this.guidelineItemsLeft = guidelineItemsLeft;
    this.guidelineItemsRight = guidelineItemsRight;
    this.guidelineItemsTop = guidelineItemsTop;
    this.guidelineLeftIcon2 = guidelineLeftIcon2;
    this.guidelineRightIcon2 = guidelineRightIcon2;
    this.guidelineSeekBarLeft = guidelineSeekBarLeft;
    this.guidelineSeekBarRight = guidelineSeekBarRight;
    this.guidelineTop = guidelineTop;
    this.holderRoundScreen = holderRoundScreen;
    this.imgViewDivider = imgViewDivider;
    this.imgViewDividerColor = imgViewDividerColor;
    this.imgViewDividerSize = imgViewDividerSize;
    this.imgViewRoundColorColor = imgViewRoundColorColor;
    this.imgViewRoundColorOpacity = imgViewRoundColorOpacity;
    this.imgViewRoundColorSize = imgViewRoundColorSize;
    this.imgViewRoundScreenColor = imgViewRoundScreenColor;
    this.opacitySlider = opacitySlider;
    this.sizeSlider = sizeSlider;
    this.switcherEnableRoundScreen = switcherEnableRoundScreen;
    this.txtViewRoundColor = txtViewRoundColor;
    this.txtViewRoundColorSize = txtViewRoundColorSize;
    this.txtViewRoundOpacity = txtViewRoundOpacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentRoundScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no LayoutParams from a container and the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent
    // instead of the layout root, and bind would then search from the wrong view. Passing the
    // parent still lets the inflater build LayoutParams for the root from it.
    View root = inflater.inflate(R.layout.fragment_round_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a view is missing the root has already been
    // added to the parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentRoundScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in declaration order and stop at the first failure, so only one missing id is
    // ever reported. For example, if adFrame is found but clHoldersOpacity is not, id holds
    // R.id.clHoldersOpacity when control leaves the block, and no later view is searched.
    missingId: {
      id = R.id.adFrame;
      // findChildViewById searches the descendants of rootView. Its generic result takes the type
      // of the variable it is assigned to.
      RelativeLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.clHoldersOpacity;
      ConstraintLayout clHoldersOpacity = ViewBindings.findChildViewById(rootView, id);
      if (clHoldersOpacity == null) {
        break missingId;
      }

      id = R.id.clHoldersSize;
      ConstraintLayout clHoldersSize = ViewBindings.findChildViewById(rootView, id);
      if (clHoldersSize == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRoundScreen;
      // This is a separate id from the root view; the root itself is not looked up by id anywhere
      // in bind.
      ConstraintLayout constraintLayoutRoundScreen = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRoundScreen == null) {
        break missingId;
      }

      // The ten guideline lookups that follow all use the same pattern; the order here decides
      // which id is reported first when several are absent.
      id = R.id.guidelineCornerColor;
      Guideline guidelineCornerColor = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCornerColor == null) {
        break missingId;
      }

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

      id = R.id.guidelineLeftIcon2;
      Guideline guidelineLeftIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftIcon2 == null) {
        break missingId;
      }

      id = R.id.guidelineRightIcon2;
      Guideline guidelineRightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightIcon2 == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarLeft;
      Guideline guidelineSeekBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarLeft == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarRight;
      Guideline guidelineSeekBarRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.holderRoundScreen;
      ConstraintLayout holderRoundScreen = ViewBindings.findChildViewById(rootView, id);
      if (holderRoundScreen == null) {
        break missingId;
      }

      id = R.id.imgViewDivider;
      ImageView imgViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDivider == null) {
        break missingId;
      }

      id = R.id.imgViewDividerColor;
      ImageView imgViewDividerColor = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerColor == null) {
        break missingId;
      }

      id = R.id.imgViewDividerSize;
      ImageView imgViewDividerSize = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerSize == null) {
        break missingId;
      }

      id = R.id.imgViewRoundColorColor;
      ImageView imgViewRoundColorColor = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRoundColorColor == null) {
        break missingId;
      }

      id = R.id.imgViewRoundColorOpacity;
      ImageView imgViewRoundColorOpacity = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRoundColorOpacity == null) {
        break missingId;
      }

      id = R.id.imgViewRoundColorSize;
      ImageView imgViewRoundColorSize = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRoundColorSize == null) {
        break missingId;
      }

      id = R.id.imgViewRoundScreenColor;
      ImageView imgViewRoundScreenColor = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRoundScreenColor == null) {
        break missingId;
      }

      id = R.id.opacitySlider;
      // If the layout held a view with this id of a class other than SeekBar, the assignment would
      // throw ClassCastException rather than take the missing-id path. The same holds for every
      // typed lookup.
      SeekBar opacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (opacitySlider == null) {
        break missingId;
      }

      id = R.id.sizeSlider;
      SeekBar sizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSlider == null) {
        break missingId;
      }

      id = R.id.switcherEnableRoundScreen;
      ImageView switcherEnableRoundScreen = ViewBindings.findChildViewById(rootView, id);
      if (switcherEnableRoundScreen == null) {
        break missingId;
      }

      id = R.id.txtViewRoundColor;
      TextView txtViewRoundColor = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRoundColor == null) {
        break missingId;
      }

      id = R.id.txtViewRoundColorSize;
      TextView txtViewRoundColorSize = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRoundColorSize == null) {
        break missingId;
      }

      id = R.id.txtViewRoundOpacity;
      TextView txtViewRoundOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRoundOpacity == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The root is cast here, so its type is checked
      // last, after the children.
      return new FragmentRoundScreenBinding((ConstraintLayout) rootView, adFrame,
          clHoldersOpacity, clHoldersSize, constraintLayoutRoundScreen, guidelineCornerColor,
          guidelineItemsBottom, guidelineItemsLeft, guidelineItemsRight, guidelineItemsTop,
          guidelineLeftIcon2, guidelineRightIcon2, guidelineSeekBarLeft, guidelineSeekBarRight,
          guidelineTop, holderRoundScreen, imgViewDivider, imgViewDividerColor, imgViewDividerSize,
          imgViewRoundColorColor, imgViewRoundColorOpacity, imgViewRoundColorSize,
          imgViewRoundScreenColor, opacitySlider, sizeSlider, switcherEnableRoundScreen,
          txtViewRoundColor, txtViewRoundColorSize, txtViewRoundOpacity);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, which keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
