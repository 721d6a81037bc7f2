/*
 * Binds the popup_loading layout, whose root must be a FrameLayout; no children are looked up, so
 * bind checks only the root itself.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calriria.doctor.R;
import java.util.Objects;

public final class PopupLoadingBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public PopupLoadingBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static PopupLoadingBinding bind(@NonNull View view) {
        // Throws NullPointerException with the message rootView when view is null; the cast on the
        // next line then throws ClassCastException if the root is not a FrameLayout.
        Objects.requireNonNull(view, "rootView");
        return new PopupLoadingBinding((FrameLayout) view);
    }

    @NonNull
    public static PopupLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true, viewGroup must be non-null, because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.popup_loading, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
