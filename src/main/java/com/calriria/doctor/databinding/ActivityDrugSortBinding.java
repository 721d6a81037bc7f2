/*
 * Inflates the drug sort layout and confirms that it contains a RecyclerView and a
 * ConstraintLayout with ID titleLayout before it wraps the ConstraintLayout root. Both inflate
 * overloads end in bind. The resulting binding exposes only getRoot and the root field.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityDrugSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityDrugSortBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached. With attachToParent true it is added to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityDrugSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drug_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugSortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The RecyclerView is checked before the title layout, so if both are absent the error names
    // drugRecycler.
    missingId: {
      id = R.id.drugRecycler;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout sortDel = ViewBindings.findChildViewById(rootView, id);
      if (sortDel == null) {
        break missingId;
      }

      // Both children were found by this point. The cast throws ClassCastException when the root
      // is not a ConstraintLayout.
      return new ActivityDrugSortBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the integer ID into its package-qualified entry name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
