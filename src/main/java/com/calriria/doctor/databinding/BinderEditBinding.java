/*
 * Wraps the binder_edit layout, but keeps only its ConstraintLayout root. bind confirms that an
 * image child and a text child exist in a set order and then discards them.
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

public final class BinderEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public BinderEditBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderEditBinding bind(@NonNull View rootView) {
        int id = R.id.actionView;
        // The found view is only tested for null, not stored, so callers reach it only through the
        // root.
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.actionView) != null) {
            // The cast happens between the two checks. A root of the wrong type fails with a
            // ClassCastException before titleView is checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.titleView;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.titleView) != null) {
                return new BinderEditBinding(constraintLayout);
            }
        }
        // The message names actionView or titleView, whichever lookup returned null first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
