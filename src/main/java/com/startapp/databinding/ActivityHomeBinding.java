/*
 * Binds the views of the home screen layout to typed, final fields so callers reach them without
 * looking up IDs again. Both inflate overloads inflate the layout and end in bind, and a caller
 * holding an already inflated root can call bind directly. bind looks up each required child by ID
 * in a fixed order and calls the private constructor only once every lookup has succeeded. The
 * first lookup that finds nothing stops the search and throws a NullPointerException naming that
 * ID. An instance holds nothing but these references, set once in the constructor.
 */
package com.startapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.startapp.R;

/**
 * Each public field refers to a view inside the tree returned by getRoot. None is reassigned after
 * construction, and none is null, because bind never builds an instance while a lookup has failed.
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adFrame;

    /**
     * The lookup in bind assigns its generic result to this type, so the layout's view with this
     * ID must be an AdView or a subclass; any other type fails with a ClassCastException in bind
     * rather than being reported as missing.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final ConstraintLayout clHolder;

    @NonNull
    public final ConstraintLayout footerHolder;

    /**
     * Guideline is a ConstraintLayout helper that other views constrain against and that is not
     * drawn; holding it here lets code read or move that position at run time.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guidelineAppNameBottom;

    @NonNull
    public final Guideline guidelineAppNameTop;

    @NonNull
    public final Guideline guidelineFooterBottom;

    @NonNull
    public final Guideline guidelineFooterLeft;

    @NonNull
    public final Guideline guidelineFooterRight;

    @NonNull
    public final Guideline guidelineFooterTop;

    /**
     * Despite its name this field is typed as a ConstraintLayout, so the view with this ID must be
     * a ConstraintLayout, and Guideline methods are not available on it.
     */
    @NonNull
    public final ConstraintLayout guidelineLeft;

    @NonNull
    public final Guideline guidelineLogoBottom;

    @NonNull
    public final Guideline guidelineLogoLeft;

    @NonNull
    public final Guideline guidelineLogoRight;

    @NonNull
    public final Guideline guidelineLogoTop;

    @NonNull
    public final Guideline guidelineMiddle;

    /**
     * Typed as a ConstraintLayout for the same reason as guidelineLeft.
     */
    @NonNull
    public final ConstraintLayout guidelineRight;

    @NonNull
    public final ImageView imgViewBackground;

    @NonNull
    public final ImageView imgViewFeedback;

    @NonNull
    public final ImageView imgViewLogo;

    @NonNull
    public final ImageView imgViewMoreApps;

    @NonNull
    public final ImageView imgViewPrivacyPolicy;

    @NonNull
    public final ImageView imgViewShareApp;

    @NonNull
    public final RelativeLayout rlFakeLoadingHolder;

    /**
     * The only Button bound from this layout; the image and text views below are plain ImageView
     * and TextView types.
     */
    @NonNull
    public final Button toggleServiceButton;

    @NonNull
    public final TextView txtViewFeedback;

    @NonNull
    public final TextView txtViewMoreApp;

    @NonNull
    public final TextView txtViewShareApp;

    /**
     * Matched by the last lookup in bind, so having this reference means every earlier lookup also
     * succeeded.
     */
    @NonNull
    public final TextView txtViewWithdrawConsent;

    /**
     * Private, so bind is the only way to build an instance, and that keeps the non-null guarantee
     * on every field. Parameters follow the field order; adding a view means adding a field, a
     * parameter, an assignment here and a lookup in bind together.
     */
    private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adFrame,
            @NonNull AdView adView, @NonNull ConstraintLayout clHolder,
            @NonNull ConstraintLayout footerHolder, @NonNull Guideline guideline1,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull Guideline guideline4, @NonNull Guideline guidelineAppNameBottom,
            @NonNull Guideline guidelineAppNameTop, @NonNull Guideline guidelineFooterBottom,
            @NonNull Guideline guidelineFooterLeft, @NonNull Guideline guidelineFooterRight,
            @NonNull Guideline guidelineFooterTop, @NonNull ConstraintLayout guidelineLeft,
            @NonNull Guideline guidelineLogoBottom, @NonNull Guideline guidelineLogoLeft,
            @NonNull Guideline guidelineLogoRight, @NonNull Guideline guidelineLogoTop,
            @NonNull Guideline guidelineMiddle, @NonNull ConstraintLayout guidelineRight,
            @NonNull ImageView imgViewBackground, @NonNull ImageView imgViewFeedback,
            @NonNull ImageView imgViewLogo, @NonNull ImageView imgViewMoreApps,
            @NonNull ImageView imgViewPrivacyPolicy, @NonNull ImageView imgViewShareApp,
            @NonNull RelativeLayout rlFakeLoadingHolder, @NonNull Button toggleServiceButton,
            @NonNull TextView txtViewFeedback, @NonNull TextView txtViewMoreApp,
            @NonNull TextView txtViewShareApp, @NonNull TextView txtViewWithdrawConsent) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.adView = adView;
        this.clHolder = clHolder;
        this.footerHolder = footerHolder;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guidelineAppNameBottom = guidelineAppNameBottom;
        this.guidelineAppNameTop = guidelineAppNameTop;
        this.guidelineFooterBottom = guidelineFooterBottom;
        this.guidelineFooterLeft = guidelineFooterLeft;
        this.guidelineFooterRight = guidelineFooterRight;
        this.guidelineFooterTop = guidelineFooterTop;
        this.guidelineLeft = guidelineLeft;
        this.guidelineLogoBottom = guidelineLogoBottom;
        this.guidelineLogoLeft = guidelineLogoLeft;
        this.guidelineLogoRight = guidelineLogoRight;
        this.guidelineLogoTop = guidelineLogoTop;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineRight = guidelineRight;
        this.imgViewBackground = imgViewBackground;
        this.imgViewFeedback = imgViewFeedback;
        this.imgViewLogo = imgViewLogo;
        this.imgViewMoreApps = imgViewMoreApps;
        this.imgViewPrivacyPolicy = imgViewPrivacyPolicy;
        this.imgViewShareApp = imgViewShareApp;
        this.rlFakeLoadingHolder = rlFakeLoadingHolder;
        this.toggleServiceButton = toggleServiceButton;
        this.txtViewFeedback = txtViewFeedback;
        this.txtViewMoreApp = txtViewMoreApp;
        this.txtViewShareApp = txtViewShareApp;
        this.txtViewWithdrawConsent = txtViewWithdrawConsent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrower than the View return type of the interface, so callers get the root as a
        // ConstraintLayout without a cast, for example when passing it to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's own layout attributes have no parent to turn them into
        // layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, so inflate returns the
        // layout's own root and not the parent; the parent, when given, still supplies layout
        // params for that root.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView, so a parent
        // must be passed whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so a missing view throws only after the parent
        // already holds the new tree.
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so that its ID can be reported.
        int id;
        // id is set before each lookup, so after a break it still holds the ID that failed and the
        // lookups after it are skipped. The order therefore decides what is reported: if both
        // adView and toggleServiceButton are absent, the message names adView.
        missingId: {
            id = R.id.adFrame;
            // findChildViewById returns null when no view with this ID is found under the root,
            // and that null is what sends control to the error path.
            RelativeLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.clHolder;
            ConstraintLayout clHolder = ViewBindings.findChildViewById(rootView, id);
            if (clHolder == null) {
                break missingId;
            }

            id = R.id.footerHolder;
            ConstraintLayout footerHolder = ViewBindings.findChildViewById(rootView, id);
            if (footerHolder == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guidelineAppNameBottom;
            Guideline guidelineAppNameBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineAppNameBottom == null) {
                break missingId;
            }

            id = R.id.guidelineAppNameTop;
            Guideline guidelineAppNameTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineAppNameTop == null) {
                break missingId;
            }

            id = R.id.guidelineFooterBottom;
            Guideline guidelineFooterBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineFooterBottom == null) {
                break missingId;
            }

            id = R.id.guidelineFooterLeft;
            Guideline guidelineFooterLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineFooterLeft == null) {
                break missingId;
            }

            id = R.id.guidelineFooterRight;
            Guideline guidelineFooterRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineFooterRight == null) {
                break missingId;
            }

            id = R.id.guidelineFooterTop;
            Guideline guidelineFooterTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineFooterTop == null) {
                break missingId;
            }

            // Looked up as a ConstraintLayout to match the field's type; a Guideline with this ID
            // would fail the cast here.
            id = R.id.guidelineLeft;
            ConstraintLayout guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineLogoBottom;
            Guideline guidelineLogoBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLogoBottom == null) {
                break missingId;
            }

            id = R.id.guidelineLogoLeft;
            Guideline guidelineLogoLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLogoLeft == null) {
                break missingId;
            }

            id = R.id.guidelineLogoRight;
            Guideline guidelineLogoRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLogoRight == null) {
                break missingId;
            }

            id = R.id.guidelineLogoTop;
            Guideline guidelineLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLogoTop == null) {
                break missingId;
            }

            id = R.id.guidelineMiddle;
            Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            ConstraintLayout guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.imgViewBackground;
            ImageView imgViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgViewBackground == null) {
                break missingId;
            }

            id = R.id.imgViewFeedback;
            ImageView imgViewFeedback = ViewBindings.findChildViewById(rootView, id);
            if (imgViewFeedback == null) {
                break missingId;
            }

            id = R.id.imgViewLogo;
            ImageView imgViewLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgViewLogo == null) {
                break missingId;
            }

            id = R.id.imgViewMoreApps;
            ImageView imgViewMoreApps = ViewBindings.findChildViewById(rootView, id);
            if (imgViewMoreApps == null) {
                break missingId;
            }

            id = R.id.imgViewPrivacyPolicy;
            ImageView imgViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (imgViewPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.imgViewShareApp;
            ImageView imgViewShareApp = ViewBindings.findChildViewById(rootView, id);
            if (imgViewShareApp == null) {
                break missingId;
            }

            id = R.id.rlFakeLoadingHolder;
            RelativeLayout rlFakeLoadingHolder = ViewBindings.findChildViewById(rootView, id);
            if (rlFakeLoadingHolder == null) {
                break missingId;
            }

            id = R.id.toggleServiceButton;
            Button toggleServiceButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleServiceButton == null) {
                break missingId;
            }

            id = R.id.txtViewFeedback;
            TextView txtViewFeedback = ViewBindings.findChildViewById(rootView, id);
            if (txtViewFeedback == null) {
                break missingId;
            }

            id = R.id.txtViewMoreApp;
            TextView txtViewMoreApp = ViewBindings.findChildViewById(rootView, id);
            if (txtViewMoreApp == null) {
                break missingId;
            }

            id = R.id.txtViewShareApp;
            TextView txtViewShareApp = ViewBindings.findChildViewById(rootView, id);
            if (txtViewShareApp == null) {
                break missingId;
            }

            id = R.id.txtViewWithdrawConsent;
            TextView txtViewWithdrawConsent = ViewBindings.findChildViewById(rootView, id);
            if (txtViewWithdrawConsent == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout; a layout whose root is another type
            // throws a ClassCastException here even after every child was found.
            return new ActivityHomeBinding((ConstraintLayout) rootView, adFrame, adView, clHolder,
                    footerHolder, guideline1, guideline2, guideline3, guideline4,
                    guidelineAppNameBottom, guidelineAppNameTop, guidelineFooterBottom,
                    guidelineFooterLeft, guidelineFooterRight, guidelineFooterTop, guidelineLeft,
                    guidelineLogoBottom, guidelineLogoLeft, guidelineLogoRight, guidelineLogoTop,
                    guidelineMiddle, guidelineRight, imgViewBackground, imgViewFeedback, imgViewLogo,
                    imgViewMoreApps, imgViewPrivacyPolicy, imgViewShareApp, rlFakeLoadingHolder,
                    toggleServiceButton, txtViewFeedback, txtViewMoreApp, txtViewShareApp,
                    txtViewWithdrawConsent);
        }
        // Reached only through a break, so id holds the first ID that was not found.
        // getResourceName turns it into the full name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers either get a complete binding or an
        // exception, never a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
