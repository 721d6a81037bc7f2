/*
 * Verifies that the binder_tip layout holds a tipTextView and wraps its root ConstraintLayout. The
 * tip view is checked but not kept, so callers find it through rootView. inflate creates the
 * layout and hands it to bind, so both paths share the same check.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public BinderTipBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static BinderTipBinding bind(@NonNull View view) {
        // With a single required child no index variable is needed; the throw names tipTextView
        // directly, because that is the only lookup that can fail.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tipTextView)) != null) {
            // A root that is not a ConstraintLayout raises ClassCastException here.
            return new BinderTipBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tipTextView)));
    }

    @NonNull
    public static BinderTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params only; the view is attached through the z branch, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.binder_tip, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
