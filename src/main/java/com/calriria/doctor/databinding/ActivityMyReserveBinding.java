/*
 * Binds the my-reserve screen layout to typed fields. inflate builds the tree from
 * activity_my_reserve, and bind requires five children and keeps every one of them beside the
 * ConstraintLayout root, or throws naming the first one absent. The four getters after bind are
 * not fields; each searches the tree from the root on every call.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyReserveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id imageView_0523.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Filled from id recyclerView_07e1.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from id smartRefreshLayout; getRefreshLayout looks up the id refreshLayout instead of
   * returning this field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * topLayout holds the btnLayout view and tvRight holds tvReserveTime.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvRight;

  public ActivityMyReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLayout = topLayout;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the next line adds to it, so it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReserveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so with several children absent the error names the earliest
      // one, here imageView_0523.
      id = R.id.imageView_0523;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView_07e1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvReserveTime;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityMyReserveBinding((ConstraintLayout) rootView, imageView, recyclerView,
          smartRefreshLayout, topLayout, tvRight);
    }
    // id holds the failed lookup; a missing btnLayout would be reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as ivTimeTips. */
  @NonNull
  public TextView getIvTimeTips() {
    // Returns the view under ivTimeTips typed as a TextView, found anew on each call.
    return getRoot().findViewById(R.id.ivTimeTips);
  }

  /** The view the code reads as refreshLayout. */
  @NonNull
  public com.scwang.smartrefresh.layout.SmartRefreshLayout getRefreshLayout() {
    // Fully qualified return type; searches the tree rather than reading the smartRefreshLayout
    // field.
    return getRoot().findViewById(R.id.refreshLayout);
  }

  /** The view the code reads as textView. */
  @NonNull
  public TextView getTextView() {
    return getRoot().findViewById(R.id.textView);
  }

  /** The view the code reads as timeLayout. */
  @NonNull
  public LinearLayout getTimeLayout() {
    // Per-call lookup like the other getters; bind never checks this id.
    return getRoot().findViewById(R.id.timeLayout);
  }
}
