/*
 * Binds the protocol popup: a content text, left and right action texts, a line view and a title.
 * bind checks them in that order, throws naming the first absent id, and keeps only the root and
 * the line view. The inflate overloads build R.layout.popup_protocol and pass the tree to bind.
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

public final class PopupProtocolBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the view that bind finds under R.id.lineView; the four text views bind checks are not
     * kept.
     */
    @NonNull
    public final View viewDivider;

    public PopupProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupProtocolBinding bind(@NonNull View rootView) {
        // Each id is assigned before its lookup, so a null result leaves the failing id in place
        // for the exception below.
        int id = R.id.contentTextView;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.contentTextView)) != null) {
            id = R.id.leftActionView;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.leftActionView)) != null) {
                id = R.id.lineView;
                // The line view is checked in third place, between the left and right action
                // views, so a layout missing both the line and the right action reports
                // R.id.lineView.
                View viewDivider = ViewBindings.findChildViewById(rootView, R.id.lineView);
                if (viewDivider != null) {
                    id = R.id.rightActionView;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.rightActionView)) != null) {
                        id = R.id.titleView;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.titleView)) != null) {
                            // The cast needs a ConstraintLayout root, or ClassCastException is
                            // thrown once all the checks have passed.
                            return new PopupProtocolBinding((ConstraintLayout) rootView, viewDivider);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; the view is added manually when attachToParent is true, so
        // parent must not be null in that case.
        View inflate = inflater.inflate(R.layout.popup_protocol, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
