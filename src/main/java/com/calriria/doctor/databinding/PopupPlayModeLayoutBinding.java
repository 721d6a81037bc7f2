/*
 * Binds a play-mode popup whose root is a FrameLayout. bind keeps only the root but requires one
 * text child, found by a raw numeric id, and throws naming that id when it is missing. inflate
 * builds the tree and passes it through the same check.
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

public final class PopupPlayModeLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public PopupPlayModeLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupPlayModeLayoutBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a FrameLayout throws ClassCastException
        // before the child check.
        FrameLayout frameLayout = (FrameLayout) rootView;
        int id = 2131298145;
        // Presence check only: the text view is not stored, so callers reach it through the root.
        if (((TextView) ViewBindings.findChildViewById(rootView, 2131298145)) != null) {
            return new PopupPlayModeLayoutBinding(frameLayout);
        }
        // Only one id can fail, so the message always names the numeric id set above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupPlayModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPlayModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflation when asked, which needs a non-null parent.
        View inflate = inflater.inflate(R.layout.popup_play_mode_layout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
