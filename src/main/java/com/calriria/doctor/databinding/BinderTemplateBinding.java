/*
 * Checks that the binder_template layout holds all eight required child views and wraps its root
 * LinearLayout. The children are looked up only to confirm they exist and none is kept, so the
 * binding exposes just rootView and callers must find children themselves. inflate creates the
 * layout and hands it to bind, so both paths run the same check.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderTemplateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public BinderTemplateBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static BinderTemplateBinding bind(@NonNull View view) {
        // The eight lookups run in nested order, and i is updated before each one, so the first
        // missing ID ends the chain. With handleImageView and handleTextView present but
        // img_layout absent, the message names img_layout and the later five IDs are never
        // searched.
        int i = R.id.handleImageView;
        // Each result is cast before the null test, so a view with the right ID but another type
        // raises ClassCastException rather than the missing-view exception.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.handleImageView)) != null) {
            i = R.id.handleTextView;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.handleTextView)) != null) {
                i = R.id.img_layout;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.img_layout)) != null) {
                    i = R.id.text_name;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.text_name)) != null) {
                        i = R.id.text_remark;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.text_remark)) != null) {
                            i = R.id.text_tag;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.text_tag)) != null) {
                                i = R.id.text_tag_name;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.text_tag_name)) != null) {
                                    i = R.id.text_type;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.text_type)) != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // itself is cast to LinearLayout.
                                        return new BinderTemplateBinding((LinearLayout) view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BinderTemplateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderTemplateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false gives the view its parent's layout params
        // without attaching it. The z branch then attaches it, which requires viewGroup to be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.binder_template, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
