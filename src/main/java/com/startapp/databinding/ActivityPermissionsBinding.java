/*
 * Binds the views of the permissions screen layout to typed, final fields, following the same flow
 * as the home screen binding. The inflate overloads inflate the layout and pass the root to bind,
 * which looks up each required child by ID in a fixed order. Only when every lookup succeeds does
 * bind call the private constructor; otherwise it throws a NullPointerException naming the first
 * ID not found. The instance keeps only these references, set once.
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

/**
 * Every public field is non-null and refers to a view inside the tree returned by getRoot.
 */
public final class ActivityPermissionsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every guideline in this binding is a real Guideline, so its position can be read or changed
     * through Guideline methods.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineButtonBottom;

    @NonNull
    public final Guideline guidelineButtonLeft;

    @NonNull
    public final Guideline guidelineButtonRight;

    @NonNull
    public final Guideline guidelineButtonTop;

    @NonNull
    public final Guideline guidelineDescriptionBottom;

    @NonNull
    public final Guideline guidelineDescriptionLeft;

    @NonNull
    public final Guideline guidelineDescriptionRight;

    @NonNull
    public final Guideline guidelineDescriptionTop;

    /**
     * This field is a Guideline, while the field with the same name in the home screen binding is
     * a ConstraintLayout, so code written against one cannot use the other's field the same way.
     */
    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineNameBottom;

    @NonNull
    public final Guideline guidelineNameLeft;

    @NonNull
    public final Guideline guidelineNameRight;

    @NonNull
    public final Guideline guidelineNameTop;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * Bound as an ImageView, so the view with this ID must be an ImageView or a subclass; any
     * click handling goes through plain View listener methods.
     */
    @NonNull
    public final ImageView imgViewButtonAllow;

    @NonNull
    public final ImageView imgViewPermissionIcon;

    @NonNull
    public final TextView txtViewPermissionDescription;

    /**
     * Matched by the last lookup in bind, so having it means all earlier lookups succeeded.
     */
    @NonNull
    public final TextView txtViewPermissionName;

    /**
     * Private, so instances come only from bind and never hold a null field. Parameter order must
     * match the argument list in bind, because most parameters share the Guideline type and a swap
     * would still compile.
     */
    private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineButtonBottom,
            @NonNull Guideline guidelineButtonLeft, @NonNull Guideline guidelineButtonRight,
            @NonNull Guideline guidelineButtonTop, @NonNull Guideline guidelineDescriptionBottom,
            @NonNull Guideline guidelineDescriptionLeft,
            @NonNull Guideline guidelineDescriptionRight,
            @NonNull Guideline guidelineDescriptionTop, @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineNameBottom, @NonNull Guideline guidelineNameLeft,
            @NonNull Guideline guidelineNameRight, @NonNull Guideline guidelineNameTop,
            @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
            @NonNull ImageView imgViewButtonAllow, @NonNull ImageView imgViewPermissionIcon,
            @NonNull TextView txtViewPermissionDescription, @NonNull TextView txtViewPermissionName) {
        // Adding a view here also needs a field, a constructor parameter and a lookup in bind.
        this.rootView = rootView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineButtonBottom = guidelineButtonBottom;
        this.guidelineButtonLeft = guidelineButtonLeft;
        this.guidelineButtonRight = guidelineButtonRight;
        this.guidelineButtonTop = guidelineButtonTop;
        this.guidelineDescriptionBottom = guidelineDescriptionBottom;
        this.guidelineDescriptionLeft = guidelineDescriptionLeft;
        this.guidelineDescriptionRight = guidelineDescriptionRight;
        this.guidelineDescriptionTop = guidelineDescriptionTop;
        this.guidelineLeft = guidelineLeft;
        this.guidelineNameBottom = guidelineNameBottom;
        this.guidelineNameLeft = guidelineNameLeft;
        this.guidelineNameRight = guidelineNameRight;
        this.guidelineNameTop = guidelineNameTop;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.imgViewButtonAllow = imgViewButtonAllow;
        this.imgViewPermissionIcon = imgViewPermissionIcon;
        this.txtViewPermissionDescription = txtViewPermissionDescription;
        this.txtViewPermissionName = txtViewPermissionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returned as a ConstraintLayout, narrower than the View in the interface.
        return rootView;
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have nothing to become layout params
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the result is this layout's root rather than
        // the parent; attaching, if asked for, happens below.
        View root = inflater.inflate(R.layout.activity_permissions, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a lookup failure leaves the root already added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so that its ID can be reported.
        int id;
        // id is set before each lookup, so on a break it names the view that was not found and
        // later lookups are skipped. With both guidelineTop and txtViewPermissionName absent, the
        // message names guidelineTop because it is looked up first.
        missingId: {
            id = R.id.guidelineBottom;
            // Returns null when no view with this ID is found under the root; a view of another
            // type throws a ClassCastException here instead of taking the error path.
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guidelineButtonBottom;
            Guideline guidelineButtonBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineButtonBottom == null) {
                break missingId;
            }

            id = R.id.guidelineButtonLeft;
            Guideline guidelineButtonLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineButtonLeft == null) {
                break missingId;
            }

            id = R.id.guidelineButtonRight;
            Guideline guidelineButtonRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineButtonRight == null) {
                break missingId;
            }

            id = R.id.guidelineButtonTop;
            Guideline guidelineButtonTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineButtonTop == null) {
                break missingId;
            }

            id = R.id.guidelineDescriptionBottom;
            Guideline guidelineDescriptionBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineDescriptionBottom == null) {
                break missingId;
            }

            id = R.id.guidelineDescriptionLeft;
            Guideline guidelineDescriptionLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineDescriptionLeft == null) {
                break missingId;
            }

            id = R.id.guidelineDescriptionRight;
            Guideline guidelineDescriptionRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineDescriptionRight == null) {
                break missingId;
            }

            id = R.id.guidelineDescriptionTop;
            Guideline guidelineDescriptionTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineDescriptionTop == null) {
                break missingId;
            }

            id = R.id.guidelineLeft;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineNameBottom;
            Guideline guidelineNameBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineNameBottom == null) {
                break missingId;
            }

            id = R.id.guidelineNameLeft;
            Guideline guidelineNameLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineNameLeft == null) {
                break missingId;
            }

            id = R.id.guidelineNameRight;
            Guideline guidelineNameRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineNameRight == null) {
                break missingId;
            }

            id = R.id.guidelineNameTop;
            Guideline guidelineNameTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineNameTop == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.imgViewButtonAllow;
            ImageView imgViewButtonAllow = ViewBindings.findChildViewById(rootView, id);
            if (imgViewButtonAllow == null) {
                break missingId;
            }

            id = R.id.imgViewPermissionIcon;
            ImageView imgViewPermissionIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgViewPermissionIcon == null) {
                break missingId;
            }

            id = R.id.txtViewPermissionDescription;
            TextView txtViewPermissionDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtViewPermissionDescription == null) {
                break missingId;
            }

            id = R.id.txtViewPermissionName;
            TextView txtViewPermissionName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewPermissionName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws a
            // ClassCastException even after all children were found.
            return new ActivityPermissionsBinding((ConstraintLayout) rootView, guidelineBottom,
                    guidelineButtonBottom, guidelineButtonLeft, guidelineButtonRight,
                    guidelineButtonTop, guidelineDescriptionBottom, guidelineDescriptionLeft,
                    guidelineDescriptionRight, guidelineDescriptionTop, guidelineLeft,
                    guidelineNameBottom, guidelineNameLeft, guidelineNameRight, guidelineNameTop,
                    guidelineRight, guidelineTop, imgViewButtonAllow, imgViewPermissionIcon,
                    txtViewPermissionDescription, txtViewPermissionName);
        }
        // Reached only through a break; getResourceName gives the full resource name of the ID
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller gets either a complete binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
