/*
 * Inflates the binder_invite_doctor_title layout and returns a binding to its ConstraintLayout
 * root once it has confirmed that a TextView with ID titleView exists beneath it. The child is
 * checked but not stored. A layout without titleView makes bind throw a NullPointerException
 * carrying that ID's resource name.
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

/**
 * Keeps only the root. Its single required child shares its ID with one required by
 * BinderIxsaVelTitleBinding.
 */
public final class BinderBravaRioTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderBravaRioTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBravaRioTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBravaRioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only for layout params. Attaching is left to the conditional addView
    // so the view is not added twice.
    View root = inflater.inflate(R.layout.binder_invite_doctor_title, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // with false and never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBravaRioTitleBinding bind(@NonNull View rootView) {
    // The required child view must be present; otherwise its ID is reported.
    int id;
    // The block holds a single lookup, so the message after it can only ever name titleView.
    missingId: {
      id = R.id.titleView;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new BinderBravaRioTitleBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
