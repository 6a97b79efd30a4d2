/*
 * Holds typed references to eleven children of the notification_item layout under a
 * ConstraintLayout root: a nested ConstraintLayout, seven Guideline views, one ImageView and two
 * AutofitTextView text views. The inflate overloads create the tree and pass it to bind, which
 * looks up each child by ID in a fixed order. bind constructs the binding only if all eleven are
 * found and otherwise throws, naming the first missing one.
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

import com.startapp.R;

import me.grantland.widget.AutofitTextView;

/**
 * A view binding class for the notification_item.xml layout file.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout separate from rootView; ViewBindings.findChildViewById searches
   * below the root rather than matching the root itself, so this ID must be on a descendant for
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutNotification;

  /**
   * This field and the next six are Guideline views, invisible ConstraintLayout helpers that mark
   * positions other children can be constrained to.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineIconRight;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTextRight;

  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgViewIcon;

  @NonNull
  public final AutofitTextView txtViewContent;

  @NonNull
  public final AutofitTextView txtViewTitle;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutNotification, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineIconRight, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTextRight,
      @NonNull Guideline guidelineTitleBottom, @NonNull Guideline guidelineTop,
      @NonNull ImageView imgViewIcon, @NonNull AutofitTextView txtViewContent,
      @NonNull AutofitTextView txtViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutNotification = constraintLayoutNotification;
    this.guidelineBottom = guidelineBottom;
    this.guidelineIconRight = guidelineIconRight;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTextRight = guidelineTextRight;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.guidelineTop = guidelineTop;
    this.imgViewIcon = imgViewIcon;
    this.txtViewContent = txtViewContent;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in the inflater call so the layout's own root comes back, with
    // parent only supplying layout params.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break out of this labeled block leaves id on the
    // first child that was not found and skips all lookups after it.
    missingId: {
      id = R.id.constraintLayoutNotification;
      ConstraintLayout constraintLayoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNotification == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineIconRight;
      Guideline guidelineIconRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconRight == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTextRight;
      Guideline guidelineTextRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextRight == null) {
        break missingId;
      }

      id = R.id.guidelineTitleBottom;
      Guideline guidelineTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitleBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imgViewIcon;
      ImageView imgViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon == null) {
        break missingId;
      }

      id = R.id.txtViewContent;
      AutofitTextView txtViewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContent == null) {
        break missingId;
      }

      // Checked last, so a missing txtViewTitle is reported only when the ten earlier lookups all
      // succeeded.
      id = R.id.txtViewTitle;
      AutofitTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type whose lookups all
      // succeed throws ClassCastException here instead of the NullPointerException below.
      return new NotificationItemBinding((ConstraintLayout) rootView, constraintLayoutNotification,
          guidelineBottom, guidelineIconRight, guidelineLeft, guidelineRight, guidelineTextRight,
          guidelineTitleBottom, guidelineTop, imgViewIcon, txtViewContent, txtViewTitle);
    }
    // The message carries the resource name of the stored ID; for example, if guidelineLeft is
    // absent, id is R.id.guidelineLeft and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
