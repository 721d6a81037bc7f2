/*
 * Binds R.layout.activity_advisory_history, whose root is a ConstraintLayout. bind checks that a
 * RecyclerView with ID R.id.recyclerView and a SmartRefreshLayout with ID R.id.refreshLayout exist
 * under the root, then keeps only the root. Both inflate overloads hand their inflated root to
 * bind.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAdvisoryHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityAdvisoryHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvisoryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvisoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of parent; attaching needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_advisory_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvisoryHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The RecyclerView is checked before the refresh layout, so a layout lacking both reports
    // R.id.recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView rvAdvisoryLog = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvisoryLog == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view under R.id.refreshLayout must be a SmartRefreshLayout; another view class there
      // throws ClassCastException at this assignment.
      SmartRefreshLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAdvisoryHistoryBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
