/*
 * Binds custom_school_tab, requiring only a TextView under R.id.tvTitle and keeping just the root
 * ConstraintLayout. Both inflate overloads end in bind, which throws when that view is absent.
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

public final class CustomSchoolTabBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the root alone; the title view is checked in bind but not kept.
     */
    public CustomSchoolTabBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static CustomSchoolTabBinding bind(@NonNull View view) {
        // There is only one required child, so its id is used directly and the exception always
        // names R.id.tvTitle.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle)) != null) {
            // The cast assumes the root is a ConstraintLayout; another type fails with
            // ClassCastException.
            return new CustomSchoolTabBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTitle)));
    }

    @NonNull
    public static CustomSchoolTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomSchoolTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the inflated root itself; with z true, addView
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.custom_school_tab, viewGroup, false);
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
