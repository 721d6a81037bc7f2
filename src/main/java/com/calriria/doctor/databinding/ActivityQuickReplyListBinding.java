/*
 * Binds the quick reply list layout, whose root is a LinearLayout holding a tab strip under
 * mQuickTab and a ViewPager under mViewPager. bind checks the tab strip first, then the pager, and
 * returns a holder of the root only. The first absent id is named in the thrown exception.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calriria.doctor.R;

public final class ActivityQuickReplyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityQuickReplyListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_reply_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReplyListBinding bind(@NonNull View rootView) {
    // Every required child view is checked in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.mQuickTab;
      XTabLayout tlTypes = ViewBindings.findChildViewById(rootView, id);
      if (tlTypes == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // The pager is matched as the androidx ViewPager class; a view of another class under this
      // id fails the assignment's cast instead of being reported as missing.
      ViewPager vpFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpFragment == null) {
        break missingId;
      }

      // Built only after both children are found; a root that is not a LinearLayout fails this
      // cast.
      return new ActivityQuickReplyListBinding((LinearLayout) rootView);
    }
    // id is left at the failed lookup, so the message names mQuickTab or mViewPager as
    // appropriate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
