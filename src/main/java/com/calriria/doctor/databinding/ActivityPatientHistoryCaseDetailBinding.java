/*
 * Binds the inflated activity_patient_history_case_detail layout, requiring one RecyclerView
 * child, found under historyRecycler, and exposing it together with the ConstraintLayout root.
 * bind throws, naming that id, when the child is absent.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class ActivityPatientHistoryCaseDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the historyRecycler lookup; the field name differs from the id searched.
   */
  @NonNull
  public final RecyclerView historyList;

  public ActivityPatientHistoryCaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientHistoryCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientHistoryCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patient_history_case_detail, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientHistoryCaseDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always reports historyRecycler.
    missingId: {
      id = R.id.historyRecycler;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPatientHistoryCaseDetailBinding((ConstraintLayout) rootView, historyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException carrying the id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
