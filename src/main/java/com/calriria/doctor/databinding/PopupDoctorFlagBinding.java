/*
 * Binds the popup_doctor_flag layout, which holds a cancel text, a CommonWebView, a progress bar,
 * a title and a divider. bind casts the root first, then checks the five children in order and
 * throws naming the first one absent. inflate creates the layout and attaches it on request before
 * calling bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.view.CommonWebView;
import com.sytenix.onlineservicesdk.R;

public final class PopupDoctorFlagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View flagContainer;

    public PopupDoctorFlagBinding(@NonNull ConstraintLayout rootView, @NonNull View flagContainer) {
        this.rootView = rootView;
        this.flagContainer = flagContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDoctorFlagBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the view later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDoctorFlagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root; addView below does the
        // attach and needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_doctor_flag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDoctorFlagBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails at once with
        // ClassCastException rather than with a missing-view message.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        // id is set before each search, so a missing pbProgress, for example, leaves id equal to
        // R.id.pbProgress at the break.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.flagWebview;
            CommonWebView flagWebview = ViewBindings.findChildViewById(rootView, id);
            if (flagWebview == null) {
                break missingId;
            }

            id = R.id.pbProgress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new PopupDoctorFlagBinding(root, viewDivider);
        }
        // The resource name, like package:id/pbProgress, makes the message point at the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
