/*
 * Binds default_count_down_layout, checking that a TextView under R.id.timeView exists and keeping
 * only the root ConstraintLayout.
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

public final class DefaultCountDownLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only the root is stored; the time view is checked by bind but not kept.
     */
    public DefaultCountDownLayoutBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static DefaultCountDownLayoutBinding bind(@NonNull View view) {
        // With a single required child, its id is used directly in both the lookup and the
        // message, with no tracking variable.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.timeView)) != null) {
            // The cast assumes a ConstraintLayout root; another type fails with
            // ClassCastException.
            return new DefaultCountDownLayoutBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.timeView)));
    }

    @NonNull
    public static DefaultCountDownLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DefaultCountDownLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // inflate returns the new root because attachToRoot is false; attaching below requires
        // viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.default_count_down_layout, viewGroup, false);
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
