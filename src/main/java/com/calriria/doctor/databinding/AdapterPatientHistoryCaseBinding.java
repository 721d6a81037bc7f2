/*
 * Binds the adapter_patient_history_case layout, a ConstraintLayout root holding one
 * ShapeableImageView. bind requires that single child and throws a NullPointerException with its
 * resource name otherwise; on success both fields are fixed for the object's life. getHistoryImg
 * is separate from those fields and looks up a different id in the root's tree on each call.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calriria.doctor.R;

public final class AdapterPatientHistoryCaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPatientHistoryCase;

  public AdapterPatientHistoryCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPatientHistoryCase) {
    this.rootView = rootView;
    this.ivPatientHistoryCase = ivPatientHistoryCase;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientHistoryCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientHistoryCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below through
    // addView when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_patient_history_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientHistoryCaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // ivPatientHistoryCase is read from the id photoImage; the generic findChildViewById result
      // takes its type from the assignment, so a view of another type there fails with
      // ClassCastException.
      id = R.id.photoImage;
      ShapeableImageView ivPatientHistoryCase = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientHistoryCase == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child check, so an absent child is
      // reported before a wrong root type would be.
      return new AdapterPatientHistoryCaseBinding((ConstraintLayout) rootView,
          ivPatientHistoryCase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as historyImg. */
  @NonNull
  public ImageView getHistoryImg() {
    return getRoot().findViewById(R.id.historyImg);
  }
}
