/*
 * Binds the id_card_keyboard_view layout, whose ConstraintLayout root must contain a backspace
 * MaterialButton and a NumberKeyboardView with ID numberKeyboard. bind checks them in that order
 * and throws a NullPointerException naming the first absent one. The children are not kept, only
 * the root. The one-argument inflate delegates with no parent and no attachment.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calriria.doctor.R;
import com.calriria.doctor.view.keyboard.NumberKeyboardView;

public final class IdCardKeyboardViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public IdCardKeyboardViewBinding(@NonNull ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @NonNull
    public static IdCardKeyboardViewBinding bind(@NonNull View view) {
        // i is set to each ID before its check, so the exception names the one that failed. For
        // example, if backspace is found but numberKeyboard is not, i is numberKeyboard.
        int i = R.id.backspace;
        if (((MaterialButton) ViewBindings.findChildViewById(view, R.id.backspace)) != null) {
            i = R.id.numberKeyboard;
            if (((NumberKeyboardView) ViewBindings.findChildViewById(view, R.id.numberKeyboard)) != null) {
                return new IdCardKeyboardViewBinding((ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IdCardKeyboardViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IdCardKeyboardViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The root is added to viewGroup only when z is true; through the one-argument inflate,
        // viewGroup is null and z is false, so addView is not reached.
        View inflate = layoutInflater.inflate(R.layout.id_card_keyboard_view, viewGroup, false);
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
