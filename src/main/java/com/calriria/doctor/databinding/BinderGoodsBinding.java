/*
 * Wraps the binder_goods layout and keeps only its ConstraintLayout root. bind checks four child
 * views in a fixed order: image, name, price and share. It keeps none of them, so callers must
 * find them again from the root.
 */
package com.calriria.doctor.databinding;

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

import com.calriria.doctor.R;

public final class BinderGoodsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public BinderGoodsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderGoodsBinding bind(@NonNull View rootView) {
        // The cast comes before any child check. A root of another type fails here with a
        // ClassCastException, whatever children it has.
        ConstraintLayout llContainer = (ConstraintLayout) rootView;
        int id = R.id.goodsImageView;
        // Each check sets id before the lookup. If the image and name views exist but the price
        // view is missing, the exception names R.id.goodsPriceView and the share view is never
        // looked up.
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.goodsImageView) != null) {
            id = R.id.goodsNameView;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.goodsNameView) != null) {
                id = R.id.goodsPriceView;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.goodsPriceView) != null) {
                    id = R.id.goodsShareView;
                    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.goodsShareView) != null) {
                        // All four children have been confirmed, but only the root is passed on.
                        return new BinderGoodsBinding(llContainer);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
