/*
 * Binds custom_tab. bind requires R.id.tvTitle and R.id.unreadView under the root ConstraintLayout
 * and keeps the latter as indicatorUnReadView. Creation follows the same path as the other
 * bindings here: inflate, attach when asked, then bind.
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

public final class CustomTabBinding implements ViewBinding {

    /**
     * The view found under R.id.unreadView; the title view is checked but not stored.
     */
    @NonNull
    public final View indicatorUnReadView;

    @NonNull
    public final ConstraintLayout rootView;

    public CustomTabBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view) {
        this.rootView = constraintLayout;
        this.indicatorUnReadView = view;
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View view) {
        // i moves with each check; if tvTitle is found but unreadView is not, i has become
        // R.id.unreadView and the message names it.
        int i = R.id.tvTitle;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle)) != null) {
            i = R.id.unreadView;
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.unreadView);
            if (findChildViewById != null) {
                // The cast assumes a ConstraintLayout root; another type fails with
                // ClassCastException.
                return new CustomTabBinding((ConstraintLayout) view, findChildViewById);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params; attaching happens below when z is true and then
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.custom_tab, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
