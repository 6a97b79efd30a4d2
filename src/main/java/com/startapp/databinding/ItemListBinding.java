/*
 * Gives typed access to the root ConstraintLayout of the item_list layout and to its five
 * children: a guideline, two ImageViews, a CircleImageView and a plain TextView. Both inflate
 * overloads finish in bind, which looks each id up once in field order and throws a
 * NullPointerException naming the first one missing. The private constructor only stores what bind
 * found.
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

import com.startapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCheckLeft;

  @NonNull
  public final ImageView imgViewCheckMark;

  @NonNull
  public final CircleImageView imgViewIcon;

  @NonNull
  public final ImageView imgViewItem;

  @NonNull
  public final TextView txtViewItemName;

  private ItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCheckLeft, @NonNull ImageView imgViewCheckMark,
      @NonNull CircleImageView imgViewIcon, @NonNull ImageView imgViewItem,
      @NonNull TextView txtViewItemName) {
    this.rootView = rootView;
    this.guidelineCheckLeft = guidelineCheckLeft;
    this.imgViewCheckMark = imgViewCheckMark;
    this.imgViewIcon = imgViewIcon;
    this.imgViewItem = imgViewItem;
    this.txtViewItemName = txtViewItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the view afterwards, needs a
    // non-null parent when attachToParent is true, and runs before bind, so a bind failure leaves
    // the view attached.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.guidelineCheckLeft;
      Guideline guidelineCheckLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCheckLeft == null) {
        break missingId;
      }

      id = R.id.imgViewCheckMark;
      ImageView imgViewCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCheckMark == null) {
        break missingId;
      }

      id = R.id.imgViewIcon;
      // The lookup is cast to CircleImageView at assignment, so a plain ImageView under
      // imgViewIcon throws ClassCastException instead of giving null.
      CircleImageView imgViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon == null) {
        break missingId;
      }

      id = R.id.imgViewItem;
      ImageView imgViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imgViewItem == null) {
        break missingId;
      }

      id = R.id.txtViewItemName;
      TextView txtViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewItemName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root itself must be a ConstraintLayout
      // for the cast.
      return new ItemListBinding((ConstraintLayout) rootView, guidelineCheckLeft, imgViewCheckMark,
          imgViewIcon, imgViewItem, txtViewItemName);
    }
    // id holds the first id not found. For example, if only guidelineCheckLeft is found, it is
    // R.id.imgViewCheckMark and the message ends in id/imgViewCheckMark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
