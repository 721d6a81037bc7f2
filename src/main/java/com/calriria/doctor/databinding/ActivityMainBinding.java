/*
 * Validates and wraps the activity_main layout, whose root is a ConstraintLayout. inflate builds
 * the tree and hands it to bind, which runs the same 18 lookups, in the same order and with the
 * same classes, as ActivityMainBigBinding, throwing on the first child not found. Only the root is
 * kept, so the image, text and pager children are reached through getRoot. A change to the ids or
 * classes in activity_main has to be mirrored in these checks.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches by itself, so parent only lends layout params; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run top to bottom; the first null result breaks here with id naming that view, and
    // later ids are never checked.
    missingId: {
      id = R.id.iv_index_bottom;
      ImageView ivIndexBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexBottom == null) {
        break missingId;
      }

      id = R.id.iv_index_copy;
      // Ids ending in _copy but not _tv_copy are looked up as ConstraintLayout and those ending in
      // _tv_copy as TextView; a class mismatch in activity_main throws ClassCastException at the
      // assignment.
      ConstraintLayout ivIndexCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexCopy == null) {
        break missingId;
      }

      id = R.id.iv_index_tv_copy;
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
      // layout_actycal is a LinearLayout, unlike the ImageView lookups for layout_cpkcal,
      // layout_dect, layout_index and layout_tab4.
      LinearLayout layoutActycal = ViewBindings.findChildViewById(rootView, id);
      if (layoutActycal == null) {
        break missingId;
      }

      id = R.id.layout_cpkcal;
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
      // vp_main is checked last, so a layout missing only the pager fails after all 17 other
      // lookups succeed.
      NoScrollViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and none of the found children is stored.
      return new ActivityMainBinding((ConstraintLayout) rootView);
    }
    // getResourceName converts the failed id to its full resource name, for example one ending in
    // id/vp_main when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
