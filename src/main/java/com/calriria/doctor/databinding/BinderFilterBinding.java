/*
 * Wraps the binder_filter layout and keeps only the ConstraintLayout root. bind first checks that
 * an image child and a text child are present, so a layout missing either one fails at bind time
 * rather than later.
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

public final class BinderFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public BinderFilterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderFilterBinding bind(@NonNull View rootView) {
        int id = R.id.closeView;
        // closeView is checked first. If both views are absent, only closeView is reported.
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.closeView) != null) {
            id = R.id.filterName;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.filterName) != null) {
                // The two children are not kept, so callers must search for them again from the
                // root.
                return new BinderFilterBinding((ConstraintLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
