/*
 * Binds the progress popup. bind confirms five children in a fixed order: a cancel text, a line
 * view, a text found by a raw numeric id, a ProgressBar and a title. It keeps only the root and
 * the line view as viewDivider. The first absent id stops the lookups and is named in the
 * exception, and inflate always leads into bind.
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
import com.calriria.doctor.R;

public final class PopupProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the view that bind finds under R.id.lineView.
     */
    @NonNull
    public final View viewDivider;

    public PopupProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupProgressBinding bind(@NonNull View rootView) {
        // id tracks the current lookup; for example, a layout with no progress bar passes three
        // checks and then reports R.id.progressBar_078a.
        int id = R.id.cancelView;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.cancelView)) != null) {
            id = R.id.lineView;
            View viewDivider = ViewBindings.findChildViewById(rootView, R.id.lineView);
            if (viewDivider != null) {
                id = 2131298185;
                if (((TextView) ViewBindings.findChildViewById(rootView, 2131298185)) != null) {
                    id = R.id.progressBar_078a;
                    // The ProgressBar must exist but is not stored; callers find it through the
                    // root.
                    if (((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar_078a)) != null) {
                        id = R.id.titleView;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.titleView)) != null) {
                            // Requires a ConstraintLayout root; any other root type throws
                            // ClassCastException here.
                            return new PopupProgressBinding((ConstraintLayout) rootView, viewDivider);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params without attaching; addView below needs a
        // non-null parent when attachToParent is true.
        View inflate = inflater.inflate(R.layout.popup_progress, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
