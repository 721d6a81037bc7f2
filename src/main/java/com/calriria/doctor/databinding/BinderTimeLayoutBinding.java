/*
 * Wraps the binder_time_layout layout, whose root is a single TextView, in a binding that exposes
 * only that view. inflate builds the layout and passes it to bind, which only rejects null and
 * casts.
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

public final class BinderTimeLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public BinderTimeLayoutBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static BinderTimeLayoutBinding bind(@NonNull View view) {
        // Null fails here with the message "rootView"; a view that is not a TextView fails on the
        // cast below.
        Objects.requireNonNull(view, "rootView");
        return new BinderTimeLayoutBinding((TextView) view);
    }

    @NonNull
    public static BinderTimeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderTimeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true the view is added to viewGroup, so z true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.binder_time_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
