/*
 * Inflates the binder_invite_doctor_empty layout and wraps its ConstraintLayout root without
 * checking any child views. Both inflate overloads delegate to bind, which rejects a null view and
 * then casts it.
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

public final class BinderBravaRioEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderBravaRioEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBravaRioEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBravaRioEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.binder_invite_doctor_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBravaRioEmptyBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". Without this check the cast would accept
    // null and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new BinderBravaRioEmptyBinding((ConstraintLayout) rootView);
  }
}
