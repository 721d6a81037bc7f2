/*
 * Binds the binder_import layout, whose root is a LinearLayout. bind confirms in a fixed order
 * that five children exist, four text views and one ConstraintLayout. It throws naming the first
 * absent id and otherwise keeps only the root. inflate creates the tree and passes it to bind.
 */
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

public final class BinderImportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public BinderImportBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BinderImportBinding bind(@NonNull View rootView) {
        // Local names differ from the ids: tvNumber is found by medicatedView, tvPrice by
        // symptomView, layoutImport by templateContainer, tvTime by timeView and tvType by
        // usefulView.
        int id = R.id.medicatedView;
        TextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.medicatedView);
        if (tvNumber != null) {
            id = R.id.symptomView;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.symptomView);
            if (tvPrice != null) {
                id = R.id.templateContainer;
                // The result is assigned to a ConstraintLayout, so a different widget type at
                // templateContainer throws ClassCastException instead of the missing-view message.
                ConstraintLayout layoutImport = ViewBindings.findChildViewById(rootView, R.id.templateContainer);
                if (layoutImport != null) {
                    id = R.id.timeView;
                    TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.timeView);
                    if (tvTime != null) {
                        id = R.id.usefulView;
                        TextView tvType = ViewBindings.findChildViewById(rootView, R.id.usefulView);
                        if (tvType != null) {
                            // All five children were found; the LinearLayout cast is the last
                            // point where this method can fail.
                            return new BinderImportBinding((LinearLayout) rootView);
                        }
                    }
                }
            }
        }
        // Example: if symptomView is missing, id was last set to R.id.symptomView, which
        // getResourceName turns into the full name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so bind gets the LinearLayout root and not the parent.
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
