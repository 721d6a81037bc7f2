/*
 * Verifies that the binder_titler layout holds a titleTextView and wraps its root FrameLayout. It
 * checks the same child ID as BinderTitleBinding but expects a FrameLayout root, so each binding
 * must be used with its own layout. The child view is not stored.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderTitlerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public BinderTitlerBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static BinderTitlerBinding bind(@NonNull View view) {
        // titleTextView is the single required child, so the throw below names it without tracking
        // an index.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.titleTextView)) != null) {
            // The root must be a FrameLayout; a root that is a ConstraintLayout, as
            // BinderTitleBinding expects, raises ClassCastException here.
            return new BinderTitlerBinding((FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.titleTextView)));
    }

    @NonNull
    public static BinderTitlerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderTitlerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A non-null viewGroup provides the layout params; z true then adds the view to it, so z
        // true needs a parent.
        View inflate = layoutInflater.inflate(R.layout.binder_titler, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
