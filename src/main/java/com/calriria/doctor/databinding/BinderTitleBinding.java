/*
 * Verifies that the binder_title layout holds a titleTextView and wraps its root ConstraintLayout.
 * Only the root is stored; the title view is looked up to confirm it exists, and callers must find
 * it again. Both inflate overloads end in bind.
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

public final class BinderTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public BinderTitleBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static BinderTitleBinding bind(@NonNull View view) {
        // Only one child is required, so the exception names titleTextView directly when the
        // lookup returns null.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.titleTextView)) != null) {
            // The cast requires the layout root to be a ConstraintLayout; any other type raises
            // ClassCastException.
            return new BinderTitleBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.titleTextView)));
    }

    @NonNull
    public static BinderTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The overload without a parent passes null and false, giving a view with no parent
        // params. With a parent and z true, the view is added to that parent after inflation.
        View inflate = layoutInflater.inflate(R.layout.binder_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
