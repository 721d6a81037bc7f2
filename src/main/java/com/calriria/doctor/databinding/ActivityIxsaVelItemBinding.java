/*
 * Binds the activity_ixsa_vel_item layout to typed fields. inflate builds the tree and calls bind,
 * which checks seventeen IDs in a fixed order. It keeps eight of those views plus the root and
 * throws a NullPointerException naming the first absent ID. The other nine IDs are required only
 * to exist.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

public final class ActivityIxsaVelItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView fifthTextView;

    /**
     * Typed as plain View, so callers get no subclass methods, and bind accepts a view of any
     * class under this ID.
     */
    @NonNull
    public final View view;

    /**
     * Takes views that were already found; nothing here verifies that they are non-null or come
     * from one tree.
     */
    public ActivityIxsaVelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView,
            @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
            @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
            @NonNull TextView fifthTextView, @NonNull View view) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.fifthTextView = fifthTextView;
        this.view = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIxsaVelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIxsaVelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, the view bind
        // expects, and not parent.
        View root = inflater.inflate(R.layout.activity_ixsa_vel_item, parent, false);
        // A null parent with attachToParent true fails here at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIxsaVelItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives failures a single exit: any break skips the return and lands on
        // the throw after the block.
        missingId: {
            // Required view, checked for presence only
            id = R.id.id_a0234;
            // The cast names the expected class; a view of another class under this ID throws
            // ClassCastException rather than breaking out.
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.firstTextView;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.secondTextView;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.thirdTextView;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.fourthTextView;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.id_a03dd;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.firstImageView;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.id_a04fd;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.id_a0548;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.id_a05b2;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.id_a05b3;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.id_a05f5;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.id_a0619;
            // A presence check like the other id_ entries; if the view under this ID is not a
            // ShadowLayout, the cast throws ClassCastException.
            if ((ShadowLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.id_a086c;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.secondImageView;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.fifthTextView;
            TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = R.id.view;
            // Any View subclass satisfies this lookup, so only absence fails it.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups pass; the root must be a ConstraintLayout
            // for the cast to succeed.
            return new ActivityIxsaVelItemBinding((ConstraintLayout) rootView, firstTextView,
                    secondTextView, thirdTextView, fourthTextView, firstImageView, secondImageView,
                    fifthTextView, view);
        }
        // For example, with firstImageView absent, id holds R.id.firstImageView and the message
        // ends in id/firstImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
