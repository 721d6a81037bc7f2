/*
 * Wraps the binder_grid_image_layout layout: a FrameLayout root that must contain a
 * RoundedImageView child. bind checks for that child but stores only the root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calriria.doctor.R;

public final class BinderGridImageLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public BinderGridImageLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderGridImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderGridImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_grid_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderGridImageLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.imageView;
        // Only presence matters here. The image view is not kept, so callers must look it up again
        // from the root.
        if ((RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.imageView) != null) {
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new BinderGridImageLayoutBinding((FrameLayout) rootView);
        }
        // imageView is the only required child, so the message always names R.id.imageView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
