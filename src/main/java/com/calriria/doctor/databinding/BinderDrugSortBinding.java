/*
 * Binds the drug-sort row, a ConstraintLayout root that must contain an ImageView with id
 * ivDragImg and TextViews with ids tvDrugLevel and tvDrugName. bind checks them in that order and
 * keeps only the root. The first child that is missing is named in a NullPointerException.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderDrugSortBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  public BinderDrugSortBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDrugSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDrugSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_drug_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDrugSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDragImg;
      // The lookup is cast to ImageView, so another widget class under ivDragImg fails with
      // ClassCastException instead of being reported as missing.
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvDrugLevel;
      // The local name does not match the id; only R.id.tvDrugLevel decides what is searched.
      TextView tvDrugKind = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugKind == null) {
        break missingId;
      }

      id = R.id.tvDrugName;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a ConstraintLayout fails only after all three
      // children are found.
      return new BinderDrugSortBinding((ConstraintLayout) rootView);
    }
    // For example, if ivDragImg exists but tvDrugLevel does not, the message names tvDrugLevel and
    // tvDrugName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
