/*
 * Wraps a layout whose root is a single TextView: inflate loads binder_after_consult_fee, and bind
 * checks the root for null and casts it, with no child lookups.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calriria.doctor.R;

public final class BinderAfterQuaveNiaBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public BinderAfterQuaveNiaBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderAfterQuaveNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderAfterQuaveNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_after_consult_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderAfterQuaveNiaBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with message rootView
    // before the cast runs; a root that is not a TextView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BinderAfterQuaveNiaBinding((TextView) rootView);
  }
}
