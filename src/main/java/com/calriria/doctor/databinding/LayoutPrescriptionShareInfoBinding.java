/*
 * Gives typed access to a LinearLayout root inflated from layout_prescription_share_info and holds
 * no child references. Both inflate overloads end in bind, which rejects null and casts the root.
 * With no id lookups, every LinearLayout root binds.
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
 * Binds the layout_prescription_share_info layout: the root and the views the code reads from it.
 */
public final class LayoutPrescriptionShareInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPrescriptionShareInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescriptionShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescriptionShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the next lines add it to parent only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_prescription_share_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescriptionShareInfoBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so this explicit check keeps a binding from ever holding a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutPrescriptionShareInfoBinding((LinearLayout) rootView);
  }
}
