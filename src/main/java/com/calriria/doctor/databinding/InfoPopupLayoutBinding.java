/*
 * Binds the info_popup_layout layout, whose LinearLayout root must hold five TextViews and a
 * DividerView. bind tests the children one after another in nested ifs and returns a wrapper of
 * the root only when all six are present; none of the children is stored. Both inflate overloads
 * end in bind, so a freshly inflated tree is checked the same way as a view passed in directly.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.DividerView;

public final class InfoPopupLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public InfoPopupLayoutBinding(@NonNull LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @NonNull
    public static InfoPopupLayoutBinding bind(@NonNull View view) {
        // The checks run in the order actionView, classDiscuss, dividerView1, reeterCoding,
        // refreshOrRest, scanCodeEntering, and i follows that order, so the exception reports the
        // earliest missing ID. For example, if only refreshOrRest is absent, the first four checks
        // pass, i becomes refreshOrRest and its test fails.
        int i = R.id.actionView;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.actionView)) != null) {
            i = R.id.classDiscuss;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.classDiscuss)) != null) {
                i = R.id.dividerView1;
                if (((DividerView) ViewBindings.findChildViewById(view, R.id.dividerView1)) != null) {
                    i = R.id.reeterCoding;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.reeterCoding)) != null) {
                        i = R.id.refreshOrRest;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.refreshOrRest)) != null) {
                            i = R.id.scanCodeEntering;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.scanCodeEntering)) != null) {
                                return new InfoPopupLayoutBinding((LinearLayout) view);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static InfoPopupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InfoPopupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.info_popup_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
