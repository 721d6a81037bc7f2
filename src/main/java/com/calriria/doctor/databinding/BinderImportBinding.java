package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Keeps only the LinearLayout root. Five child views are required but none is kept.
 */
public final class BinderImportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public BinderImportBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BinderImportBinding bind(@NonNull View rootView) {
        int id = 2131297886;
        TextView tvNumber = ViewBindings.findChildViewById(rootView, 2131297886);
        if (tvNumber != null) {
            id = 2131298562;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, 2131298562);
            if (tvPrice != null) {
                id = 2131298598;
                // layoutImport must be a ConstraintLayout for the typed lookup to hold it.
                ConstraintLayout layoutImport = ViewBindings.findChildViewById(rootView, 2131298598);
                if (layoutImport != null) {
                    id = 2131298657;
                    TextView tvTime = ViewBindings.findChildViewById(rootView, 2131298657);
                    if (tvTime != null) {
                        id = 2131299697;
                        TextView tvType = ViewBindings.findChildViewById(rootView, 2131299697);
                        if (tvType != null) {
                            // The root cast runs last, after every child has been found.
                            return new BinderImportBinding((LinearLayout) rootView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.binder_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
