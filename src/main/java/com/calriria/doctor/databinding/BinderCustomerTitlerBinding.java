/*
 * Inflates binder_customer_titler and binds it once a TextView with id titleView is found under
 * the ConstraintLayout root. The binding keeps only that root.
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

public final class BinderCustomerTitlerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderCustomerTitlerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderCustomerTitlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional unless attachToParent is true. In that case the inflated root is added
   * to it after inflation.
   */
  @NonNull
  public static BinderCustomerTitlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_customer_titler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderCustomerTitlerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleView is the only required id, so every missing-view exception from this bind names
      // it, with a message ending in a resource name of the form package:id/titleView.
      id = R.id.titleView;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any root type other than ConstraintLayout.
      return new BinderCustomerTitlerBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
