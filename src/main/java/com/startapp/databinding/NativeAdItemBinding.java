/*
 * Holds typed references to six children of the native_ad_item layout under a RelativeLayout root:
 * four containers (one ConstraintLayout, three RelativeLayout) and two AutofitTextView text views.
 * inflate builds the tree and hands it to bind, which resolves each child by ID in field order. It
 * throws at the first absent child; otherwise it passes all six, with the root, to the private
 * constructor.
 */
package com.startapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.startapp.R;

import me.grantland.widget.AutofitTextView;

/**
 * A view binding class for the native_ad_item.xml layout file.
 */
public final class NativeAdItemBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot returns that type and bind casts its argument to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mediaContainer;

  @NonNull
  public final RelativeLayout nativeAdLabelContainer;

  @NonNull
  public final AutofitTextView nativeCTA;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final RelativeLayout nativeMustIncludeContainer;

  @NonNull
  public final AutofitTextView nativeTitle;

  private NativeAdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mediaContainer, @NonNull RelativeLayout nativeAdLabelContainer,
      @NonNull AutofitTextView nativeCTA, @NonNull ConstraintLayout nativeContainer,
      @NonNull RelativeLayout nativeMustIncludeContainer, @NonNull AutofitTextView nativeTitle) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.nativeAdLabelContainer = nativeAdLabelContainer;
    this.nativeCTA = nativeCTA;
    this.nativeContainer = nativeContainer;
    this.nativeMustIncludeContainer = nativeMustIncludeContainer;
    this.nativeTitle = nativeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so the layout's own root is returned; parent only supplies
    // layout params, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.native_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves the labeled block it holds the ID
    // of the first child not found, and later children are not looked up.
    missingId: {
      id = R.id.mediaContainer;
      RelativeLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdLabelContainer;
      RelativeLayout nativeAdLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLabelContainer == null) {
        break missingId;
      }

      id = R.id.nativeCTA;
      AutofitTextView nativeCTA = ViewBindings.findChildViewById(rootView, id);
      if (nativeCTA == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nativeMustIncludeContainer;
      RelativeLayout nativeMustIncludeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeMustIncludeContainer == null) {
        break missingId;
      }

      id = R.id.nativeTitle;
      AutofitTextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; a root that is not a RelativeLayout then
      // fails this cast with ClassCastException.
      return new NativeAdItemBinding((RelativeLayout) rootView, mediaContainer,
          nativeAdLabelContainer, nativeCTA, nativeContainer, nativeMustIncludeContainer,
          nativeTitle);
    }
    // The numeric ID is turned into its resource name for the message, so a missing nativeCTA
    // yields a message ending with the nativeCTA resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
