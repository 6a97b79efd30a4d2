/*
 * Binds the contact-lights screen layout, holding its ad banner, top guideline, contact list and
 * title text. inflate builds R.layout.activity_contact_lights and passes the root to bind, which
 * returns a binding only if all four views are found and otherwise throws an exception naming the
 * first missing ID.
 */
package com.startapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.startapp.R;

public final class ActivityContactLightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final AdView adView;

  public final Guideline guidelineTop;

  public final RecyclerView recyclerViewOfContacts;

  public final TextView txtViewContactLights;

  /**
   * Private, so every instance comes from bind with four non-null views and a root already cast to
   * ConstraintLayout.
   */
  private ActivityContactLightsBinding(@NonNull ConstraintLayout rootView, @NonNull
      AdView adView, @NonNull Guideline guidelineTop,
      @NonNull RecyclerView recyclerViewOfContacts, @NonNull TextView txtViewContactLights) {
    this.rootView = rootView;
    this.adView = adView;
    this.guidelineTop = guidelineTop;
    this.recyclerViewOfContacts = recyclerViewOfContacts;
    this.txtViewContactLights = txtViewContactLights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactLightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactLightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_contact_lights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactLightsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Checked first, so adView is the ID reported whenever it is missing, whatever else is also
      // absent.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewOfContacts;
      RecyclerView recyclerViewOfContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOfContacts == null) {
        break missingId;
      }

      id = R.id.txtViewContactLights;
      TextView txtViewContactLights = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContactLights == null) {
        break missingId;
      }

      return new ActivityContactLightsBinding((ConstraintLayout) rootView, adView, guidelineTop,
          recyclerViewOfContacts, txtViewContactLights);
    }
    // id still holds the last ID assigned before the break, which getResourceName turns into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
