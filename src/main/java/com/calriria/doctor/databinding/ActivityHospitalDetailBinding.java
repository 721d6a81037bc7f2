/*
 * Binds a detail screen built from R.layout.activity_hospital_detail. The inflate methods inflate
 * it and call bind. bind checks for a CommonWebView under R.id.webView and throws a
 * NullPointerException naming it if absent. The binding keeps only the ConstraintLayout root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.CommonWebView;

public final class ActivityHospitalDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityHospitalDetailBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; attaching through addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_hospital_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHospitalDetailBinding bind(@NonNull View rootView) {
        // The web view is only checked for presence; it is not stored, so callers find it by id
        // themselves.
        CommonWebView commonWebView = (CommonWebView) ViewBindings.findChildViewById(rootView, R.id.webView);
        if (commonWebView != null) {
            // The cast requires the root to be a ConstraintLayout, or a ClassCastException is
            // thrown.
            return new ActivityHospitalDetailBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.webView)));
    }
}
