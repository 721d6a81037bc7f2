/*
 * Wraps a ConstraintLayout item with two TextViews, text and title, which are found once and kept
 * as fields. bind looks up text and then title, and throws naming the first id missing. inflate
 * either returns the root unattached or adds it to a given parent before binding.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BinderPreExclusivePreviewFeeItemSubBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;

    public BinderPreExclusivePreviewFeeItemSubBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text, @NonNull TextView title) {
        this.rootView = rootView;
        this.text = text;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderPreExclusivePreviewFeeItemSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it after the layout
     * is inflated unattached.
     */
    @NonNull
    public static BinderPreExclusivePreviewFeeItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_pre_exclusive_preview_fee_item_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderPreExclusivePreviewFeeItemSubBinding bind(@NonNull View rootView) {
        // Starts as text and becomes title after text is found, so the message names text when
        // both views are missing.
        int id = R.id.text;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
        if (text != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {
                // The root is cast only after both lookups succeed, so a root of another type
                // fails here with ClassCastException.
                return new BinderPreExclusivePreviewFeeItemSubBinding((ConstraintLayout) rootView, text, title);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
