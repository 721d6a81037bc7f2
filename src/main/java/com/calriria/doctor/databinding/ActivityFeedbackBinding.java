/*
 * Wraps the activity_feedback layout, whose root is a FrameLayout. bind checks no child IDs, so
 * any FrameLayout root produces a binding.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calriria.doctor.R;

import java.util.Objects;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ActivityFeedbackBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout root; with attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast runs.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a FrameLayout throws ClassCastException here.
        return new ActivityFeedbackBinding((FrameLayout) rootView);
    }
}
