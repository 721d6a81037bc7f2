/*
 * Exposes the name, code and status texts of one popup_check_new_national_item row. bind looks up
 * imageCheck, nameText, codeText and statusText in that order and stops at the first one absent.
 * Otherwise it passes the three texts and the cast root to the constructor. inflate is the usual
 * entry point, and bind also accepts a row inflated by other code.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupCheckNewNationalItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView statusText;

    /**
     * Stores the views found by bind; no lookup or check runs here.
     */
    public PopupCheckNewNationalItemBinding(@NonNull ConstraintLayout root,
            @NonNull TextView nameText, @NonNull TextView codeText, @NonNull TextView statusText) {
        this.root = root;
        this.nameText = nameText;
        this.codeText = codeText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PopupCheckNewNationalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls addView
     * on it.
     */
    @NonNull
    public static PopupCheckNewNationalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the row itself. When attaching is
        // requested, the explicit addView below does it.
        View root = inflater.inflate(R.layout.popup_check_new_national_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCheckNewNationalItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageCheck;
            ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
            if (imageCheck == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.codeText;
            TextView codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs last, after all four lookups succeed, so a root of
            // another type fails with ClassCastException only at that point.
            return new PopupCheckNewNationalItemBinding((ConstraintLayout) rootView, nameText,
                codeText, statusText);
        }
        // Only reached through a break; getResourceName turns id into a name like
        // package:id/codeText for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
