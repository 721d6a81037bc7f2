/*
 * Wraps the root of R.layout.activity_invite_doctor_detail, a SmartRefreshLayout, after bind
 * confirms a RecyclerView with R.id.recyclerView sits beneath it. The RecyclerView is checked but
 * not stored, so getRoot is the only handle the binding gives; inflate routes through bind the
 * same way as in the other bindings.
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

public final class ActivityBravaRioDetailBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  public ActivityBravaRioDetailBinding(@NonNull SmartRefreshLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBravaRioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBravaRioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBravaRioDetailBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // A null here breaks out with id still R.id.recyclerView, which getResourceName then names
      // in the NullPointerException message.
      RecyclerView xRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (xRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a SmartRefreshLayout.
      return new ActivityBravaRioDetailBinding((SmartRefreshLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
