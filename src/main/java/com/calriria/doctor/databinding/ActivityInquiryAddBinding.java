/*
 * Binds a form screen from R.layout.activity_inquiry_add. The inflate methods inflate it and call
 * bind. bind checks, in order, for a Button, a ClearEditText and a RecyclerView by id. It throws a
 * NullPointerException naming the first absent one. The binding keeps only the LinearLayout root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class ActivityInquiryAddBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityInquiryAddBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityInquiryAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInquiryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches through addView; a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_inquiry_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInquiryAddBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. Example: with btnAddQuestion present and etInquiryName
        // absent, the throw names etInquiryName and mRecycler is never searched.
        int id = R.id.btnAddQuestion;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btnAddQuestion);
        if (button != null) {
            id = R.id.etInquiryName;
            ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(rootView, R.id.etInquiryName);
            if (clearEditText != null) {
                id = R.id.mRecycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mRecycler);
                if (recyclerView != null) {
                    // The three checked views are not stored; the cast requires the layout's root
                    // to be a LinearLayout, or a ClassCastException is thrown.
                    return new ActivityInquiryAddBinding((LinearLayout) rootView);
                }
            }
        }
        // getResourceName converts the tracked id into its full resource name, so the message
        // shows which of the three views was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
