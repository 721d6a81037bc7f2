/*
 * Wraps the activity_face_to_face_open layout, whose root is a FrameLayout, keeping only that
 * root. bind requires a single child, ivInviteCode, and throws if it is absent.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityFaceToFaceOpenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ActivityFaceToFaceOpenBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceToFaceOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceToFaceOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so bind gets the layout root, and added to parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_face_to_face_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceToFaceOpenBinding bind(@NonNull View rootView) {
        int id;

        // With only one check there is no labeled block; the failure is thrown in place, with the
        // resource name of ivInviteCode in the message.
        id = R.id.ivInviteCode;
        ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
        if (leftImage == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a FrameLayout.
        return new ActivityFaceToFaceOpenBinding((FrameLayout) rootView);
    }
}
