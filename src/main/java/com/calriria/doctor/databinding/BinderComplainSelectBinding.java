/*
 * Binds binder_complain_select, a layout whose root is itself a TextView, so there are no children
 * to look up and the root is the only view held.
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

public final class BinderComplainSelectBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public BinderComplainSelectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderComplainSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderComplainSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_complain_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the bindings that look up ids, bind fails here only at the explicit null check or at
   * the cast below, never because of a missing id.
   */
  @NonNull
  public static BinderComplainSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of the layout is anything other than a
    // TextView or a subclass of it.
    TextView textView = (TextView) rootView;

    return new BinderComplainSelectBinding(textView);
  }
}
