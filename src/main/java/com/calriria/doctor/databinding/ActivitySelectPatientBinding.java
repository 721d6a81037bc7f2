/*
 * Binds the select-patient screen, a ConstraintLayout root that holds a patient list, a search
 * field, status views, an add action and two included layouts. bind walks the expected IDs in a
 * fixed order. For each of the two includes, it passes the view it found to that include's own
 * binding class within the same call. Only the root is kept, and only after every check has
 * passed.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class ActivitySelectPatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySelectPatientBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPatientBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.addSchedule;
      ConstraintLayout addSchedule = ViewBindings.findChildViewById(rootView, id);
      if (addSchedule == null) {
        break missingId;
      }

      id = R.id.clStatus;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.empty;
      // Held as a plain View and handed to LayoutEmptyDefaultBinding.bind, which receives the root
      // of the included layout.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // This call runs before ivDelete is looked up, so any exception it throws surfaces ahead of
      // the checks on all later IDs.
      LayoutEmptyDefaultBinding binding_empty = LayoutEmptyDefaultBinding.bind(empty);

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rvPatientList;
      RecyclerView rvPatientList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientList == null) {
        break missingId;
      }

      id = R.id.searchPatient;
      ClearEditText searchPatient = ViewBindings.findChildViewById(rootView, id);
      if (searchPatient == null) {
        break missingId;
      }

      id = R.id.searchPatientList;
      // The same pattern as empty: the included root is found first, then passed to
      // LayoutEmptySearchBinding.bind before searchStatus is checked.
      View searchPatientList = ViewBindings.findChildViewById(rootView, id);
      if (searchPatientList == null) {
        break missingId;
      }
      LayoutEmptySearchBinding binding_searchPatientList = LayoutEmptySearchBinding.bind(searchPatientList);

      id = R.id.searchStatus;
      ImageView searchStatus = ViewBindings.findChildViewById(rootView, id);
      if (searchStatus == null) {
        break missingId;
      }

      id = R.id.searchStatusTxt;
      // The view under searchStatusTxt must be a CardView; a view of another class in the layout
      // causes a ClassCastException at this assignment, not the missing-ID message.
      CardView searchStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchStatusTxt == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivitySelectPatientBinding((ConstraintLayout) rootView);
    }
    // If searchStatus were absent, id would still hold R.id.searchStatus here, and the message
    // would end with id/searchStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
