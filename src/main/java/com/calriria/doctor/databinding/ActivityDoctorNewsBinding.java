/*
 * Inflates the doctor news layout, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView, and exposes both through public fields. The root is stored twice, once as rootView
 * and once as refreshLayout, and both point at the same object. bind looks up only the list,
 * because the refresh layout is the root.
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

public final class ActivityDoctorNewsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * bind looks this view up by its ID, and it cannot be null once construction through bind has
   * succeeded.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same instance as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityDoctorNewsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false and the root is added by hand, so the parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityDoctorNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorNewsBinding bind(@NonNull View rootView) {
    // The root itself doubles as the refresh layout; only the list is looked up.
    int id;
    // The list has the only lookup, so when the block is left by break, id can only hold the
    // list's ID.
    missingId: {
      id = R.id.recyclerView_06c2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast throws ClassCastException if
      // the root is a different view type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityDoctorNewsBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
