/*
 * Binds the popup_attach_action layout, whose root must be a ConstraintLayout holding a
 * RecyclerView with ID actionList. inflate creates the view and passes it to bind, which looks up
 * actionList and fails at once if it is absent.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupAttachActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView actionList;

    public PopupAttachActionBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView actionList) {
        this.root = root;
        this.actionList = actionList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PopupAttachActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAttachActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the call returns the inflated view rather than
        // the parent. The manual addView below then does the attaching and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.popup_attach_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAttachActionBinding bind(@NonNull View rootView) {
        int id;
        // On a missing actionList the break leaves id set to that ID, and the name built below
        // reads like package:id/actionList.
        missingId: {
            id = R.id.actionList;
            RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
            if (actionList == null) {
                break missingId;
            }

            return new PopupAttachActionBinding((ConstraintLayout) rootView, actionList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
