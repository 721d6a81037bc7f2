/*
 * Wraps the ConstraintLayout root of item_home_banner after bind confirms that a
 * ShapeableImageView with ID imageView is present. inflate creates the tree, attaches it when
 * asked and always passes it through bind, so a returned binding never lacks that child.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calriria.doctor.R;

public final class ItemHomeBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ItemHomeBannerBinding(@NonNull ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @NonNull
    public static ItemHomeBannerBinding bind(@NonNull View view) {
        if (((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageView)) != null) {
            return new ItemHomeBannerBinding((ConstraintLayout) view);
        }
        // The ID is fixed, so the message always names imageView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageView)));
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here; passing viewGroup still lets the inflater give the root
        // layout params from that parent.
        View inflate = layoutInflater.inflate(R.layout.item_home_banner, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
