/*
 * Binds the advisory error-state layout, a ConstraintLayout root with an image, a refresh Button
 * and a text view under the error IDs. It has the same shape as LayoutAdvisoryEmptyBinding but
 * uses the error IDs and the layout_advisory_error resource. Only the root is stored after the
 * checks pass.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class LayoutAdvisoryErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutAdvisoryErrorBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdvisoryErrorBinding bind(@NonNull View rootView) {
        int id;
        // With all three children present, control reaches the return inside the block. Any null
        // breaks out with id holding that view's ID.
        missingId: {
            ImageView itemAdvisoryMealErrorIv = ViewBindings.findChildViewById(rootView, R.id.item_advisory_meal_error_iv);
            if (itemAdvisoryMealErrorIv == null) {
                id = R.id.item_advisory_meal_error_iv;
                break missingId;
            }

            Button itemAdvisoryMealErrorRefreshBtn = ViewBindings.findChildViewById(rootView, R.id.item_advisory_meal_error_refresh_btn);
            if (itemAdvisoryMealErrorRefreshBtn == null) {
                id = R.id.item_advisory_meal_error_refresh_btn;
                break missingId;
            }

            TextView itemAdvisoryMealErrorTv = ViewBindings.findChildViewById(rootView, R.id.item_advisory_meal_error_tv);
            if (itemAdvisoryMealErrorTv == null) {
                id = R.id.item_advisory_meal_error_tv;
                break missingId;
            }

            return new LayoutAdvisoryErrorBinding((ConstraintLayout) rootView);
        }
        // For example, if only the refresh button is missing, the message ends in
        // id/item_advisory_meal_error_refresh_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutAdvisoryErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no parent layout params
        // and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdvisoryErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params.
        // Attaching is done by addView, only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_advisory_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
