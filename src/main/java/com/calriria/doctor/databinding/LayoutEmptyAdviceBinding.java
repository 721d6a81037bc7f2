/*
 * Binds the layout_empty_advice resource using the same three empty-state IDs as
 * LayoutAdvisoryEmptyBinding. Only the root is kept; the image, refresh Button and text view are
 * checked for presence and then dropped. A layout that lacks any of them cannot be bound.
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

public final class LayoutEmptyAdviceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutEmptyAdviceBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyAdviceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before the checks, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing child is reported.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            // The lookups run image, then button, then text. The first one that returns null
            // decides the ID in the message.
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

            // clContainer is the cast root itself and becomes rootView, the only field.
            return new LayoutEmptyAdviceBinding(clContainer);
        }
        // For example, a layout with only the image present gives a message ending in
        // id/item_advisory_meal_empty_refresh_btn, since the button is checked second.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutEmptyAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyAdviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_advice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
