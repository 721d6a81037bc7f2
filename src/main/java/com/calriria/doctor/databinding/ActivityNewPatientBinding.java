/*
 * Binds the activity_new_patient layout, whose root is itself a RecyclerView, and looks up no
 * child views.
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
import java.util.Objects;

public final class ActivityNewPatientBinding implements ViewBinding {
  @NonNull
  public final RecyclerView patientList;

  @NonNull
  public final RecyclerView patientListAlt;

  /**
   * bind passes the same RecyclerView for both parameters, so patientList and patientListAlt refer
   * to one object, which is also the root.
   */
  public ActivityNewPatientBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
    this.patientList = recyclerView;
    this.patientListAlt = recyclerView2;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return this.patientList;
  }

  @NonNull
  public static ActivityNewPatientBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityNewPatientBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.activity_new_patient, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ActivityNewPatientBinding bind(@NonNull View view) {
    // A null view fails here with a NullPointerException naming rootView; a non-null view that is
    // not a RecyclerView fails at the cast instead.
    Objects.requireNonNull(view, "rootView");
    RecyclerView recyclerView = (RecyclerView) view;
    return new ActivityNewPatientBinding(recyclerView, recyclerView);
  }
}
