/*
 * Binds the advisory loading layout, whose ConstraintLayout root must contain the
 * loadingProgressBar. The progress bar is checked and then dropped, so the binding gives access to
 * the root only. inflate and bind share that single check.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class LayoutAdvisoryLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutAdvisoryLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdvisoryLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The bar is searched for under the root. If it is absent, id is set for the exception
            // message, which then ends in id/loadingProgressBar.
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loadingProgressBar);
            if (loadingProgressBar == null) {
                id = R.id.loadingProgressBar;
                break missingId;
            }

            return new LayoutAdvisoryLoadingBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutAdvisoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. The three-argument form calls
        // addView on parent only when the flag is true.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdvisoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_advisory_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
