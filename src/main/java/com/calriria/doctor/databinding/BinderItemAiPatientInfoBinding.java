/*
 * Wraps an inflated item layout whose root is a ConstraintLayout holding one required TextView,
 * patientInfo. Both inflate overloads end in bind, and bind can also take an existing root, as
 * when a recycled item view is reused. bind finds the child, stores it with the root, and throws a
 * NullPointerException naming the resource id if the child is absent.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderItemAiPatientInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView patientInfo;

  public BinderItemAiPatientInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patientInfo) {
    this.rootView = rootView;
    this.patientInfo = patientInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderItemAiPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached, and the inflater builds
    // no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderItemAiPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attaching is left to the next step. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.binder_item_ai_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderItemAiPatientInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before the lookup so that after the break it still names the missing view.
      // getResourceName can then report it in the exception message.
      id = R.id.patientInfo;
      TextView patientInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientInfo == null) {
        break missingId;
      }

      return new BinderItemAiPatientInfoBinding((ConstraintLayout) rootView, patientInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
