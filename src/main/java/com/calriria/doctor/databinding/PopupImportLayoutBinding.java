/*
 * Binds the popup_import_layout layout, whose root must be a ConstraintLayout. inflate passes the
 * new tree to bind, which looks up actionView00, actionView01, closeView, container,
 * contentTextView, lineView, titleView, tvRemark and vRemark in that order and stops at the first
 * missing one with a NullPointerException naming it. On success only the root and the lineView
 * child are kept in the binding.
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

import com.elrivia.code.R;

/**
 * Of nine required children, only the divider (R.id.lineView) is stored. The rest are existence
 * checks.
 */
public final class PopupImportLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the child with ID R.id.lineView.
     */
    @NonNull
    public final View divider;

    public PopupImportLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view) {
        this.rootView = constraintLayout;
        this.divider = view;
    }

    @NonNull
    public static PopupImportLayoutBinding bind(@NonNull View view) {
        // i starts at actionView00, the first lookup; if that lookup fails no else branch runs, so
        // the message names actionView00.
        int i = R.id.actionView00;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionView00);
        if (textView != null) {
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.actionView01);
            if (textView2 != null) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeView);
                if (imageView != null) {
                    // container comes from R.id rather than a literal, but it is still only
                    // checked, not kept.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container);
                    if (constraintLayout != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.contentTextView);
                        if (textView3 != null) {
                            // From here the failing ID is tracked in i2 instead, starting at
                            // lineView for the same reason: a null lineView skips every branch
                            // that would overwrite it.
                            int i2 = R.id.lineView;
                            View findChildViewById = ViewBindings.findChildViewById(view, R.id.lineView);
                            if (findChildViewById != null) {
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.titleView);
                                if (textView4 != null) {
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemark);
                                    if (textView5 != null) {
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.vRemark)) != null) {
                                            return new PopupImportLayoutBinding((ConstraintLayout) view, findChildViewById);
                                        }
                                        i2 = R.id.vRemark;
                                    } else {
                                        i2 = R.id.tvRemark;
                                    }
                                } else {
                                    i2 = R.id.titleView;
                                }
                            }
                            // Copies the ID chosen among lineView, titleView, tvRemark and vRemark
                            // into i; only the success return further in avoids this line. For
                            // example, a missing tvRemark sets i2 to R.id.tvRemark, which becomes
                            // i and then the message.
                            i = i2;
                        } else {
                            i = R.id.contentTextView;
                        }
                    } else {
                        i = R.id.container;
                    }
                } else {
                    i = R.id.closeView;
                }
            } else {
                i = R.id.actionView01;
            }
        }
        // All failure paths meet here; getResourceName expands the numeric ID in i into its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PopupImportLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupImportLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if given, only supplies layout params during inflation; when z is true it
        // must be non-null because addView is called on it directly.
        View inflate = layoutInflater.inflate(R.layout.popup_import_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
