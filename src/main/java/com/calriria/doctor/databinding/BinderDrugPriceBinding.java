/*
 * Binds the drug-price layout around a LinearLayout root. bind requires four TextView children,
 * checked in order as tvDrugGenericName, tvDrugPrice, tvDrugPriceFormula and tvStandard. None of
 * them is stored; only the root reaches the binding. The first absent id is turned into a resource
 * name and thrown in a NullPointerException.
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

public final class BinderDrugPriceBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public BinderDrugPriceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDrugPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDrugPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_drug_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDrugPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The local names differ from the ids they hold; only the id matters, since each local is
      // dropped after its null check.
      id = R.id.tvDrugGenericName;
      TextView tvDrugAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugAmount == null) {
        break missingId;
      }

      id = R.id.tvDrugPrice;
      TextView tvDrugCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugCategory == null) {
        break missingId;
      }

      id = R.id.tvDrugPriceFormula;
      TextView tvDrugCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugCount == null) {
        break missingId;
      }

      id = R.id.tvStandard;
      TextView tvDrugPriceWl = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugPriceWl == null) {
        break missingId;
      }

      // The root cast comes after all four checks, so a missing child is reported before a wrong
      // root type.
      return new BinderDrugPriceBinding((LinearLayout) rootView);
    }
    // For example, if only tvStandard is missing, the first three checks pass and the message
    // names tvStandard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
