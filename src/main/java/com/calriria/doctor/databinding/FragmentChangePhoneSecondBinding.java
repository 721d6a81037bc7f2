/*
 * Verifies that an inflated fragment_change_phone_second layout contains a button, a
 * ConstraintLayout, two ClearEditText fields and a text view, then wraps its LinearLayout root.
 * The inflate overloads share one path that ends in bind, whose labeled block turns the first
 * absent id into a NullPointerException carrying that id's resource name.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class FragmentChangePhoneSecondBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentChangePhoneSecondBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent; the root is added before bind
     * runs, so a failed check leaves it attached.
     */
    @NonNull
    public static FragmentChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_phone_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePhoneSecondBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Lookup order decides the reported id: etPhone is checked before etSmsCode, so with both
        // missing only etPhone is named.
        missingId: {
            id = R.id.btnComplete;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.clSmsCode;
            ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
            if (clHead == null) {
                break missingId;
            }

            id = R.id.etPhone;
            ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.etSmsCode;
            // Both ClearEditText lookups fail with ClassCastException if the view under the id has
            // another class.
            ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.tvSendSmsCode;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Reached only once all five lookups succeed; the root must be a LinearLayout for this
            // cast to pass.
            return new FragmentChangePhoneSecondBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
