/*
 * Wraps the activity_prescription_medical_edit layout, whose root LinearLayout is the only view it
 * exposes. inflate passes the root to bind, which checks it for null and casts it without looking
 * up any children.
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
 * Binds the activity_prescription_medical_edit layout: the root and the views the code reads from it.
 */
public final class ActivityPrescriptionMedicalEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPrescriptionMedicalEditBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionMedicalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionMedicalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_medical_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionMedicalEditBinding bind(@NonNull View rootView) {
    // Casting null on the next line would succeed and leave getRoot returning null. This check
    // makes a null root fail here instead, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a LinearLayout throws ClassCastException. No child views are required.
    return new ActivityPrescriptionMedicalEditBinding((LinearLayout) rootView);
  }
}
