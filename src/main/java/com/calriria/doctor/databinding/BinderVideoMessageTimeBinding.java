/*
 * Verifies that the binder_video_message_time layout holds a timeView text view and wraps its root
 * FrameLayout. Only the root is stored, so callers must find the time view again. inflate creates
 * the layout and passes it to bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderVideoMessageTimeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public BinderVideoMessageTimeBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static BinderVideoMessageTimeBinding bind(@NonNull View view) {
        // timeView is the only required child, so the throw below names it directly without
        // tracking an index.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.timeView)) != null) {
            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new BinderVideoMessageTimeBinding((FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.timeView)));
    }

    @NonNull
    public static BinderVideoMessageTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderVideoMessageTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The two-argument form of this call happens in the one-argument inflate with null and
        // false, so that path yields an unattached view with no parent params.
        View inflate = layoutInflater.inflate(R.layout.binder_video_message_time, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
