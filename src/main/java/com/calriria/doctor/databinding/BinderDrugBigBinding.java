/*
 * Binds the large drug row and keeps only the ConstraintLayout root and one separator view. bind
 * checks six children in a set order: llDrugInfo, tvDrugGenericName, tvDrugLevel, tvDrugNotEnough,
 * tvUsageTotal and viewLine. The first one that is missing is named in the thrown
 * NullPointerException. The other five children are dropped after their checks.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderDrugBigBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * The child found under id viewLine, typed as plain View so that any widget class is accepted
   * there.
   */
  @NonNull public final View separate;

  public BinderDrugBigBinding(@NonNull ConstraintLayout rootView, @NonNull View separate) {
    this.rootView = rootView;
    this.separate = separate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDrugBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDrugBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_drug_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDrugBigBinding bind(@NonNull View rootView) {
    int id;
    // Only viewLine is kept, so the local names carry no meaning; the id assigned before each
    // search is what decides the lookup and any error.
    missingId: {
      id = R.id.llDrugInfo;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.tvDrugGenericName;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvDrugLevel;
      TextView tvUsageDose = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageDose == null) {
        break missingId;
      }

      id = R.id.tvDrugNotEnough;
      TextView tvUsagePath = ViewBindings.findChildViewById(rootView, id);
      if (tvUsagePath == null) {
        break missingId;
      }

      id = R.id.tvUsageTotal;
      TextView tvUsageTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageTotal == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View separate = ViewBindings.findChildViewById(rootView, id);
      if (separate == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is always reported before a root that is not a
      // ConstraintLayout.
      return new BinderDrugBigBinding((ConstraintLayout) rootView, separate);
    }
    // For example, if llDrugInfo exists but tvDrugGenericName does not, the break happens at the
    // second check and the message names tvDrugGenericName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
