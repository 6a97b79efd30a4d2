/*
 * Builds typed references to the two ImageView children of the item_sticker layout, so callers can
 * reach them without repeated lookups. The inflate overloads create the view tree and pass it to
 * bind, which finds each child by ID and either constructs the binding or throws. getRoot later
 * returns the ConstraintLayout root that bind was given.
 */
package com.startapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.startapp.R;

/**
 * A view binding class for the item_sticker.xml layout file.
 */
public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewSticker;

  @NonNull
  public final ImageView imgViewStickerHolder;

  private ItemStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewSticker, @NonNull ImageView imgViewStickerHolder) {
    this.rootView = rootView;
    this.imgViewSticker = imgViewSticker;
    this.imgViewStickerHolder = imgViewStickerHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout's own root rather than
    // parent; parent here only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so a break out of the labeled block
      // leaves id naming the first child that was not found.
      id = R.id.imgViewSticker;
      ImageView imgViewSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSticker == null) {
        break missingId;
      }

      id = R.id.imgViewStickerHolder;
      ImageView imgViewStickerHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgViewStickerHolder == null) {
        break missingId;
      }

      return new ItemStickerBinding((ConstraintLayout) rootView, imgViewSticker,
          imgViewStickerHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
