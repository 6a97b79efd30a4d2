/*
 * Holds typed references to seven children of the native_ad_item_small layout under a
 * RelativeLayout root. The lookups match NativeAdItemBinding's, with nativeTitleContainer added as
 * a seventh, checked last. inflate produces the view tree and bind resolves the children in field
 * order, building the binding only when every one is found and otherwise throwing with the first
 * missing ID.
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
 * A view binding class for the native_ad_item_small.xml layout file.
 */
public final class NativeAdItemSmallBinding implements ViewBinding {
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

  /**
   * Unlike the other containers, this one is checked last in bind, so its absence is reported only
   * when the six earlier lookups have all succeeded.
   */
  @NonNull
  public final RelativeLayout nativeTitleContainer;

  private NativeAdItemSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mediaContainer, @NonNull RelativeLayout nativeAdLabelContainer,
      @NonNull AutofitTextView nativeCTA, @NonNull ConstraintLayout nativeContainer,
      @NonNull RelativeLayout nativeMustIncludeContainer, @NonNull AutofitTextView nativeTitle,
      @NonNull RelativeLayout nativeTitleContainer) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.nativeAdLabelContainer = nativeAdLabelContainer;
    this.nativeCTA = nativeCTA;
    this.nativeContainer = nativeContainer;
    this.nativeMustIncludeContainer = nativeMustIncludeContainer;
    this.nativeTitle = nativeTitle;
    this.nativeTitleContainer = nativeTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's root is what comes back; addView below does the
    // attaching and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, and any break jumps past the constructor call to the
    // exception code, so the thrown message always names the first child found missing.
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

      // For example, if the first six children exist but this one does not, id stays
      // R.id.nativeTitleContainer and the exception names that resource.
      id = R.id.nativeTitleContainer;
      RelativeLayout nativeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitleContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type whose lookups all
      // succeed throws ClassCastException here.
      return new NativeAdItemSmallBinding((RelativeLayout) rootView, mediaContainer,
          nativeAdLabelContainer, nativeCTA, nativeContainer, nativeMustIncludeContainer,
          nativeTitle, nativeTitleContainer);
    }
    // getResourceName converts the stored ID into its full resource name so the message says which
    // child the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
