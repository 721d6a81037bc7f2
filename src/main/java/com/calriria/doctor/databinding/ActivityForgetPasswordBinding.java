/*
 * Wraps the activity_forget_password layout, keeping only its FrameLayout root. bind looks up no
 * child views, so it fails only on a null root or a root of another type.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityForgetPasswordBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which is what bind casts.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the layout root is anything other than a FrameLayout.
        return new ActivityForgetPasswordBinding((FrameLayout) rootView);
    }
}
