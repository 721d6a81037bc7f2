/*
 * Binds the binder_inquiry layout, a LinearLayout root holding a MaterialButton with id
 * inquiryDefault and a text view with id tvInquiryTitle. bind checks the two in that order, throws
 * naming the first one missing, and keeps only the root.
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
import com.google.android.material.button.MaterialButton;

public final class BinderInquiryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
  
    public BinderInquiryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BinderInquiryBinding bind(@NonNull View rootView) {
        int id = R.id.inquiryDefault;
        // The button is assigned as a MaterialButton, so a plain widget at that id fails with
        // ClassCastException instead of the missing-view message.
        MaterialButton ivItemClose = ViewBindings.findChildViewById(rootView, R.id.inquiryDefault);
        if (ivItemClose != null) {
            id = R.id.tvInquiryTitle;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.tvInquiryTitle);
            if (textView != null) {
                // Both views were found; the root must be a LinearLayout for this cast to succeed.
                return new BinderInquiryBinding((LinearLayout) rootView);
            }
        }
        // Example: if only tvInquiryTitle is absent, id was already updated to it, so the message
        // names tvInquiryTitle and not inquiryDefault.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params because attaching is left to the
        // step below.
        View root = inflater.inflate(R.layout.binder_inquiry, parent, false);
        if (attachToParent) {
            // parent must be non-null here, otherwise addView throws.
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
