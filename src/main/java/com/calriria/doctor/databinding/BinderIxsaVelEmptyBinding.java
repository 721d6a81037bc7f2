/*
 * Inflates the binder_invite_patient_empty layout and wraps its ConstraintLayout root without
 * looking up any children. Both inflate overloads end in bind, which rejects a null view before
 * casting it.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.calriria.doctor.R;

public final class BinderIxsaVelEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderIxsaVelEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderIxsaVelEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderIxsaVelEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. Attaching happens only through the conditional
    // addView.
    View root = inflater.inflate(R.layout.binder_invite_patient_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderIxsaVelEmptyBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". Without the check, the cast would pass
    // null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new BinderIxsaVelEmptyBinding((ConstraintLayout) rootView);
  }
}
