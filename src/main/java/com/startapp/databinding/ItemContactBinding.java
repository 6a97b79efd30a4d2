/*
 * Gives typed access to the root ConstraintLayout of the item_contact layout and to its four
 * children: a guideline, a border ImageView, a CircleImageView and an AutofitTextView. Both
 * inflate overloads finish in bind, which looks each id up once in field order and throws a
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

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView imgViewContactBorder;

  @NonNull
  public final CircleImageView imgViewContactImage;

  @NonNull
  public final AutofitTextView txtViewContactName;

  private ItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull ImageView imgViewContactBorder,
      @NonNull CircleImageView imgViewContactImage,
      @NonNull AutofitTextView txtViewContactName) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.imgViewContactBorder = imgViewContactBorder;
    this.imgViewContactImage = imgViewContactImage;
    this.txtViewContactName = txtViewContactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the view afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.imgViewContactBorder;
      ImageView imgViewContactBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgViewContactBorder == null) {
        break missingId;
      }

      id = R.id.imgViewContactImage;
      // The lookup is cast to CircleImageView at assignment, so a plain ImageView under this id
      // throws ClassCastException rather than failing the null check.
      CircleImageView imgViewContactImage = ViewBindings.findChildViewById(rootView, id);
      if (imgViewContactImage == null) {
        break missingId;
      }

      id = R.id.txtViewContactName;
      AutofitTextView txtViewContactName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContactName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root itself must be a ConstraintLayout
      // for the cast.
      return new ItemContactBinding((ConstraintLayout) rootView, guidelineBottom, imgViewContactBorder, imgViewContactImage, txtViewContactName);
    }
    // For example, if guidelineBottom is found but imgViewContactBorder is not, id still holds
    // R.id.imgViewContactBorder and the message ends in id/imgViewContactBorder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
