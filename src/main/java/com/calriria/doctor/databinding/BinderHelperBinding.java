/*
 * Binds the binder_helper layout and keeps only its ConstraintLayout root. bind checks that five
 * child views exist, one image view and four text views, and throws naming the first one that is
 * absent. The found views are not stored, so callers reach them through getRoot. inflate creates
 * the tree and passes it to bind.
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

public final class BinderHelperBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds only the root; the constructor itself performs no checks.
     */
    public BinderHelperBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BinderHelperBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // even when all the children are present.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id is updated before each lookup so that the throw names the view that was missing.
        int id = R.id.ivDoctorHead;
        ImageView imageView10 = ViewBindings.findChildViewById(rootView, R.id.ivDoctorHead);
        if (imageView10 != null) {
            id = R.id.tvDoctorCity;
            TextView textView71 = ViewBindings.findChildViewById(rootView, R.id.tvDoctorCity);
            if (textView71 != null) {
                id = R.id.tvDoctorGood;
                TextView textView72 = ViewBindings.findChildViewById(rootView, R.id.tvDoctorGood);
                if (textView72 != null) {
                    id = R.id.tvDoctorName;
                    TextView textView74 = ViewBindings.findChildViewById(rootView, R.id.tvDoctorName);
                    if (textView74 != null) {
                        id = R.id.tvDoctorTitle;
                        TextView textView77 = ViewBindings.findChildViewById(rootView, R.id.tvDoctorTitle);
                        if (textView77 != null) {
                            // Reached only if all five lookups returned non-null.
                            return new BinderHelperBinding(rootLayout);
                        }
                    }
                }
            }
        }
        // Example: if tvDoctorName is missing, the first three lookups pass, id holds
        // R.id.tvDoctorName, and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps bind's argument as the layout root; a given parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.binder_helper, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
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
