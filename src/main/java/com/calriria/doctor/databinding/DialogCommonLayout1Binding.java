/*
 * Binds dialog_common_layout1. bind checks that actionView, contentTextView and titleView exist,
 * in that order, under a root LinearLayout, keeps only the root, and throws naming the first id it
 * could not find.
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

public final class DialogCommonLayout1Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores the root alone; the three text views are checked in bind but not kept.
     */
    public DialogCommonLayout1Binding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static DialogCommonLayout1Binding bind(@NonNull View view) {
        // i is reassigned before each lookup; with actionView and contentTextView found but
        // titleView absent, the message names titleView.
        int i = R.id.actionView;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.actionView)) != null) {
            i = R.id.contentTextView;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.contentTextView)) != null) {
                i = R.id.titleView;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.titleView)) != null) {
                    // The cast assumes a LinearLayout root; another type fails with
                    // ClassCastException.
                    return new DialogCommonLayout1Binding((LinearLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogCommonLayout1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCommonLayout1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the new root; when z is true, addView below
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_common_layout1, viewGroup, false);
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
