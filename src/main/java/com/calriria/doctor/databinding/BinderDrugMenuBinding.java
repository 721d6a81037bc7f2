/*
 * Binds a drug menu layout whose root is one TextView, so the binding holds nothing but that view;
 * bind checks for null and casts.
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

public final class BinderDrugMenuBinding implements ViewBinding {
  @NonNull public final TextView rootView;

  public BinderDrugMenuBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDrugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDrugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_drug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDrugMenuBinding bind(@NonNull View rootView) {
    // Rejecting null here gives the message rootView instead of a failure later during the cast or
    // in getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails with ClassCastException.
    TextView tvName = (TextView) rootView;

    return new BinderDrugMenuBinding(tvName);
  }
}
