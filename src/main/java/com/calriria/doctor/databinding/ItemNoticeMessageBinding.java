/*
 * Wraps the ConstraintLayout root of item_notice_message once bind finds a TextView with ID tvPage
 * in it. Unlike the neighbouring bindings, bind casts the root before the lookup.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ItemNoticeMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ItemNoticeMessageBinding(@NonNull ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @NonNull
    public static ItemNoticeMessageBinding bind(@NonNull View view) {
        // Because this cast runs first, a root of the wrong type throws ClassCastException even
        // when tvPage is missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvPage)) != null) {
            return new ItemNoticeMessageBinding(constraintLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvPage)));
    }

    @NonNull
    public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Any exception from bind propagates out of inflate; when z was true, the root has already
        // been added to viewGroup by then.
        View inflate = layoutInflater.inflate(R.layout.item_notice_message, viewGroup, false);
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
