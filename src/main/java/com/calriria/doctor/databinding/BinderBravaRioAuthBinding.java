/*
 * Inflates the binder_invite_doctor_auth layout, or takes an already inflated view, and wraps its
 * ConstraintLayout root in a binding that keeps only the root. Both inflate overloads end in bind,
 * which looks up eight child IDs in a fixed order before it builds the binding. The views it finds
 * are not stored, so callers reach them through getRoot. A layout that lacks any of the eight IDs
 * fails with a NullPointerException naming the first absent one.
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

public final class BinderBravaRioAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderBravaRioAuthBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBravaRioAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBravaRioAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. The false flag keeps the view
    // detached until the explicit addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.binder_invite_doctor_auth, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // together with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBravaRioAuthBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. Control reaches the return inside the block only after all eight lookups succeed.
    missingId: {
      id = R.id.hospitalView;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.jobView;
      TextView fourText = ViewBindings.findChildViewById(rootView, id);
      if (fourText == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView hospitalText = ViewBindings.findChildViewById(rootView, id);
      if (hospitalText == null) {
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

      id = R.id.stateView;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BinderBravaRioAuthBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the int ID back into its resource name for the message. For example,
    // if hospitalView is found but jobView is not, id still holds R.id.jobView, so the message
    // names jobView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
