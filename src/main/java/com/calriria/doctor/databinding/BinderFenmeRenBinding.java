/*
 * Binds the editable drug row, inflating R.layout.binder_drug_edit and keeping only its
 * ConstraintLayout root. bind casts the root first, then requires nine children in a fixed order:
 * a NoPasteEditText, three ImageViews, a ConstraintLayout and four TextViews. Each found child is
 * only tested against null and then dropped, so callers reach these views through getRoot. The
 * first missing id is turned into a resource name and thrown in a NullPointerException.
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
import com.calriria.doctor.view.edittext.NoPasteEditText;

public final class BinderFenmeRenBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  public BinderFenmeRenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderFenmeRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderFenmeRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is binder_drug_edit, regardless of the class name.
    View root = inflater.inflate(R.layout.binder_drug_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderFenmeRenBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root of another type fails with ClassCastException even
    // when every child is present.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.etDrugUseLevel;
      // The view under etDrugUseLevel must be a NoPasteEditText; a plain EditText there fails this
      // assignment with ClassCastException.
      NoPasteEditText etDrugCount = ViewBindings.findChildViewById(rootView, id);
      if (etDrugCount == null) {
        break missingId;
      }

      // ivAddEnd, ivAddFront and btnDelete are each cast to ImageView, so any of them being
      // another widget class fails at its own assignment.
      id = R.id.ivAddEnd;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ivAddFront;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llDrugInfo;
      // Here llDrugInfo must be a ConstraintLayout, unlike the large drug row, where the same id
      // is read as a LinearLayout.
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // Suffixed ids such as tvDrugName_0a8d and tvUsageTotal_0aa9 are separate resources from the
      // unsuffixed names used in other layouts.
      id = R.id.tvDrugName_0a8d;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tvDrugGenericName;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvDrugNotEnough;
      TextView tvUsagePath = ViewBindings.findChildViewById(rootView, id);
      if (tvUsagePath == null) {
        break missingId;
      }

      id = R.id.tvUsageTotal_0aa9;
      TextView tvUsageTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageTotal == null) {
        break missingId;
      }

      // Only the root cast at the start reaches the binding; the nine checked children are not
      // kept.
      return new BinderFenmeRenBinding(layout);
    }
    // For example, with every view present except btnDelete, the first three checks pass and the
    // message names btnDelete, while llDrugInfo and later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
