/*
 * Checks and wraps the activity_mall layout, rooted at a ConstraintLayout. bind requires
 * recycler_view as a RecyclerView, smart_refresh_layout as a SmartRefreshLayout and tab_mall as an
 * XTabLayout, in that order, and throws naming the first one missing. Only the root is kept, so
 * callers reach the list, refresh layout and tab layout through getRoot.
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

import com.androidkun.xtablayout.XTabLayout;
import com.calriria.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityMallBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; attachment happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // This uses the shared R.id.recycler_view id; the local name rvMall has no effect on the
      // lookup.
      RecyclerView rvMall = ViewBindings.findChildViewById(rootView, id);
      if (rvMall == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_mall;
      XTabLayout tabMall = ViewBindings.findChildViewById(rootView, id);
      if (tabMall == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityMallBinding((ConstraintLayout) rootView);
    }
    // id is the id of the failed lookup, for example tab_mall when only the tab layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
