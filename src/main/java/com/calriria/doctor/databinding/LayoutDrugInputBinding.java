/*
 * Binds the drug input layout, a ConstraintLayout root that must hold the etDrugInput EditText.
 * bind verifies that one child and keeps only the root, so reading or setting the input text needs
 * a lookup of its own.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class LayoutDrugInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutDrugInputBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDrugInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The EditText is searched for under the root. A null result sends control to the
            // throw with id set to etDrugInput.
            EditText etDrugInput = ViewBindings.findChildViewById(rootView, R.id.etDrugInput);
            if (etDrugInput == null) {
                id = R.id.etDrugInput;
                break missingId;
            }

            return new LayoutDrugInputBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutDrugInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDrugInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. addView attaches the root when attachToParent is
        // true, before bind runs.
        View root = inflater.inflate(R.layout.layout_drug_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
