/*
 * Binds the adapter_temp_assist_drug_select_list layout. bind checks that ivStatus, tvName and
 * tvSpec exist under a ConstraintLayout root and stores all three as final fields. Three further
 * getters resolve actionButton, firstTextView and secondTextView by findViewById on each call,
 * outside bind's checks.
 */
package com.calriria.doctor.databinding;

import android.widget.Button;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterTempAssistDrugSelectListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpec;

  public AdapterTempAssistDrugSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivStatus, @NonNull TextView tvName, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTempAssistDrugSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTempAssistDrugSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root joins parent on the next lines, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_temp_assist_drug_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTempAssistDrugSelectListBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    missingId: {
      id = R.id.ivStatus;
      // findChildViewById's result is cast to ImageButton on assignment. A view of some other
      // class under this id would throw ClassCastException here rather than break out.
      ImageButton ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // The arguments follow the constructor order, and the root must be a ConstraintLayout for
      // the cast to succeed.
      return new AdapterTempAssistDrugSelectListBinding((ConstraintLayout) rootView, ivStatus,
          tvName, tvSpec);
    }
    // Only a break reaches this line. The id of the first missing view becomes a package:type/name
    // string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as actionButton. */
  @NonNull
  public Button getActionButton() {
    // The view is returned as a Button. Unlike the stored fields, it is looked up anew from the
    // root on each call.
    return getRoot().findViewById(R.id.actionButton);
  }

  /** The view the code reads as firstTextView. */
  @NonNull
  public TextView getFirstTextView() {
    return getRoot().findViewById(R.id.firstTextView);
  }

  /** The view the code reads as secondTextView. */
  @NonNull
  public TextView getSecondTextView() {
    return getRoot().findViewById(R.id.secondTextView);
  }
}
