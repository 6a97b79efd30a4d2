/*
 * Gives typed access to the root ConstraintLayout of the item_app layout and to its five children,
 * among them a CircleImageView and an AutofitTextView from outside libraries. Both inflate
 * overloads finish in bind, which looks up each id once in field order and throws a
 * NullPointerException naming the first one missing. The private constructor only stores what bind
 * found.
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

import de.hdodenhof.circleimageview.CircleImageView;

import me.grantland.widget.AutofitTextView;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCheckLeft;

  @NonNull
  public final CircleImageView imgViewAppIcon;

  @NonNull
  public final ImageView imgViewItem;

  @NonNull
  public final ImageView imgViewSwitcher;

  @NonNull
  public final AutofitTextView txtViewItemName;

  private ItemAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCheckLeft, @NonNull CircleImageView imgViewAppIcon,
      @NonNull ImageView imgViewItem, @NonNull ImageView imgViewSwitcher,
      @NonNull AutofitTextView txtViewItemName) {
    this.rootView = rootView;
    this.guidelineCheckLeft = guidelineCheckLeft;
    this.imgViewAppIcon = imgViewAppIcon;
    this.imgViewItem = imgViewItem;
    this.imgViewSwitcher = imgViewSwitcher;
    this.txtViewItemName = txtViewItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true, and runs before bind, so a bind failure
    // leaves the view attached.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.guidelineCheckLeft;
      Guideline guidelineCheckLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCheckLeft == null) {
        break missingId;
      }

      id = R.id.imgViewAppIcon;
      // The view under this id must be a CircleImageView, and the one under txtViewItemName must
      // be an AutofitTextView. A plain ImageView or TextView there fails with ClassCastException
      // at assignment instead of giving null.
      CircleImageView imgViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAppIcon == null) {
        break missingId;
      }

      id = R.id.imgViewItem;
      ImageView imgViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imgViewItem == null) {
        break missingId;
      }

      id = R.id.imgViewSwitcher;
      ImageView imgViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSwitcher == null) {
        break missingId;
      }

      id = R.id.txtViewItemName;
      AutofitTextView txtViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewItemName == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout for this cast to succeed.
      return new ItemAppBinding((ConstraintLayout) rootView, guidelineCheckLeft, imgViewAppIcon,
          imgViewItem, imgViewSwitcher, txtViewItemName);
    }
    // id holds the first id not found. For example, it is R.id.imgViewSwitcher when the first
    // three lookups succeed, so the message ends in id/imgViewSwitcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
