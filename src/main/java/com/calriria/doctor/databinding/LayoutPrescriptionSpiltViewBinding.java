/*
 * Gives typed access to a LinearLayout root inflated from layout_prescription_spilt_view, with no
 * child fields. Both inflate overloads route through bind, which null-checks and casts. Since
 * nothing is looked up by id, binding fails only on a null or non-LinearLayout root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the layout_prescription_spilt_view layout: the root and the views the code reads from it.
 */
public final class LayoutPrescriptionSpiltViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPrescriptionSpiltViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescriptionSpiltViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescriptionSpiltViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false uses it only for layout params; adding to parent is a
    // separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_prescription_spilt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescriptionSpiltViewBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is what makes a null root throw instead of
    // producing an empty binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutPrescriptionSpiltViewBinding((LinearLayout) rootView);
  }
}
