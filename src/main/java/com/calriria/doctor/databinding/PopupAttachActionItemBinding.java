/*
 * Binds one popup_attach_action_item row: a ConstraintLayout root with a TextView actionText.
 * inflate builds the row, optionally adds it to parent and hands it to bind, which also works on a
 * view that is already inflated.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupAttachActionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView actionText;

    public PopupAttachActionItemBinding(@NonNull ConstraintLayout root,
            @NonNull TextView actionText) {
        this.root = root;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PopupAttachActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAttachActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row itself, while parent is still
        // passed so layout params come from it.
        View root = inflater.inflate(R.layout.popup_attach_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAttachActionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionText;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is some other view type. It
            // runs only after actionText has been found.
            return new PopupAttachActionItemBinding((ConstraintLayout) rootView, actionText);
        }
        // Reached only through the break above, when actionText is absent; the
        // NullPointerException carries the resource name of that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
