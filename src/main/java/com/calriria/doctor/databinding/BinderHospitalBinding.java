/*
 * Binds the binder_hospital layout. bind requires one text view with id titleView below the root
 * and keeps only the ConstraintLayout root. inflate builds the tree and hands it to bind.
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

public final class BinderHospitalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
  
    public BinderHospitalBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BinderHospitalBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a wrong root type fails with ClassCastException
        // rather than with the missing-view message.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // With a single required view, id never changes, so any throw here names titleView.
        int id = R.id.titleView;
        TextView textView103 = ViewBindings.findChildViewById(rootView, R.id.titleView);
        if (textView103 != null) {
            // The found text view is only tested for null and is not stored.
            return new BinderHospitalBinding(rootLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderHospitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.binder_hospital, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
