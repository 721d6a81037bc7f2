/*
 * Binds R.layout.activity_account_log_list, whose root must be a SmartRefreshLayout from the
 * scwang refresh library. bind confirms that one required child with ID R.id.mRecycler exists and
 * then wraps the root; the RecyclerView it finds is not stored. Both inflate overloads inflate
 * detached, optionally add the result to a parent, and pass it to bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAccountLogListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  public ActivityAccountLogListBinding(@NonNull SmartRefreshLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root for bind; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_account_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // With a single check, a missing R.id.mRecycler is the only case that reaches the throw below.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a SmartRefreshLayout.
      return new ActivityAccountLogListBinding((SmartRefreshLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
