/*
 * Binds the activity_doctor_library layout, whose root is a RecyclerView and the only view the
 * binding holds. bind performs no child lookups; it rejects a null root and casts it. Both inflate
 * overloads reach bind after inflating without attaching.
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

public final class ActivityDoctorLibraryBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public ActivityDoctorLibraryBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately below. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_doctor_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorLibraryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityDoctorLibraryBinding(recyclerView);
  }
}
