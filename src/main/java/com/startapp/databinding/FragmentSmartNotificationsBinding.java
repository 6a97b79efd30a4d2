/*
 * Turns the fragment_smart_notifications layout into one object that holds a typed, final
 * reference to the root ConstraintLayout and to each of 30 child views, so callers reach views
 * without looking them up by id. Both inflate overloads end in bind, which looks up each id once
 * in a fixed order and hands the results to the private constructor. bind can also be called
 * directly on a view that was inflated elsewhere. If any id is absent, no object is built and bind
 * throws a NullPointerException naming that id. The object keeps no other state, and its fields
 * are set once and never change.
 */
package com.startapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.startapp.R;

public final class FragmentSmartNotificationsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the layout's root. It is private, so getRoot is the only way
   * to reach it, and it is never null because bind checks every child before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the descendant of the root whose id has the same name, looked up
   * once in bind. None is null, since bind throws before construction if any one is missing.
   */
  @NonNull
  public final RelativeLayout adFrame;

  @NonNull
  public final ConstraintLayout constraintLayoutSmartNotificationModes;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn, yet it is bound and required like
   * any visible child, so deleting one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineItemsLeft;

  @NonNull
  public final Guideline guidelineItemsRight;

  @NonNull
  public final Guideline guidelineItemsTop;

  @NonNull
  public final Guideline guidelineLeftIcons;

  @NonNull
  public final Guideline guidelineRightIcon;

  @NonNull
  public final Guideline guidelineRightIcons;

  @NonNull
  public final Guideline guidelineSwitcherLeft;

  @NonNull
  public final Guideline guidelineSwitcherRight;

  @NonNull
  public final Guideline guidelineSwitcherRightMode;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Both holders are bound as plain views. Their own children are not looked up through them,
   * because every lookup in bind starts at rootView and searches below it.
   */
  @NonNull
  public final ConstraintLayout holderNotifications;

  @NonNull
  public final ConstraintLayout holderThemes;

  @NonNull
  public final ImageView imgViewDivider2;

  @NonNull
  public final ImageView imgViewDividerSilentMode;

  @NonNull
  public final ImageView imgViewDividerVibrateMode;

  @NonNull
  public final ImageView imgViewEnableForAppsSwitcher;

  @NonNull
  public final ImageView imgViewEnableForCalls;

  @NonNull
  public final ImageView imgViewEnableForMessages;

  @NonNull
  public final ImageView imgViewEnableForMessagesSwitch;

  @NonNull
  public final ImageView imgViewSmartNotificationSwitcher;

  @NonNull
  public final ImageView imgViewTheme1Switch;

  @NonNull
  public final ImageView imgViewTheme2Switch;

  @NonNull
  public final ImageView imgViewTheme3Switch;

  @NonNull
  public final TextView txtViewEnableForCalls;

  @NonNull
  public final TextView txtViewEnableForMessages;

  @NonNull
  public final TextView txtViewTheme1;

  @NonNull
  public final TextView txtViewTheme2;

  @NonNull
  public final TextView txtViewTheme3;

  private FragmentSmartNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adFrame, @NonNull ConstraintLayout constraintLayoutSmartNotificationModes,
      @NonNull Guideline guidelineItemsLeft, @NonNull Guideline guidelineItemsRight,
      @NonNull Guideline guidelineItemsTop, @NonNull Guideline guidelineLeftIcons,
      @NonNull Guideline guidelineRightIcon, @NonNull Guideline guidelineRightIcons,
      @NonNull Guideline guidelineSwitcherLeft, @NonNull Guideline guidelineSwitcherRight,
      @NonNull Guideline guidelineSwitcherRightMode, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout holderNotifications, @NonNull ConstraintLayout holderThemes,
      @NonNull ImageView imgViewDivider2, @NonNull ImageView imgViewDividerSilentMode,
      @NonNull ImageView imgViewDividerVibrateMode, @NonNull ImageView imgViewEnableForAppsSwitcher,
      @NonNull ImageView imgViewEnableForCalls, @NonNull ImageView imgViewEnableForMessages,
      @NonNull ImageView imgViewEnableForMessagesSwitch,
      @NonNull ImageView imgViewSmartNotificationSwitcher,
      @NonNull ImageView imgViewTheme1Switch, @NonNull ImageView imgViewTheme2Switch,
      @NonNull ImageView imgViewTheme3Switch, @NonNull TextView txtViewEnableForCalls,
      @NonNull TextView txtViewEnableForMessages, @NonNull TextView txtViewTheme1,
      @NonNull TextView txtViewTheme2, @NonNull TextView txtViewTheme3) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.constraintLayoutSmartNotificationModes = constraintLayoutSmartNotificationModes;
    this.guidelineItemsLeft = guidelineItemsLeft;
    this.guidelineItemsRight = guidelineItemsRight;
    this.guidelineItemsTop = guidelineItemsTop;
    this.guidelineLeftIcons = guidelineLeftIcons;
    this.guidelineRightIcon = guidelineRightIcon;
    this.guidelineRightIcons = guidelineRightIcons;
    this.guidelineSwitcherLeft = guidelineSwitcherLeft;
    this.guidelineSwitcherRight = guidelineSwitcherRight;
    this.guidelineSwitcherRightMode = guidelineSwitcherRightMode;
    this.guidelineTop = guidelineTop;
    this.holderNotifications = holderNotifications;
    this.holderThemes = holderThemes;
    this.imgViewDivider2 = imgViewDivider2;
    this.imgViewDividerSilentMode = imgViewDividerSilentMode;
    this.imgViewDividerVibrateMode = imgViewDividerVibrateMode;
    this.imgViewEnableForAppsSwitcher = imgViewEnableForAppsSwitcher;
    this.imgViewEnableForCalls = imgViewEnableForCalls;
    this.imgViewEnableForMessages = imgViewEnableForMessages;
    this.imgViewEnableForMessagesSwitch = imgViewEnableForMessagesSwitch;
    this.imgViewSmartNotificationSwitcher = imgViewSmartNotificationSwitcher;
    this.imgViewTheme1Switch = imgViewTheme1Switch;
    this.imgViewTheme2Switch = imgViewTheme2Switch;
    this.imgViewTheme3Switch = imgViewTheme3Switch;
    this.txtViewEnableForCalls = txtViewEnableForCalls;
    this.txtViewEnableForMessages = txtViewEnableForMessages;
    this.txtViewTheme1 = txtViewTheme1;
    this.txtViewTheme2 = txtViewTheme2;
    this.txtViewTheme3 = txtViewTheme3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentSmartNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes from the XML give it no layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // is left false here and done by addView below, so the value returned is the inflated view
    // itself; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_smart_notifications, parent, false);
    // When this is true, parent must be non-null because addView is called on it. The view is
    // added before bind runs, so if bind throws, the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view. rootView must contain all 30 ids with views of the
   * declared types, and it must itself be a ConstraintLayout for the cast at the end.
   */
  @NonNull
  public static FragmentSmartNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Ids are checked in field order, and the first one missing stops the search. For example,
      // if adFrame is found but constraintLayoutSmartNotificationModes is not, id still holds
      // R.id.constraintLayoutSmartNotificationModes when the break runs, and the remaining ids are
      // never looked up.
      id = R.id.adFrame;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. Its generic result is cast to the declared type at assignment, so
      // a view of another class under this id throws ClassCastException here rather than giving
      // null.
      RelativeLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSmartNotificationModes;
      ConstraintLayout constraintLayoutSmartNotificationModes = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSmartNotificationModes == null) {
        break missingId;
      }

      // The ten guidelines that follow are looked up exactly like the visible views, so each must
      // exist under its own id.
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

      id = R.id.holderNotifications;
      ConstraintLayout holderNotifications = ViewBindings.findChildViewById(rootView, id);
      if (holderNotifications == null) {
        break missingId;
      }

      id = R.id.holderThemes;
      ConstraintLayout holderThemes = ViewBindings.findChildViewById(rootView, id);
      if (holderThemes == null) {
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

      id = R.id.imgViewDividerVibrateMode;
      ImageView imgViewDividerVibrateMode = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDividerVibrateMode == null) {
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

      id = R.id.imgViewSmartNotificationSwitcher;
      ImageView imgViewSmartNotificationSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSmartNotificationSwitcher == null) {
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

      id = R.id.imgViewTheme3Switch;
      ImageView imgViewTheme3Switch = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTheme3Switch == null) {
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

      // This is the last check, so reaching the return below means every local is non-null.
      id = R.id.txtViewTheme3;
      TextView txtViewTheme3 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTheme3 == null) {
        break missingId;
      }

      // This cast needs the root itself to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after all 30 lookups have passed.
      return new FragmentSmartNotificationsBinding((ConstraintLayout) rootView, adFrame,
          constraintLayoutSmartNotificationModes, guidelineItemsLeft, guidelineItemsRight,
          guidelineItemsTop, guidelineLeftIcons, guidelineRightIcon, guidelineRightIcons,
          guidelineSwitcherLeft, guidelineSwitcherRight, guidelineSwitcherRightMode,
          guidelineTop, holderNotifications, holderThemes, imgViewDivider2,
          imgViewDividerSilentMode, imgViewDividerVibrateMode, imgViewEnableForAppsSwitcher,
          imgViewEnableForCalls, imgViewEnableForMessages, imgViewEnableForMessagesSwitch,
          imgViewSmartNotificationSwitcher, imgViewTheme1Switch, imgViewTheme2Switch,
          imgViewTheme3Switch, txtViewEnableForCalls, txtViewEnableForMessages, txtViewTheme1,
          txtViewTheme2, txtViewTheme3);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into a readable name of the form package:id/entry, which ends in id/holderThemes when
    // that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. The message names the view,
    // for example ending in id/adFrame when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
