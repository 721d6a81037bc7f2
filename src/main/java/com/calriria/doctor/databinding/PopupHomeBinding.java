/*
 * Binds the popup_home layout: bind requires a closeView ImageView and an imageView
 * ShapeableImageView under the root, keeps neither, and stores only the root ConstraintLayout.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class PopupHomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public PopupHomeBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static PopupHomeBinding bind(@NonNull View view) {
        // i is updated before each lookup, so the exception names closeView if the first check
        // fails and imageView if the second does.
        int i = R.id.closeView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeView);
        if (imageView != null) {
            i = R.id.imageView;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageView);
            if (shapeableImageView != null) {
                // Neither child is stored; the binding exposes only the root, and a
                // non-ConstraintLayout root fails this cast.
                return new PopupHomeBinding((ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PopupHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if any, only supplies layout params here; with z true it must be non-null,
        // since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.popup_home, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
