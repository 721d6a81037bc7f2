/*
 * Validates and wraps the activity_main_big layout, rooted at a ConstraintLayout. inflate creates
 * the tree and passes it to bind, which requires 18 ids in a fixed order and throws on the first
 * one missing. Apart from iv_index_tv_name, layout_actycal and vp_main, the ids form five groups
 * of an ImageView, a ConstraintLayout ending in _copy and a TextView ending in _tv_copy. Nothing
 * but the root is kept, so callers reach these children through getRoot.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.widget.NoScrollViewPager;

public final class ActivityMainBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityMainBigBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent adds the root afterwards and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each check either falls through or breaks out with id set to the failed lookup, so reaching
    // the return below means all 18 children were found.
    missingId: {
      id = R.id.iv_index_bottom;
      ImageView ivIndexBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexBottom == null) {
        break missingId;
      }

      id = R.id.iv_index_copy;
      ConstraintLayout ivIndexCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexCopy == null) {
        break missingId;
      }

      id = R.id.iv_index_tv_copy;
      // iv_index_tv_copy and iv_index_tv_name are two separate TextViews, and both are required.
      TextView ivIndexTvCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexTvCopy == null) {
        break missingId;
      }

      id = R.id.iv_index_tv_name;
      TextView ivIndexTvName = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexTvName == null) {
        break missingId;
      }

      id = R.id.layout_actycal;
      LinearLayout layoutActycal = ViewBindings.findChildViewById(rootView, id);
      if (layoutActycal == null) {
        break missingId;
      }

      id = R.id.layout_cpkcal;
      // layout_cpkcal, layout_dect, layout_index and layout_tab4 are looked up as ImageView while
      // layout_actycal is a LinearLayout; the layout's views must have these classes.
      ImageView layoutCpkcal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpkcal == null) {
        break missingId;
      }

      id = R.id.layout_cpkcal_copy;
      ConstraintLayout layoutCpkcalCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpkcalCopy == null) {
        break missingId;
      }

      id = R.id.layout_cpkcal_tv_copy;
      TextView layoutCpkcalTvCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpkcalTvCopy == null) {
        break missingId;
      }

      id = R.id.layout_dect;
      ImageView layoutDect = ViewBindings.findChildViewById(rootView, id);
      if (layoutDect == null) {
        break missingId;
      }

      id = R.id.layout_dect_copy;
      ConstraintLayout layoutDectCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutDectCopy == null) {
        break missingId;
      }

      id = R.id.layout_dect_tv_copy;
      TextView layoutDectTvCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutDectTvCopy == null) {
        break missingId;
      }

      id = R.id.layout_index;
      ImageView layoutIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndex == null) {
        break missingId;
      }

      id = R.id.layout_index_copy;
      ConstraintLayout layoutIndexCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexCopy == null) {
        break missingId;
      }

      id = R.id.layout_index_tv_copy;
      TextView layoutIndexTvCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexTvCopy == null) {
        break missingId;
      }

      id = R.id.layout_tab4;
      ImageView layoutTab4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab4 == null) {
        break missingId;
      }

      id = R.id.layout_tab4_copy;
      ConstraintLayout layoutTab4Copy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab4Copy == null) {
        break missingId;
      }

      id = R.id.layout_tab4_tv_copy;
      TextView layoutTab4TvCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab4TvCopy == null) {
        break missingId;
      }

      id = R.id.vp_main;
      // vp_main must be a NoScrollViewPager in the layout, or this assignment throws
      // ClassCastException.
      NoScrollViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the located children are not passed on.
      return new ActivityMainBigBinding((ConstraintLayout) rootView);
    }
    // With, say, layout_dect_copy and vp_main both missing, the checks stop at layout_dect_copy,
    // so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
