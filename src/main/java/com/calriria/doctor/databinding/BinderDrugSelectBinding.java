/*
 * Binds the drug-select layout: a LinearLayout root that must contain TextView children
 * tvDrugName, tvDrugNotEnough and tvDrugPrice, checked in that order. Only the root is kept, so
 * the children are reached through getRoot. The first missing id is reported by resource name in a
 * NullPointerException.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderDrugSelectBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public BinderDrugSelectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDrugSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDrugSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds R.layout.binder_drug_select; the rest of the binding matches the large variant step
    // for step.
    View root = inflater.inflate(R.layout.binder_drug_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDrugSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search is what lets the error path below report the exact view that
      // was absent.
      id = R.id.tvDrugName;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tvDrugNotEnough;
      TextView tvDrugSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugSpecification == null) {
        break missingId;
      }

      id = R.id.tvDrugPrice;
      TextView tvStockQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvStockQuantity == null) {
        break missingId;
      }

      // The root is cast only after all three checks; a root of another type fails with
      // ClassCastException.
      return new BinderDrugSelectBinding((LinearLayout) rootView);
    }
    // For example, if tvDrugPrice alone is absent, id still holds tvDrugPrice when the block is
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
