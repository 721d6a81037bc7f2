/*
 * Inflates the binder_invite_doctor_doctor layout and checks five child IDs under its
 * ConstraintLayout root, in the order nameView, sexImageView, sexTextView, timeLabelView,
 * timeView. The binding it returns holds only the root. Both inflate overloads hand the new view
 * to bind, which throws a NullPointerException naming the first ID it cannot find.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Root-only binding whose five required IDs are all among the eight that
 * BinderBravaRioAuthBinding requires.
 */
public final class BinderBravaRioDoctorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderBravaRioDoctorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBravaRioDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBravaRioDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout params but not attached here, so the addView
    // below is the only place it joins parent.
    View root = inflater.inflate(R.layout.binder_invite_doctor_doctor, parent, false);
    // When attachToParent is true, parent must be non-null. The single-argument overload passes
    // null and false, so it avoids addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBravaRioDoctorBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // Breaking out of this label skips the return and leaves id set to the lookup that failed.
    missingId: {
      // This ID is named hospitalText in BinderBravaRioAuthBinding. Only the resource name
      // reaches the error message.
      id = R.id.nameView;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.sexImageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sexTextView;
      TextView inputNameText = ViewBindings.findChildViewById(rootView, id);
      if (inputNameText == null) {
        break missingId;
      }

      id = R.id.timeLabelView;
      TextView tvInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSwitch == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // five children have been found.
      return new BinderBravaRioDoctorBinding((ConstraintLayout) rootView);
    }
    // For example, if nameView and sexImageView exist but sexTextView does not, id holds
    // R.id.sexTextView when the block exits, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
