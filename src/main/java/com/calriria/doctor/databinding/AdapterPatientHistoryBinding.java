/*
 * Holds typed references into the adapter_patient_history layout: the ConstraintLayout root, a
 * RecyclerView and a TextView. inflate creates the views and hands them to bind, which checks both
 * children before building the object and throws with the view's resource name when one is absent.
 * The two getters at the end do not use the stored fields; they search the root's tree for other
 * ids on every call.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class AdapterPatientHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPatientHistoryList;

  @NonNull
  public final TextView tvPatientHistoryYear;

  public AdapterPatientHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPatientHistoryList, @NonNull TextView tvPatientHistoryYear) {
    this.rootView = rootView;
    this.rvPatientHistoryList = rvPatientHistoryList;
    this.tvPatientHistoryYear = tvPatientHistoryYear;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from that parent;
    // addView attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_patient_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked in order, so with both absent the error names historyRecycler, the
      // first one searched.
      id = R.id.historyRecycler;
      RecyclerView rvPatientHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientHistoryList == null) {
        break missingId;
      }

      // The field tvPatientHistoryYear is filled from the id tvUpdateTime.
      id = R.id.tvUpdateTime;
      TextView tvPatientHistoryYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientHistoryYear == null) {
        break missingId;
      }

      return new AdapterPatientHistoryBinding((ConstraintLayout) rootView, rvPatientHistoryList,
          tvPatientHistoryYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as textView. */
  @NonNull
  public TextView getTextView() {
    // Runs findViewById on the root at each call, with no caching, so repeated calls walk the view
    // tree again.
    return getRoot().findViewById(R.id.textView);
  }

  /** The view the code reads as recyclerView. */
  @NonNull
  public RecyclerView getRecyclerView() {
    return getRoot().findViewById(R.id.recyclerView);
  }
}
