/*
 * Binds the keyboard panel layout, a LinearLayout root whose six named children must all be
 * present before a binding is returned. Each child is found in turn and used only as a presence
 * check, so the binding exposes just the root. Callers must look up the keyboard, list and buttons
 * themselves. inflate produces the root and always routes it through bind, so an inflated layout
 * that lacks a child fails at once.
 */
package com.calriria.doctor.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class KeyboardViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public KeyboardViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyboardViewBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in source order and stop at the first miss. With both ivHideKeyboard and
        // tvDetermine absent, the message names ivHideKeyboard.
        missingId: {
            ConstraintLayout clKeyboard = ViewBindings.findChildViewById(rootView, R.id.clKeyboard);
            if (clKeyboard == null) {
                id = R.id.clKeyboard;
                break missingId;
            }

            ImageView ivHideKeyboard = ViewBindings.findChildViewById(rootView, R.id.ivHideKeyboard);
            if (ivHideKeyboard == null) {
                id = R.id.ivHideKeyboard;
                break missingId;
            }

            // The lookup is generic, so assigning the result to the platform KeyboardView type
            // throws ClassCastException if the view under this ID is of another type.
            KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, R.id.keyboardView);
            if (keyboardView == null) {
                id = R.id.keyboardView;
                break missingId;
            }

            LinearLayout llDrugNumKeyboard = ViewBindings.findChildViewById(rootView, R.id.llDrugNumKeyboard);
            if (llDrugNumKeyboard == null) {
                id = R.id.llDrugNumKeyboard;
                break missingId;
            }

            RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, R.id.rvKeyboard);
            if (rvKeyboard == null) {
                id = R.id.rvKeyboard;
                break missingId;
            }

            TextView tvDetermine = ViewBindings.findChildViewById(rootView, R.id.tvDetermine);
            if (tvDetermine == null) {
                id = R.id.tvDetermine;
                break missingId;
            }

            // This line is reached only when all six lookups succeeded. The cast needs the root to
            // be a LinearLayout.
            return new KeyboardViewBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.keyboard_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
