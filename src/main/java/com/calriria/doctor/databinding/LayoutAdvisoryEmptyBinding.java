/*
 * Binds the advisory empty-state layout, a ConstraintLayout root that must contain an image, a
 * refresh Button and a text view. bind checks the three IDs in order and keeps only the root, so
 * click handling on the button needs its own lookup through getRoot. LayoutEmptyAdviceBinding
 * checks these same three IDs against a different layout resource.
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

public final class LayoutAdvisoryEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutAdvisoryEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdvisoryEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup searches below the root, not the root itself. A null result records the
            // ID and leaves the block for the exception.
            ImageView itemAdvisoryMealEmptyIv = ViewBindings.findChildViewById(rootView, R.id.item_advisory_meal_empty_iv);
            if (itemAdvisoryMealEmptyIv == null) {
                id = R.id.item_advisory_meal_empty_iv;
                break missingId;
            }

            Button itemAdvisoryMealEmptyRefreshBtn = ViewBindings.findChildViewById(rootView, R.id.item_advisory_meal_empty_refresh_btn);
            if (itemAdvisoryMealEmptyRefreshBtn == null) {
                id = R.id.item_advisory_meal_empty_refresh_btn;
                break missingId;
            }

            TextView itemAdvisoryMealEmptyTv = ViewBindings.findChildViewById(rootView, R.id.item_advisory_meal_empty_tv);
            if (itemAdvisoryMealEmptyTv == null) {
                id = R.id.item_advisory_meal_empty_tv;
                break missingId;
            }

            return new LayoutAdvisoryEmptyBinding((ConstraintLayout) rootView);
        }
        // The message joins the fixed prefix with the ID's resource name. For example, if the text
        // view is the first one missing, the message ends in id/item_advisory_meal_empty_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutAdvisoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdvisoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the new root layout params from the parent without
        // attaching it. addView then attaches it only when asked, and bind runs either way.
        View root = inflater.inflate(R.layout.layout_advisory_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
