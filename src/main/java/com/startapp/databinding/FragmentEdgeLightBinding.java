/*
 * Holds typed references to the views of the fragment_edge_light layout so calling code can reach
 * them without its own findViewById calls. Either inflate overload turns the layout resource into
 * a view tree and passes its root to bind. bind looks up each required child by resource ID, stops
 * at the first one that is absent, and otherwise hands them all to the private constructor. The
 * resulting object keeps the root plus one final field per child, and getRoot returns that root
 * for the hosting code to display. Because construction only happens through bind, a returned
 * binding never holds a null view; a layout missing any listed ID fails with a
 * NullPointerException naming that ID instead.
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

import me.grantland.widget.AutofitTextView;

/**
 * Implements ViewBinding, whose contract here is getRoot. Every reference is final, so an instance
 * stays tied to the one view tree it was built from. Inflating or binding again produces a new
 * instance rather than updating this one. The views themselves stay mutable, so changes made
 * through these fields show on screen.
 */
public final class FragmentEdgeLightBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so callers reach the root only through getRoot. bind casts
   * whatever root it receives to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed RelativeLayout rather than ConstraintLayout, so any children placed in it are positioned
   * by RelativeLayout rules. It is the first ID bind checks, so a layout lacking it fails before
   * any other lookup is tried.
   */
  @NonNull
  public final RelativeLayout adFrame;

  /**
   * A separate view from txtViewChooseTheSticker further down. Each is looked up under its own ID,
   * so changing the text of one leaves the other untouched.
   */
  @NonNull
  public final TextView chooseTheSticker;

  /**
   * The constraint* fields are nested ConstraintLayout containers. Setting visibility on one of
   * them hides or shows all of its children at once, without touching each child field.
   */
  @NonNull
  public final ConstraintLayout constraintEffectStyle;

  /**
   * Holds its own children like the other containers. Any child of it that has a field here is
   * still found by bind, because the lookup searches the whole subtree under the root and not only
   * its direct children.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutEdgeLightModes;

  @NonNull
  public final ConstraintLayout constraintLayoutLineColor;

  @NonNull
  public final ConstraintLayout constraintLayoutThemeSticker;

  @NonNull
  public final ConstraintLayout constraintOpacity;

  @NonNull
  public final ConstraintLayout constraintRoundCorner;

  @NonNull
  public final ConstraintLayout constraintSize;

  @NonNull
  public final ConstraintLayout constraintSpeed;

  /**
   * Guideline fields are ConstraintLayout helpers that draw nothing and only act as anchors.
   * Calling setGuidelinePercent or setGuidelineBegin on one moves the anchor, and every view
   * constrained to it shifts on the next layout pass.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final Guideline guidelineItemsLeft;

  @NonNull
  public final Guideline guidelineItemsRight;

  @NonNull
  public final Guideline guidelineItemsTop;

  @NonNull
  public final Guideline guidelineLeftIcon;

  /**
   * Numbered variants such as guidelineLeftIcon1 are separate views with separate IDs, not aliases
   * of the unnumbered ones. Moving one leaves the other in place.
   */
  @NonNull
  public final Guideline guidelineLeftIcon1;

  @NonNull
  public final Guideline guidelineLeftIconMode;

  @NonNull
  public final Guideline guidelineLeftIcons;

  @NonNull
  public final Guideline guidelineLeftRadioButton1;

  @NonNull
  public final Guideline guidelineLeftSticker;

  @NonNull
  public final Guideline guidelineRightIcon;

  @NonNull
  public final Guideline guidelineRightIcon1;

  @NonNull
  public final Guideline guidelineRightIconMode;

  @NonNull
  public final Guideline guidelineRightIcons;

  @NonNull
  public final Guideline guidelineRightRadioButton1;

  @NonNull
  public final Guideline guidelineRightSticker;

  @NonNull
  public final Guideline guidelineSeekBarLeft;

  @NonNull
  public final Guideline guidelineSeekBarLeft1;

  @NonNull
  public final Guideline guidelineSeekBarLeft2;

  @NonNull
  public final Guideline guidelineSeekBarLeft3;

  /**
   * There is no guidelineSeekBarLeft4 or guidelineSeekBarRight4 field; the suffixes go from 3 to
   * 5. Code that picks these guidelines by number cannot assume consecutive suffixes.
   */
  @NonNull
  public final Guideline guidelineSeekBarLeft5;

  @NonNull
  public final Guideline guidelineSeekBarRight;

  @NonNull
  public final Guideline guidelineSeekBarRight1;

  @NonNull
  public final Guideline guidelineSeekBarRight2;

  @NonNull
  public final Guideline guidelineSeekBarRight3;

  @NonNull
  public final Guideline guidelineSeekBarRight5;

  @NonNull
  public final Guideline guidelineSeekBarStickerLeft;

  @NonNull
  public final Guideline guidelineSeekBarStickerRight;

  @NonNull
  public final Guideline guidelineSwitcherLeft;

  @NonNull
  public final Guideline guidelineSwitcherLeft1;

  @NonNull
  public final Guideline guidelineSwitcherRight;

  @NonNull
  public final Guideline guidelineSwitcherRightMode;

  /**
   * Like every guideline here, it must exist under this exact ID. A Guideline with a different ID
   * does not satisfy bind.
   */
  @NonNull
  public final Guideline guidelineTop;

  /**
   * The holder* fields are ConstraintLayout containers of the same type as the constraint* fields.
   * bind looks them up right after the last guideline, keeping the same order as the constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout holderContactLights;

  @NonNull
  public final ConstraintLayout holderCustomize;

  @NonNull
  public final ConstraintLayout holderModes;

  /**
   * The imgView* fields below are mostly ImageViews. imgViewLight is the one whose declared type
   * differs, so check each field's type before calling image methods on it.
   */
  @NonNull
  public final ImageView imgViewChooseSticker;

  /**
   * A separate view from imgViewChooseSticker just above. The two names differ by a single word,
   * so confirm which ID a change is meant for.
   */
  @NonNull
  public final ImageView imgViewChosenSticker;

  /**
   * imgViewColorTwo, imgViewColorTwoButton and imgViewColorTwoButtonBorder are three distinct
   * ImageViews with three IDs. Changing the image or visibility of one does not affect the other
   * two.
   */
  @NonNull
  public final ImageView imgViewColorTwo;

  @NonNull
  public final ImageView imgViewColorTwoButton;

  @NonNull
  public final ImageView imgViewColorTwoButtonBorder;

  @NonNull
  public final ImageView imgViewContactLightsArrow;

  /**
   * The divider fields are ImageViews required like every other field. Removing a divider from the
   * layout makes bind throw unless its field, lookup and constructor argument are removed
   * together.
   */
  @NonNull
  public final ImageView imgViewCustomizeDivider;

  @NonNull
  public final ImageView imgViewDivider;

  @NonNull
  public final ImageView imgViewDivider1;

  @NonNull
  public final ImageView imgViewDivider2;

  @NonNull
  public final ImageView imgViewDividerEffectStyle;

  @NonNull
  public final ImageView imgViewDividerLineColor;

  @NonNull
  public final ImageView imgViewDividerOpacity;

  @NonNull
  public final ImageView imgViewDividerRoundCornerRadius;

  @NonNull
  public final ImageView imgViewDividerSilentMode;

  @NonNull
  public final ImageView imgViewDividerSize;

  @NonNull
  public final ImageView imgViewDividerSpeed;

  @NonNull
  public final ImageView imgViewDividerThemeStickerLabel;

  @NonNull
  public final ImageView imgViewDividerVibrateMode;

  @NonNull
  public final ImageView imgViewEnableEdgeLight;

  @NonNull
  public final ImageView imgViewEnableForApps;

  /**
   * Fields named Switch or Switcher are ImageViews, not CompoundButtons, so they hold no checked
   * state of their own. Any on/off value has to be kept by calling code and shown through the
   * image it sets.
   */
  @NonNull
  public final ImageView imgViewEnableForAppsSwitcher;

  @NonNull
  public final ImageView imgViewEnableForCalls;

  @NonNull
  public final ImageView imgViewEnableForCallsSwitch;

  @NonNull
  public final ImageView imgViewEnableForMessages;

  @NonNull
  public final ImageView imgViewEnableForMessagesSwitch;

  /**
   * Typed ConstraintLayout despite the imgView prefix, so it offers container methods and no
   * ImageView methods such as setImageResource. bind reads it into a ConstraintLayout-typed local,
   * so the element under this ID must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout imgViewLight;

  @NonNull
  public final ImageView imgViewMixColors;

  @NonNull
  public final ImageView imgViewNormalMode;

  @NonNull
  public final ImageView imgViewNormalModeSwitch;

  @NonNull
  public final ImageView imgViewOneColorButton;

  @NonNull
  public final ImageView imgViewOneColorIcon;

  @NonNull
  public final ImageView imgViewSilentMode;

  @NonNull
  public final ImageView imgViewTheme1Switch;

  @NonNull
  public final ImageView imgViewTheme2Switch;

  @NonNull
  public final ImageView imgViewThemeStickerSwitcher;

  @NonNull
  public final ImageView imgViewVibrateMode;

  /**
   * The SeekBar fields carry a numeric progress value. Nothing in this class sets their range,
   * initial progress or listeners; those come from the layout resource or from the code using the
   * binding.
   */
  @NonNull
  public final SeekBar opacitySlider;

  @NonNull
  public final SeekBar radiusSlider;

  @NonNull
  public final SeekBar sizeSlider;

  @NonNull
  public final SeekBar speedSlider;

  /**
   * The last of the SeekBar fields. Like the others, it only becomes usable once a listener or
   * value is set on it by the hosting code.
   */
  @NonNull
  public final SeekBar stickerFrequencySlider;

  /**
   * Typed AutofitTextView from the me.grantland.widget library rather than plain TextView.
   * txtViewFlashing, txtViewPulsating and txtViewRotating share this type, so the layout elements
   * under those four IDs must be that class or a subclass.
   */
  @NonNull
  public final AutofitTextView txtViewBlinking;

  @NonNull
  public final TextView txtViewChooseTheSticker;

  @NonNull
  public final TextView txtViewColorMix;

  @NonNull
  public final TextView txtViewColorTwo;

  @NonNull
  public final TextView txtViewCustomize;

  @NonNull
  public final TextView txtViewEffectStyle;

  @NonNull
  public final TextView txtViewEnableForApps;

  @NonNull
  public final TextView txtViewEnableForCalls;

  @NonNull
  public final TextView txtViewEnableForMessages;

  @NonNull
  public final AutofitTextView txtViewFlashing;

  @NonNull
  public final TextView txtViewLineColor;

  @NonNull
  public final TextView txtViewNormalMode;

  @NonNull
  public final TextView txtViewOneColor;

  @NonNull
  public final TextView txtViewOpacity;

  @NonNull
  public final AutofitTextView txtViewPulsating;

  @NonNull
  public final AutofitTextView txtViewRotating;

  @NonNull
  public final TextView txtViewRoundCornerRadius;

  @NonNull
  public final TextView txtViewSize;

  @NonNull
  public final TextView txtViewSpeed;

  /**
   * txtViewTheme1 and txtViewTheme2 are plain TextViews. Their names pair them with
   * imgViewTheme1Switch and imgViewTheme2Switch, but nothing in this class links them.
   */
  @NonNull
  public final TextView txtViewTheme1;

  @NonNull
  public final TextView txtViewTheme2;

  @NonNull
  public final TextView txtViewThemeStickerLabel;

  /**
   * Private so that only bind can create an instance, which means each argument has already passed
   * its null check. The parameter order must match the argument list in bind exactly. Many
   * neighbouring parameters share a type, so swapping two of them would still compile and silently
   * bind the wrong views.
   */
  private FragmentEdgeLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adFrame, @NonNull TextView chooseTheSticker,
      @NonNull ConstraintLayout constraintEffectStyle,
      @NonNull ConstraintLayout constraintLayoutEdgeLightModes,
      @NonNull ConstraintLayout constraintLayoutLineColor,
      @NonNull ConstraintLayout constraintLayoutThemeSticker,
      @NonNull ConstraintLayout constraintOpacity, @NonNull ConstraintLayout constraintRoundCorner,
      @NonNull ConstraintLayout constraintSize, @NonNull ConstraintLayout constraintSpeed,
      @NonNull Guideline guideline25, @NonNull Guideline guideline50, @NonNull Guideline guideline75,
      @NonNull Guideline guidelineItemsLeft, @NonNull Guideline guidelineItemsRight,
      @NonNull Guideline guidelineItemsTop, @NonNull Guideline guidelineLeftIcon,
      @NonNull Guideline guidelineLeftIcon1, @NonNull Guideline guidelineLeftIconMode,
      @NonNull Guideline guidelineLeftIcons, @NonNull Guideline guidelineLeftRadioButton1,
      @NonNull Guideline guidelineLeftSticker, @NonNull Guideline guidelineRightIcon,
      @NonNull Guideline guidelineRightIcon1, @NonNull Guideline guidelineRightIconMode,
      @NonNull Guideline guidelineRightIcons, @NonNull Guideline guidelineRightRadioButton1,
      @NonNull Guideline guidelineRightSticker, @NonNull Guideline guidelineSeekBarLeft,
      @NonNull Guideline guidelineSeekBarLeft1, @NonNull Guideline guidelineSeekBarLeft2,
      @NonNull Guideline guidelineSeekBarLeft3, @NonNull Guideline guidelineSeekBarLeft5,
      @NonNull Guideline guidelineSeekBarRight, @NonNull Guideline guidelineSeekBarRight1,
      @NonNull Guideline guidelineSeekBarRight2, @NonNull Guideline guidelineSeekBarRight3,
      @NonNull Guideline guidelineSeekBarRight5, @NonNull Guideline guidelineSeekBarStickerLeft,
      @NonNull Guideline guidelineSeekBarStickerRight, @NonNull Guideline guidelineSwitcherLeft,
      @NonNull Guideline guidelineSwitcherLeft1, @NonNull Guideline guidelineSwitcherRight,
      @NonNull Guideline guidelineSwitcherRightMode, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout holderContactLights, @NonNull ConstraintLayout holderCustomize,
      @NonNull ConstraintLayout holderModes, @NonNull ImageView imgViewChooseSticker,
      @NonNull ImageView imgViewChosenSticker, @NonNull ImageView imgViewColorTwo,
      @NonNull ImageView imgViewColorTwoButton, @NonNull ImageView imgViewColorTwoButtonBorder,
      @NonNull ImageView imgViewContactLightsArrow, @NonNull ImageView imgViewCustomizeDivider,
      @NonNull ImageView imgViewDivider, @NonNull ImageView imgViewDivider1,
      @NonNull ImageView imgViewDivider2, @NonNull ImageView imgViewDividerEffectStyle,
      @NonNull ImageView imgViewDividerLineColor, @NonNull ImageView imgViewDividerOpacity,
      @NonNull ImageView imgViewDividerRoundCornerRadius,
      @NonNull ImageView imgViewDividerSilentMode, @NonNull ImageView imgViewDividerSize,
      @NonNull ImageView imgViewDividerSpeed, @NonNull ImageView imgViewDividerThemeStickerLabel,
      @NonNull ImageView imgViewDividerVibrateMode, @NonNull ImageView imgViewEnableEdgeLight,
      @NonNull ImageView imgViewEnableForApps, @NonNull ImageView imgViewEnableForAppsSwitcher,
      @NonNull ImageView imgViewEnableForCalls, @NonNull ImageView imgViewEnableForCallsSwitch,
      @NonNull ImageView imgViewEnableForMessages,
      @NonNull ImageView imgViewEnableForMessagesSwitch, @NonNull ConstraintLayout imgViewLight,
      @NonNull ImageView imgViewMixColors, @NonNull ImageView imgViewNormalMode,
      @NonNull ImageView imgViewNormalModeSwitch, @NonNull ImageView imgViewOneColorButton,
      @NonNull ImageView imgViewOneColorIcon, @NonNull ImageView imgViewSilentMode,
      @NonNull ImageView imgViewTheme1Switch, @NonNull ImageView imgViewTheme2Switch,
      @NonNull ImageView imgViewThemeStickerSwitcher, @NonNull ImageView imgViewVibrateMode,
      @NonNull SeekBar opacitySlider, @NonNull SeekBar radiusSlider, @NonNull SeekBar sizeSlider,
      @NonNull SeekBar speedSlider, @NonNull SeekBar stickerFrequencySlider,
      @NonNull AutofitTextView txtViewBlinking, @NonNull TextView txtViewChooseTheSticker,
      @NonNull TextView txtViewColorMix, @NonNull TextView txtViewColorTwo,
      @NonNull TextView txtViewCustomize, @NonNull TextView txtViewEffectStyle,
      @NonNull TextView txtViewEnableForApps, @NonNull TextView txtViewEnableForCalls,
      @NonNull TextView txtViewEnableForMessages, @NonNull AutofitTextView txtViewFlashing,
      @NonNull TextView txtViewLineColor, @NonNull TextView txtViewNormalMode,
      @NonNull TextView txtViewOneColor, @NonNull TextView txtViewOpacity,
      @NonNull AutofitTextView txtViewPulsating, @NonNull AutofitTextView txtViewRotating,
      @NonNull TextView txtViewRoundCornerRadius, @NonNull TextView txtViewSize,
      @NonNull TextView txtViewSpeed, @NonNull TextView txtViewTheme1,
      @NonNull TextView txtViewTheme2, @NonNull TextView txtViewThemeStickerLabel) {
    // Plain field stores with no validation. The null checks that back the @NonNull annotations
    // already ran in bind before this constructor is reached.
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.chooseTheSticker = chooseTheSticker;
    this.constraintEffectStyle = constraintEffectStyle;
    this.constraintLayoutEdgeLightModes = constraintLayoutEdgeLightModes;
    this.constraintLayoutLineColor = constraintLayoutLineColor;
    this.constraintLayoutThemeSticker = constraintLayoutThemeSticker;
    this.constraintOpacity = constraintOpacity;
    this.constraintRoundCorner = constraintRoundCorner;
    this.constraintSize = constraintSize;
    this.constraintSpeed = constraintSpeed;
    // Each assignment stores a reference to the view inside the tree, not a copy. The binding and
    // the displayed hierarchy share the same objects.
    this.guideline25 = guideline25;
    this.guideline50 = guideline50;
    this.guideline75 = guideline75;
    this.guidelineItemsLeft = guidelineItemsLeft;
    this.guidelineItemsRight = guidelineItemsRight;
    this.guidelineItemsTop = guidelineItemsTop;
    this.guidelineLeftIcon = guidelineLeftIcon;
    this.guidelineLeftIcon1 = guidelineLeftIcon1;
    this.guidelineLeftIconMode = guidelineLeftIconMode;
    this.guidelineLeftIcons = guidelineLeftIcons;
    this.guidelineLeftRadioButton1 = guidelineLeftRadioButton1;
    this.guidelineLeftSticker = guidelineLeftSticker;
    this.guidelineRightIcon = guidelineRightIcon;
    this.guidelineRightIcon1 = guidelineRightIcon1;
    this.guidelineRightIconMode = guidelineRightIconMode;
    this.guidelineRightIcons = guidelineRightIcons;
    this.guidelineRightRadioButton1 = guidelineRightRadioButton1;
    this.guidelineRightSticker = guidelineRightSticker;
    this.guidelineSeekBarLeft = guidelineSeekBarLeft;
    this.guidelineSeekBarLeft1 = guidelineSeekBarLeft1;
    this.guidelineSeekBarLeft2 = guidelineSeekBarLeft2;
    this.guidelineSeekBarLeft3 = guidelineSeekBarLeft3;
    this.guidelineSeekBarLeft5 = guidelineSeekBarLeft5;
    this.guidelineSeekBarRight = guidelineSeekBarRight;
    this.guidelineSeekBarRight1 = guidelineSeekBarRight1;
    this.guidelineSeekBarRight2 = guidelineSeekBarRight2;
    this.guidelineSeekBarRight3 = guidelineSeekBarRight3;
    this.guidelineSeekBarRight5 = guidelineSeekBarRight5;
    this.guidelineSeekBarStickerLeft = guidelineSeekBarStickerLeft;
    this.guidelineSeekBarStickerRight = guidelineSeekBarStickerRight;
    this.guidelineSwitcherLeft = guidelineSwitcherLeft;
    this.guidelineSwitcherLeft1 = guidelineSwitcherLeft1;
    this.guidelineSwitcherRight = guidelineSwitcherRight;
    this.guidelineSwitcherRightMode = guidelineSwitcherRightMode;
    this.guidelineTop = guidelineTop;
    this.holderContactLights = holderContactLights;
    this.holderCustomize = holderCustomize;
    this.holderModes = holderModes;
    this.imgViewChooseSticker = imgViewChooseSticker;
    this.imgViewChosenSticker = imgViewChosenSticker;
    this.imgViewColorTwo = imgViewColorTwo;
    this.imgViewColorTwoButton = imgViewColorTwoButton;
    this.imgViewColorTwoButtonBorder = imgViewColorTwoButtonBorder;
    this.imgViewContactLightsArrow = imgViewContactLightsArrow;
    this.imgViewCustomizeDivider = imgViewCustomizeDivider;
    this.imgViewDivider = imgViewDivider;
    this.imgViewDivider1 = imgViewDivider1;
    this.imgViewDivider2 = imgViewDivider2;
    this.imgViewDividerEffectStyle = imgViewDividerEffectStyle;
    this.imgViewDividerLineColor = imgViewDividerLineColor;
    this.imgViewDividerOpacity = imgViewDividerOpacity;
    this.imgViewDividerRoundCornerRadius = imgViewDividerRoundCornerRadius;
    this.imgViewDividerSilentMode = imgViewDividerSilentMode;
    this.imgViewDividerSize = imgViewDividerSize;
    this.imgViewDividerSpeed = imgViewDividerSpeed;
    this.imgViewDividerThemeStickerLabel = imgViewDividerThemeStickerLabel;
    this.imgViewDividerVibrateMode = imgViewDividerVibrateMode;
    this.imgViewEnableEdgeLight = imgViewEnableEdgeLight;
    this.imgViewEnableForApps = imgViewEnableForApps;
    this.imgViewEnableForAppsSwitcher = imgViewEnableForAppsSwitcher;
    this.imgViewEnableForCalls = imgViewEnableForCalls;
    this.imgViewEnableForCallsSwitch = imgViewEnableForCallsSwitch;
    this.imgViewEnableForMessages = imgViewEnableForMessages;
    this.imgViewEnableForMessagesSwitch = imgViewEnableForMessagesSwitch;
    // Stores the ConstraintLayout found under the imgViewLight ID. The field's type matches the
    // local it came from, so no cast happens here.
    this.imgViewLight = imgViewLight;
    this.imgViewMixColors = imgViewMixColors;
    this.imgViewNormalMode = imgViewNormalMode;
    this.imgViewNormalModeSwitch = imgViewNormalModeSwitch;
    this.imgViewOneColorButton = imgViewOneColorButton;
    this.imgViewOneColorIcon = imgViewOneColorIcon;
    this.imgViewSilentMode = imgViewSilentMode;
    this.imgViewTheme1Switch = imgViewTheme1Switch;
    this.imgViewTheme2Switch = imgViewTheme2Switch;
    this.imgViewThemeStickerSwitcher = imgViewThemeStickerSwitcher;
    this.imgViewVibrateMode = imgViewVibrateMode;
    // The sliders are stored like every other view. Listeners are attached afterwards through
    // these fields by the code that holds the binding.
    this.opacitySlider = opacitySlider;
    this.radiusSlider = radiusSlider;
    this.sizeSlider = sizeSlider;
    this.speedSlider = speedSlider;
    this.stickerFrequencySlider = stickerFrequencySlider;
    this.txtViewBlinking = txtViewBlinking;
    this.txtViewChooseTheSticker = txtViewChooseTheSticker;
    this.txtViewColorMix = txtViewColorMix;
    this.txtViewColorTwo = txtViewColorTwo;
    this.txtViewCustomize = txtViewCustomize;
    this.txtViewEffectStyle = txtViewEffectStyle;
    this.txtViewEnableForApps = txtViewEnableForApps;
    this.txtViewEnableForCalls = txtViewEnableForCalls;
    this.txtViewEnableForMessages = txtViewEnableForMessages;
    this.txtViewFlashing = txtViewFlashing;
    this.txtViewLineColor = txtViewLineColor;
    this.txtViewNormalMode = txtViewNormalMode;
    this.txtViewOneColor = txtViewOneColor;
    this.txtViewOpacity = txtViewOpacity;
    this.txtViewPulsating = txtViewPulsating;
    this.txtViewRotating = txtViewRotating;
    this.txtViewRoundCornerRadius = txtViewRoundCornerRadius;
    this.txtViewSize = txtViewSize;
    this.txtViewSpeed = txtViewSpeed;
    this.txtViewTheme1 = txtViewTheme1;
    this.txtViewTheme2 = txtViewTheme2;
    // The last store. After this every field is set, and none of them can be reassigned because
    // all are final.
    this.txtViewThemeStickerLabel = txtViewThemeStickerLabel;
  }

  /**
   * Returns the root stored at construction, narrowed from the interface's View return type to
   * ConstraintLayout so callers need no cast. Repeated calls return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. Because no parent is given, the inflater creates no
   * LayoutParams for the root, so its layout_width and layout_height attributes do not take effect
   * until the caller adds it to a container with params of its own.
   */
  @NonNull
  public static FragmentEdgeLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The attach branch in the
    // three-argument form therefore never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentEdgeLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, whatever attachToParent says, makes LayoutInflater return the layout's
    // own root rather than parent, and bind needs that root as its starting point. When parent is
    // non-null it still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_edge_light, parent, false);
    // The view is attached by hand so that the binding still wraps the layout root and not parent.
    // Adding happens before bind, so if bind then throws, root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A NullPointerException or ClassCastException from bind passes out of inflate unchanged. No
    // partially built binding is returned.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the listed IDs, for example one inflated elsewhere.
   * Lookups run in field order and the first absent ID aborts the rest, so only one missing ID is
   * reported per call even if several are absent. The root's type is checked only by the cast at
   * the end.
   */
  @NonNull
  public static FragmentEdgeLightBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit. break missingId skips the
    // return and lands on the error code after the block, with id still holding the ID that
    // failed. On success the block returns, so the code after it runs only on failure.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself. An ID placed on the root element would therefore not be found here.
      id = R.id.adFrame;
      // The generic return type is inferred from the local's declared type. If the view under this
      // ID is of another class, the implicit cast throws ClassCastException at this line instead
      // of yielding null, so a type mismatch never reaches the missingId path.
      RelativeLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      // Only null, meaning the ID is absent from the subtree, takes the failure path. A present
      // view of any visibility passes.
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.chooseTheSticker;
      TextView chooseTheSticker = ViewBindings.findChildViewById(rootView, id);
      if (chooseTheSticker == null) {
        break missingId;
      }

      id = R.id.constraintEffectStyle;
      ConstraintLayout constraintEffectStyle = ViewBindings.findChildViewById(rootView, id);
      if (constraintEffectStyle == null) {
        break missingId;
      }

      id = R.id.constraintLayoutEdgeLightModes;
      ConstraintLayout constraintLayoutEdgeLightModes = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEdgeLightModes == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLineColor;
      ConstraintLayout constraintLayoutLineColor = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLineColor == null) {
        break missingId;
      }

      id = R.id.constraintLayoutThemeSticker;
      ConstraintLayout constraintLayoutThemeSticker = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutThemeSticker == null) {
        break missingId;
      }

      id = R.id.constraintOpacity;
      ConstraintLayout constraintOpacity = ViewBindings.findChildViewById(rootView, id);
      if (constraintOpacity == null) {
        break missingId;
      }

      id = R.id.constraintRoundCorner;
      ConstraintLayout constraintRoundCorner = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoundCorner == null) {
        break missingId;
      }

      id = R.id.constraintSize;
      ConstraintLayout constraintSize = ViewBindings.findChildViewById(rootView, id);
      if (constraintSize == null) {
        break missingId;
      }

      id = R.id.constraintSpeed;
      ConstraintLayout constraintSpeed = ViewBindings.findChildViewById(rootView, id);
      if (constraintSpeed == null) {
        break missingId;
      }

      // Guidelines are looked up like visible views. A Guideline in the layout without this exact
      // ID fails the bind the same way as any other missing child.
      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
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

      id = R.id.guidelineLeftIcon1;
      Guideline guidelineLeftIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftIcon1 == null) {
        break missingId;
      }

      id = R.id.guidelineLeftIconMode;
      Guideline guidelineLeftIconMode = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftIconMode == null) {
        break missingId;
      }

      id = R.id.guidelineLeftIcons;
      Guideline guidelineLeftIcons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftIcons == null) {
        break missingId;
      }

      id = R.id.guidelineLeftRadioButton1;
      Guideline guidelineLeftRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftRadioButton1 == null) {
        break missingId;
      }

      id = R.id.guidelineLeftSticker;
      Guideline guidelineLeftSticker = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftSticker == null) {
        break missingId;
      }

      id = R.id.guidelineRightIcon;
      Guideline guidelineRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightIcon == null) {
        break missingId;
      }

      id = R.id.guidelineRightIcon1;
      Guideline guidelineRightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightIcon1 == null) {
        break missingId;
      }

      id = R.id.guidelineRightIconMode;
      Guideline guidelineRightIconMode = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightIconMode == null) {
        break missingId;
      }

      id = R.id.guidelineRightIcons;
      Guideline guidelineRightIcons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightIcons == null) {
        break missingId;
      }

      id = R.id.guidelineRightRadioButton1;
      Guideline guidelineRightRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightRadioButton1 == null) {
        break missingId;
      }

      id = R.id.guidelineRightSticker;
      Guideline guidelineRightSticker = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightSticker == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarLeft;
      Guideline guidelineSeekBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarLeft == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarLeft1;
      Guideline guidelineSeekBarLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarLeft1 == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarLeft2;
      Guideline guidelineSeekBarLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarLeft2 == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarLeft3;
      Guideline guidelineSeekBarLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarLeft3 == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarLeft5;
      Guideline guidelineSeekBarLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarLeft5 == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarRight;
      Guideline guidelineSeekBarRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarRight == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarRight1;
      Guideline guidelineSeekBarRight1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarRight1 == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarRight2;
      Guideline guidelineSeekBarRight2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarRight2 == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarRight3;
      Guideline guidelineSeekBarRight3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarRight3 == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarRight5;
      Guideline guidelineSeekBarRight5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarRight5 == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarStickerLeft;
      Guideline guidelineSeekBarStickerLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarStickerLeft == null) {
        break missingId;
      }

      id = R.id.guidelineSeekBarStickerRight;
      Guideline guidelineSeekBarStickerRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeekBarStickerRight == null) {
        break missingId;
      }

      id = R.id.guidelineSwitcherLeft;
      Guideline guidelineSwitcherLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSwitcherLeft == null) {
        break missingId;
      }

      id = R.id.guidelineSwitcherLeft1;
      Guideline guidelineSwitcherLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSwitcherLeft1 == null) {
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

      // The holder containers are checked after all guidelines. A missing holder is reported only
      // if every guideline before it was found.
      id = R.id.holderContactLights;
      ConstraintLayout holderContactLights = ViewBindings.findChildViewById(rootView, id);
      if (holderContactLights == null) {
        break missingId;
      }

      id = R.id.holderCustomize;
      ConstraintLayout holderCustomize = ViewBindings.findChildViewById(rootView, id);
      if (holderCustomize == null) {
        break missingId;
      }

      id = R.id.holderModes;
      ConstraintLayout holderModes = ViewBindings.findChildViewById(rootView, id);
      if (holderModes == null) {
        break missingId;
      }

      id = R.id.imgViewChooseSticker;
      ImageView imgViewChooseSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgViewChooseSticker == null) {
        break missingId;
      }

      id = R.id.imgViewChosenSticker;
      ImageView imgViewChosenSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgViewChosenSticker == null) {
        break missingId;
      }

      id = R.id.imgViewColorTwo;
      ImageView imgViewColorTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewColorTwo == null) {
        break missingId;
      }

      id = R.id.imgViewColorTwoButton;
      ImageView imgViewColorTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (imgViewColorTwoButton == null) {
        break missingId;
      }

      id = R.id.imgViewColorTwoButtonBorder;
      ImageView imgViewColorTwoButtonBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgViewColorTwoButtonBorder == null) {
        break missingId;
      }

      id = R.id.imgViewContactLightsArrow;
      ImageView imgViewContactLightsArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgViewContactLightsArrow == null) {
        break missingId;
      }

      id = R.id.imgViewCustomizeDivider;
      ImageView imgViewCustomizeDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCustomizeDivider == null) {
        break missingId;
      }

      id = R.id.imgViewDivider;
      ImageView imgViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDivider == null) {
        break missingId;
      }

      id = R.id.imgViewDivider1;
      ImageView imgViewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDivider1 == null) {
        break missingId;
      }

      id = R.id.imgViewDivider2;
      ImageView imgViewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDivider2 == null) {
        break missingId;
      }

      id = R.id.imgViewDividerEffectStyle;
      ImageView imgViewDividerEffectStyle = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerEffectStyle == null) {
        break missingId;
      }

      id = R.id.imgViewDividerLineColor;
      ImageView imgViewDividerLineColor = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerLineColor == null) {
        break missingId;
      }

      id = R.id.imgViewDividerOpacity;
      ImageView imgViewDividerOpacity = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerOpacity == null) {
        break missingId;
      }

      id = R.id.imgViewDividerRoundCornerRadius;
      ImageView imgViewDividerRoundCornerRadius = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerRoundCornerRadius == null) {
        break missingId;
      }

      id = R.id.imgViewDividerSilentMode;
      ImageView imgViewDividerSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerSilentMode == null) {
        break missingId;
      }

      id = R.id.imgViewDividerSize;
      ImageView imgViewDividerSize = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerSize == null) {
        break missingId;
      }

      id = R.id.imgViewDividerSpeed;
      ImageView imgViewDividerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerSpeed == null) {
        break missingId;
      }

      id = R.id.imgViewDividerThemeStickerLabel;
      ImageView imgViewDividerThemeStickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerThemeStickerLabel == null) {
        break missingId;
      }

      id = R.id.imgViewDividerVibrateMode;
      ImageView imgViewDividerVibrateMode = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerVibrateMode == null) {
        break missingId;
      }

      id = R.id.imgViewEnableEdgeLight;
      ImageView imgViewEnableEdgeLight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEnableEdgeLight == null) {
        break missingId;
      }

      id = R.id.imgViewEnableForApps;
      ImageView imgViewEnableForApps = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEnableForApps == null) {
        break missingId;
      }

      id = R.id.imgViewEnableForAppsSwitcher;
      ImageView imgViewEnableForAppsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEnableForAppsSwitcher == null) {
        break missingId;
      }

      id = R.id.imgViewEnableForCalls;
      ImageView imgViewEnableForCalls = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEnableForCalls == null) {
        break missingId;
      }

      id = R.id.imgViewEnableForCallsSwitch;
      ImageView imgViewEnableForCallsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEnableForCallsSwitch == null) {
        break missingId;
      }

      id = R.id.imgViewEnableForMessages;
      ImageView imgViewEnableForMessages = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEnableForMessages == null) {
        break missingId;
      }

      id = R.id.imgViewEnableForMessagesSwitch;
      ImageView imgViewEnableForMessagesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEnableForMessagesSwitch == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout. An ImageView under this ID would raise ClassCastException
      // at this assignment rather than being reported as missing.
      id = R.id.imgViewLight;
      ConstraintLayout imgViewLight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLight == null) {
        break missingId;
      }

      id = R.id.imgViewMixColors;
      ImageView imgViewMixColors = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMixColors == null) {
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

      id = R.id.imgViewOneColorButton;
      ImageView imgViewOneColorButton = ViewBindings.findChildViewById(rootView, id);
      if (imgViewOneColorButton == null) {
        break missingId;
      }

      id = R.id.imgViewOneColorIcon;
      ImageView imgViewOneColorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewOneColorIcon == null) {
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

      id = R.id.imgViewThemeStickerSwitcher;
      ImageView imgViewThemeStickerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (imgViewThemeStickerSwitcher == null) {
        break missingId;
      }

      id = R.id.imgViewVibrateMode;
      ImageView imgViewVibrateMode = ViewBindings.findChildViewById(rootView, id);
      if (imgViewVibrateMode == null) {
        break missingId;
      }

      // The slider lookups start here. Each must resolve to a SeekBar or a subclass, or the
      // inferred cast fails.
      id = R.id.opacitySlider;
      SeekBar opacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (opacitySlider == null) {
        break missingId;
      }

      id = R.id.radiusSlider;
      SeekBar radiusSlider = ViewBindings.findChildViewById(rootView, id);
      if (radiusSlider == null) {
        break missingId;
      }

      id = R.id.sizeSlider;
      SeekBar sizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSlider == null) {
        break missingId;
      }

      id = R.id.speedSlider;
      SeekBar speedSlider = ViewBindings.findChildViewById(rootView, id);
      if (speedSlider == null) {
        break missingId;
      }

      id = R.id.stickerFrequencySlider;
      SeekBar stickerFrequencySlider = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrequencySlider == null) {
        break missingId;
      }

      // The local's type is AutofitTextView, so a plain TextView under this ID fails the inferred
      // cast with ClassCastException. The same holds for the Flashing, Pulsating and Rotating
      // lookups below.
      id = R.id.txtViewBlinking;
      AutofitTextView txtViewBlinking = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBlinking == null) {
        break missingId;
      }

      id = R.id.txtViewChooseTheSticker;
      TextView txtViewChooseTheSticker = ViewBindings.findChildViewById(rootView, id);
      if (txtViewChooseTheSticker == null) {
        break missingId;
      }

      id = R.id.txtViewColorMix;
      TextView txtViewColorMix = ViewBindings.findChildViewById(rootView, id);
      if (txtViewColorMix == null) {
        break missingId;
      }

      id = R.id.txtViewColorTwo;
      TextView txtViewColorTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewColorTwo == null) {
        break missingId;
      }

      id = R.id.txtViewCustomize;
      TextView txtViewCustomize = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCustomize == null) {
        break missingId;
      }

      id = R.id.txtViewEffectStyle;
      TextView txtViewEffectStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEffectStyle == null) {
        break missingId;
      }

      id = R.id.txtViewEnableForApps;
      TextView txtViewEnableForApps = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEnableForApps == null) {
        break missingId;
      }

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

      id = R.id.txtViewFlashing;
      AutofitTextView txtViewFlashing = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFlashing == null) {
        break missingId;
      }

      id = R.id.txtViewLineColor;
      TextView txtViewLineColor = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLineColor == null) {
        break missingId;
      }

      id = R.id.txtViewNormalMode;
      TextView txtViewNormalMode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNormalMode == null) {
        break missingId;
      }

      id = R.id.txtViewOneColor;
      TextView txtViewOneColor = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOneColor == null) {
        break missingId;
      }

      id = R.id.txtViewOpacity;
      TextView txtViewOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOpacity == null) {
        break missingId;
      }

      id = R.id.txtViewPulsating;
      AutofitTextView txtViewPulsating = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPulsating == null) {
        break missingId;
      }

      id = R.id.txtViewRotating;
      AutofitTextView txtViewRotating = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRotating == null) {
        break missingId;
      }

      id = R.id.txtViewRoundCornerRadius;
      TextView txtViewRoundCornerRadius = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRoundCornerRadius == null) {
        break missingId;
      }

      id = R.id.txtViewSize;
      TextView txtViewSize = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSize == null) {
        break missingId;
      }

      id = R.id.txtViewSpeed;
      TextView txtViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSpeed == null) {
        break missingId;
      }

      id = R.id.txtViewTheme1;
      TextView txtViewTheme1 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTheme1 == null) {
        break missingId;
      }

      id = R.id.txtViewTheme2;
      TextView txtViewTheme2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTheme2 == null) {
        break missingId;
      }

      // The last required lookup. Once it passes every local is non-null, so the constructor call
      // below cannot receive a null argument.
      id = R.id.txtViewThemeStickerLabel;
      TextView txtViewThemeStickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewThemeStickerLabel == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root's type, and it runs after all children
      // were found. A root that is not a ConstraintLayout therefore throws ClassCastException, not
      // the NullPointerException below. Arguments follow the constructor's parameter order one for
      // one.
      return new FragmentEdgeLightBinding((ConstraintLayout) rootView, adFrame, chooseTheSticker,
          constraintEffectStyle, constraintLayoutEdgeLightModes, constraintLayoutLineColor,
          constraintLayoutThemeSticker, constraintOpacity, constraintRoundCorner, constraintSize,
          constraintSpeed, guideline25, guideline50, guideline75, guidelineItemsLeft,
          guidelineItemsRight, guidelineItemsTop, guidelineLeftIcon, guidelineLeftIcon1,
          guidelineLeftIconMode, guidelineLeftIcons, guidelineLeftRadioButton1,
          guidelineLeftSticker, guidelineRightIcon, guidelineRightIcon1, guidelineRightIconMode,
          guidelineRightIcons, guidelineRightRadioButton1, guidelineRightSticker,
          guidelineSeekBarLeft, guidelineSeekBarLeft1, guidelineSeekBarLeft2, guidelineSeekBarLeft3,
          guidelineSeekBarLeft5, guidelineSeekBarRight, guidelineSeekBarRight1,
          guidelineSeekBarRight2, guidelineSeekBarRight3, guidelineSeekBarRight5,
          guidelineSeekBarStickerLeft, guidelineSeekBarStickerRight, guidelineSwitcherLeft,
          guidelineSwitcherLeft1, guidelineSwitcherRight, guidelineSwitcherRightMode,
          guidelineTop, holderContactLights, holderCustomize, holderModes, imgViewChooseSticker,
          imgViewChosenSticker, imgViewColorTwo, imgViewColorTwoButton,
          imgViewColorTwoButtonBorder, imgViewContactLightsArrow, imgViewCustomizeDivider,
          imgViewDivider, imgViewDivider1, imgViewDivider2, imgViewDividerEffectStyle,
          imgViewDividerLineColor, imgViewDividerOpacity, imgViewDividerRoundCornerRadius,
          imgViewDividerSilentMode, imgViewDividerSize, imgViewDividerSpeed,
          imgViewDividerThemeStickerLabel, imgViewDividerVibrateMode, imgViewEnableEdgeLight,
          imgViewEnableForApps, imgViewEnableForAppsSwitcher, imgViewEnableForCalls,
          imgViewEnableForCallsSwitch, imgViewEnableForMessages, imgViewEnableForMessagesSwitch,
          imgViewLight, imgViewMixColors, imgViewNormalMode, imgViewNormalModeSwitch,
          imgViewOneColorButton, imgViewOneColorIcon, imgViewSilentMode, imgViewTheme1Switch,
          imgViewTheme2Switch, imgViewThemeStickerSwitcher, imgViewVibrateMode, opacitySlider,
          radiusSlider, sizeSlider, speedSlider, stickerFrequencySlider, txtViewBlinking,
          txtViewChooseTheSticker, txtViewColorMix, txtViewColorTwo, txtViewCustomize,
          txtViewEffectStyle, txtViewEnableForApps, txtViewEnableForCalls,
          txtViewEnableForMessages, txtViewFlashing, txtViewLineColor, txtViewNormalMode,
          txtViewOneColor, txtViewOpacity, txtViewPulsating, txtViewRotating,
          txtViewRoundCornerRadius, txtViewSize, txtViewSpeed, txtViewTheme1, txtViewTheme2,
          txtViewThemeStickerLabel);
    }
    // Reached only through a break, so id holds the first required ID that was absent.
    // getResourceName turns the integer into the resource's full package:type/entry name; for a
    // missing adFrame, the message ends in id/adFrame rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never need a null check on the result of
    // bind or inflate. The fixed prefix plus the resource name makes the failing ID visible in the
    // stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
