/*
 * Checks that a drug-edit view built from the layout_drug_edit_big resource holds an amount
 * EditText, a close image, an input container and four text views, then wraps its ConstraintLayout
 * root. inflate and bind share one path. inflate builds the view, attaches it if asked, then hands
 * it to bind, which throws on the first absent child.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

/**
 * Only the root is stored; seven child IDs are required. LayoutFenmeRenBinding checks the same IDs
 * plus ivInputClear.
 */
public final class LayoutFenmeRenBigBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutFenmeRenBigBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFenmeRenBigBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The amount field is checked first, so if it is missing the message names etAmount,
            // whatever else is absent.
            EditText etAmount = ViewBindings.findChildViewById(rootView, R.id.etAmount);
            if (etAmount == null) {
                id = R.id.etAmount;
                break missingId;
            }

            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose == null) {
                id = R.id.ivClose;
                break missingId;
            }

            // llInput is typed ConstraintLayout here. The assignment from the generic lookup
            // throws ClassCastException if the view under that ID is of another type.
            ConstraintLayout llInput = ViewBindings.findChildViewById(rootView, R.id.llInput);
            if (llInput == null) {
                id = R.id.llInput;
                break missingId;
            }

            TextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tvAmount);
            if (tvAmount == null) {
                id = R.id.tvAmount;
                break missingId;
            }

            TextView tvExecuteCycle = ViewBindings.findChildViewById(rootView, R.id.tvExecuteCycle);
            if (tvExecuteCycle == null) {
                id = R.id.tvExecuteCycle;
                break missingId;
            }

            TextView tvFrequency = ViewBindings.findChildViewById(rootView, R.id.tvFrequency);
            if (tvFrequency == null) {
                id = R.id.tvFrequency;
                break missingId;
            }

            TextView tvSpecification = ViewBindings.findChildViewById(rootView, R.id.tvSpecification);
            if (tvSpecification == null) {
                id = R.id.tvSpecification;
                break missingId;
            }

            // All seven lookups passed. Their results go out of scope, and only the cast root is
            // stored.
            return new LayoutFenmeRenBigBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutFenmeRenBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFenmeRenBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately means the root is attached before bind
        // runs, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_drug_edit_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
