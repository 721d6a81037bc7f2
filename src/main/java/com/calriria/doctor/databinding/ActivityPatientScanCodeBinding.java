/*
 * Inflates the patient scan code layout and confirms that five child views exist, keeping only the
 * root ScrollView. inflate passes the new root to bind. bind looks up each id in order, throwing a
 * NullPointerException that names the first missing one, and otherwise wraps the root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

/**
 * Exposes nothing but the root, so callers reach the child views themselves, starting from
 * getRoot.
 */
public final class ActivityPatientScanCodeBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootScrollView;

    /**
     * Stores the root as given; no child lookups happen here.
     */
    public ActivityPatientScanCodeBinding(@NonNull ScrollView rootView) {
        this.rootScrollView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static ActivityPatientScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatientScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to
        // parent; addView below attaches it only on request.
        View root = inflater.inflate(R.layout.activity_patient_scan_code, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatientScanCodeBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks here to the throw below, with id set to the missing view's id.
        missingId: {
            id = R.id.codeContainerLayout;
            ConstraintLayout codeContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeContainerLayout == null) {
                break missingId;
            }

            id = R.id.doctorNameTextView;
            TextView doctorNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (doctorNameTextView == null) {
                break missingId;
            }

            id = R.id.tipTextView;
            TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }

            id = R.id.qrCodeImageView;
            // Like the other four lookups, this only checks for presence; the view is discarded
            // once the check passes.
            ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeImageView == null) {
                break missingId;
            }

            id = R.id.headerImageView;
            ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
            if (headerImageView == null) {
                break missingId;
            }

            // The layout root must be a ScrollView, or this cast throws ClassCastException.
            return new ActivityPatientScanCodeBinding((ScrollView) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
