/*
 * Wraps a layout whose root is a single TextView; inflate builds it, and bind only checks for a
 * null root before casting, since there are no required children.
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

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutToastBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, shapes the TextView's layout params; the view is attached only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // The null check reports a missing root by name instead of storing null in the @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutToastBinding((TextView) rootView);
  }
}
