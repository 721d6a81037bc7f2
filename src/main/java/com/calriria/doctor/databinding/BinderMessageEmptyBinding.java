/*
 * Binds the binder_message_empty layout, exposing only its root ConstraintLayout. bind does no
 * child lookups, so it cannot fail on a missing ID. It fails only on a null root or a root of the
 * wrong type.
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

public final class BinderMessageEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderMessageEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.binder_message_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageEmptyBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast unchanged and be stored in the binding.
    // Here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException.
    return new BinderMessageEmptyBinding((ConstraintLayout) rootView);
  }
}
