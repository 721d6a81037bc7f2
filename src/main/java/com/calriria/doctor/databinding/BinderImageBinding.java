/*
 * Binds the binder_image layout. bind checks that an image view with id imageView exists below the
 * root and keeps only the root ConstraintLayout; inflate builds the tree and calls bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class BinderImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
  
    public BinderImageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BinderImageBinding bind(@NonNull View rootView) {
        int id = R.id.imageView;
        // The found view is only tested for null; the binding does not keep it.
        ImageView ivItemPhoto = ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (ivItemPhoto != null) {
            // The cast comes after the check, so a missing imageView is reported before any wrong
            // root type.
            return new BinderImageBinding((ConstraintLayout) rootView);
        }
        // There is only one lookup, so the message always names imageView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_image, parent, false);
        if (attachToParent) {
            // Fails with NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
