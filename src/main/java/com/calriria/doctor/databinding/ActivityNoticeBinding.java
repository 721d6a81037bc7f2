/*
 * Binds the activity_notice layout, whose root is a SmartRefreshLayout. bind confirms that a
 * RecyclerView child is present, but the binding keeps only the refresh layout.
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

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityNoticeBinding(@NonNull SmartRefreshLayout smartRefreshLayout) {
    this.refreshLayout = smartRefreshLayout;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return this.refreshLayout;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.activity_notice, viewGroup, false);
    // When z is true, viewGroup must be non-null because the inflated view is added to it by hand.
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View view) {
    // The RecyclerView is looked up only to prove it exists, so a caller that needs it must find
    // it again through refreshLayout.
    if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView)) != null) {
      return new ActivityNoticeBinding((SmartRefreshLayout) view);
    }
    // Reached only when the RecyclerView child is missing, so the message always names
    // R.id.recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
  }
}
