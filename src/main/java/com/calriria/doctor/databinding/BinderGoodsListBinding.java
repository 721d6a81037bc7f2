/*
 * Wraps the binder_goods_list layout, whose root is itself a RecyclerView. bind checks no
 * children, so the binding simply holds that root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calriria.doctor.R;

import java.util.Objects;

public final class BinderGoodsListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    public BinderGoodsListBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderGoodsListBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is "rootView",
        // before the cast.
        Objects.requireNonNull(rootView, "rootView");
        // If the inflated root is not a RecyclerView, this cast throws ClassCastException. That is
        // the only check bind performs.
        RecyclerView rvGoodsList = (RecyclerView) rootView;
        return new BinderGoodsListBinding(rvGoodsList);
    }
}
