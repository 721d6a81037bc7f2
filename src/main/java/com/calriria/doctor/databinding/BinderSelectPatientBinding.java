/*
 * Binds the binder_select_patient layout, whose root is a ConstraintLayout: bind requires three
 * text children and keeps only the root once all are found, and both inflate overloads route
 * through bind.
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

public final class BinderSelectPatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderSelectPatientBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderSelectPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderSelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.binder_select_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderSelectPatientBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first missing child for the error message.
    int id;
    // A break out of this block reaches the exception with id naming the first child found
    // missing.
    missingId: {
      // Children are checked in the order tv_patient_num, tv_select_patient, tv_select_weight; if
      // only tv_select_weight is missing, the two earlier lookups succeed and the message names
      // it.
      id = R.id.tv_patient_num;
      TextView tvPatientNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNum == null) {
        break missingId;
      }

      id = R.id.tv_select_patient;
      TextView tvSelectPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPatient == null) {
        break missingId;
      }

      id = R.id.tv_select_weight;
      TextView tvSelectWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWeight == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so missing children are reported
      // before a wrong root type.
      return new BinderSelectPatientBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
