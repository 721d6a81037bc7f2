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

/**
 * Root-only binding for binder_goods. bind requires two ImageViews and two TextViews under the
 * root but keeps none of them.
 */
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
        // The root is cast first, so a wrong root type throws ClassCastException before any child
        // lookup.
        ConstraintLayout llContainer = (ConstraintLayout) rootView;
        // Lookups run image, text, text, image. id is updated before each, so the message names
        // the first absent view.
        int id = 2131297219;
        if ((ImageView) ViewBindings.findChildViewById(rootView, 2131297219) != null) {
            id = 2131297221;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131297221) != null) {
                id = 2131297222;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131297222) != null) {
                    id = 2131297223;
                    if ((ImageView) ViewBindings.findChildViewById(rootView, 2131297223) != null) {
                        return new BinderGoodsBinding(llContainer);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
