/*
 * Binds the large drug-select layout: a LinearLayout root checked for TextView children
 * tvDrugName, tvDrugNotEnough and tvDrugPrice, in that order. Only the root is kept. It checks the
 * same ids in the same order as BinderDrugSelectBinding but inflates
 * R.layout.binder_drug_select_big. A missing child raises a NullPointerException that names it.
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

public final class BinderDrugSelectBigBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public BinderDrugSelectBigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDrugSelectBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDrugSelectBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating the large layout, not binder_drug_select, is all that separates this binding from
    // BinderDrugSelectBinding.
    View root = inflater.inflate(R.layout.binder_drug_select_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDrugSelectBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDrugName;
      // Each found view is only tested against null; the locals, whose names differ from their
      // ids, are not stored.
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

      // A root that is not a LinearLayout fails here with ClassCastException, only after all three
      // children are found.
      return new BinderDrugSelectBigBinding((LinearLayout) rootView);
    }
    // For example, if tvDrugName is missing, the later two ids are never searched and the message
    // names tvDrugName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
