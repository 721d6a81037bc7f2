/*
 * Binds the activity_del_patient_from_label layout, whose root is itself the RecyclerView. No
 * child lookups are made. bind checks the root for null and casts it, so rootView and recyclerView
 * refer to the same object.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calriria.doctor.R;

public final class ActivityDelPatientFromLabelBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityDelPatientFromLabelBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelPatientFromLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelPatientFromLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_del_patient_from_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelPatientFromLabelBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message rootView before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any other view type.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityDelPatientFromLabelBinding((RecyclerView) rootView, recyclerView);
  }
}
