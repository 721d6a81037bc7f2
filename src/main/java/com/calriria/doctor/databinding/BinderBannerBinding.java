/*
 * Wraps the binder_banner layout, keeping its root ConstraintLayout as the only view. It checks no
 * child views. inflate creates the view detached, adds it to the given parent only when
 * attachToParent is true, and then passes it to bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calriria.doctor.R;

public final class BinderBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBannerBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException that names rootView,
    // before the cast below would dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new BinderBannerBinding((ConstraintLayout) rootView);
  }
}
