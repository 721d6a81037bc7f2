/*
 * Wraps the ConstraintLayout root of item_recommend_banner after bind confirms a
 * ShapeableImageView with ID imageView. The check matches ItemHomeBannerBinding's, and only the
 * layout inflated differs. inflate always ends in bind, so the returned binding has passed that
 * check.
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

public final class ItemRecommendBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ItemRecommendBannerBinding(@NonNull ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @NonNull
    public static ItemRecommendBannerBinding bind(@NonNull View view) {
        // findChildViewById searches the root's children and their descendants, not the root
        // itself, and the view it returns is used only for the null test.
        if (((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageView)) != null) {
            return new ItemRecommendBannerBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageView)));
    }

    @NonNull
    public static ItemRecommendBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRecommendBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false plus the later addView means the parent gains the root only when z is
        // true.
        View inflate = layoutInflater.inflate(R.layout.item_recommend_banner, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind still throws when imageView is absent, even if the root was just added to
        // viewGroup.
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
