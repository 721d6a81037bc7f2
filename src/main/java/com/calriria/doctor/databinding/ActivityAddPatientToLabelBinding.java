/*
 * Binds R.layout.activity_add_patient_to_label, a layout with a ConstraintLayout root. bind checks
 * that four children exist, in the order R.id.rvLabels, R.id.title_09f0, R.id.tvModify_0c3a,
 * R.id.tvTips_0c3b, then keeps the RecyclerView as recyclerView and the view under
 * R.id.tvModify_0c3a as textView. The other two TextViews only gate success. Both inflate
 * overloads pass their inflated root to bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityAddPatientToLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.rvLabels.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found under R.id.tvModify_0c3a, not the one under R.id.title_09f0.
   */
  @NonNull
  public final TextView textView;

  public ActivityAddPatientToLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPatientToLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPatientToLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_patient_to_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPatientToLabelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // All four views must exist even though two are discarded; e.g. if only R.id.tvTips_0c3b is
    // absent, the first three lookups pass and the error names R.id.tvTips_0c3b.
    missingId: {
      id = R.id.rvLabels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.title_09f0;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvModify_0c3a;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvTips_0c3b;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Passes rvLabels and tvModify in constructor order, so they land in recyclerView and
      // textView; the cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityAddPatientToLabelBinding((ConstraintLayout) rootView, rvLabels, tvModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
