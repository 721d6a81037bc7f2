/*
 * Wraps an item layout whose ConstraintLayout root holds a required TextView, patientInfo.
 * contentLayout is exposed as a second name for that same root. inflate builds the view tree and
 * hands it to bind, and bind can also wrap a root that already exists. A missing child makes bind
 * throw a NullPointerException whose message carries the child's resource name.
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

public final class BinderItemAiPatientInfoSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView patientInfo;

  public BinderItemAiPatientInfoSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView patientInfo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.patientInfo = patientInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderItemAiPatientInfoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderItemAiPatientInfoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand only when asked. Either way the
    // returned binding refers to the same root view.
    View root = inflater.inflate(R.layout.binder_item_ai_patient_info_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderItemAiPatientInfoSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself, cast, so rootView and contentLayout refer to one object.
      // A root of any other view type fails here with a ClassCastException before any lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.patientInfo;
      TextView patientInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientInfo == null) {
        break missingId;
      }

      return new BinderItemAiPatientInfoSmallBinding((ConstraintLayout) rootView, contentLayout,
          patientInfo);
    }
    // For example, a layout without patientInfo leaves id at R.id.patientInfo. The message then
    // reads "Missing required view with ID: " followed by the package:id/patientInfo form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
