/*
 * Binds item_new_function_description, whose FrameLayout root must contain a TextView actionView
 * and an AppCompatImageView functionBg. bind checks actionView first, then functionBg, and wraps
 * the root only when both exist. Otherwise it throws a NullPointerException naming the view that
 * was missing.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ItemNewFunctionDescriptionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public ItemNewFunctionDescriptionBinding(@NonNull FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    @NonNull
    public static ItemNewFunctionDescriptionBinding bind(@NonNull View view) {
        // i is reassigned to functionBg before the second lookup, so a failure there reports
        // functionBg rather than actionView.
        int i = R.id.actionView;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.actionView)) != null) {
            i = R.id.functionBg;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.functionBg)) != null) {
                return new ItemNewFunctionDescriptionBinding((FrameLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemNewFunctionDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemNewFunctionDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, the inflated root is added as the last child of viewGroup, which must
        // then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_new_function_description, viewGroup, false);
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
