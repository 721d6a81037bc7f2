/*
 * Gives typed access to a LinearLayout root inflated from layout_prescription_patient_info,
 * exposing nothing but that root. Inflating and wrapping both end in bind, which checks for null
 * and casts. Because no child ids are resolved, any LinearLayout passes.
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
 * Binds the layout_prescription_patient_info layout: the root and the views the code reads from it.
 */
public final class LayoutPrescriptionPatientInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPrescriptionPatientInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescriptionPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescriptionPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_prescription_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescriptionPatientInfoBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast silently and give a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutPrescriptionPatientInfoBinding((LinearLayout) rootView);
  }
}
