/*
 * Binds the binder_message_user_name layout, rooted in a ConstraintLayout, to a holder that keeps
 * only the root. inflate builds the views and calls bind, which checks for two text children,
 * tvPatientName_066f and then tvPatientNameDate. If either is absent, bind throws a
 * NullPointerException naming the first missing id.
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

public final class BinderMessageUserNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderMessageUserNameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below, so inflate always returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.binder_message_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageUserNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first; if both children are missing, only this id is reported.
      id = R.id.tvPatientName_066f;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPatientNameDate;
      TextView tvPatientNameDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameDate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, unlike the LinearLayout and FrameLayout roots
      // used by the other message bindings.
      return new BinderMessageUserNameBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
