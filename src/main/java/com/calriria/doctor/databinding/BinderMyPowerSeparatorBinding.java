/*
 * Wraps the binder_my_power_separator layout and holds its root as a plain View with no required
 * children. bind performs no child lookups, so any view passes, and its only check is that
 * rootView is non-null.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calriria.doctor.R;

public final class BinderMyPowerSeparatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public BinderMyPowerSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMyPowerSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMyPowerSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_my_power_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMyPowerSeparatorBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView, so a binding built through bind never
    // holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BinderMyPowerSeparatorBinding(rootView);
  }
}
