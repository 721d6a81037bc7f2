/*
 * Binds the image-viewer layout. inflate builds R.layout.activity_show_image, and bind confirms a
 * BigImageView child under R.id.bigImage before wrapping the root ConstraintLayout, which is the
 * only view kept.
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

import com.calriria.doctor.R;
import com.github.piasy.biv.view.BigImageView;

public final class ActivityShowImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityShowImageBinding(@NonNull ConstraintLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityShowImageBinding bind(@NonNull View rootView) {
        int id = R.id.bigImage;
        // The found viewer is discarded, so callers must look it up again from getRoot. If it is
        // absent, bind throws with the id's resource name.
        if (((BigImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
            return new ActivityShowImageBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the new root, not parent, is returned. addView then attaches
        // it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_show_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
