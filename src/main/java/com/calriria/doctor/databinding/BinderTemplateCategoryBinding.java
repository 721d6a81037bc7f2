/*
 * Wraps the binder_template_category layout, whose root is itself a TextView with no children
 * checked. bind accepts any view of that type, and inflate creates the layout and then calls bind,
 * so the binding holds only that one text view.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calriria.doctor.R;

import java.util.Objects;

public final class BinderTemplateCategoryBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public BinderTemplateCategoryBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static BinderTemplateCategoryBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView", before
        // the cast. A non-null view of another type fails on the cast with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new BinderTemplateCategoryBinding((TextView) view);
    }

    @NonNull
    public static BinderTemplateCategoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderTemplateCategoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Layout params come from viewGroup when one is given; with z true, viewGroup must not be
        // null.
        View inflate = layoutInflater.inflate(R.layout.binder_template_category, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
