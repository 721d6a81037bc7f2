/*
 * Inflates the agency set-meal screen and checks that eight child views exist before wrapping the
 * root in a binding. inflate builds the tree without attaching it, adds it to the parent only when
 * asked, and then passes it to bind. bind looks up each required id in a fixed order and throws on
 * the first one that is absent. The ids come from the onlineservicesdk and picture-lib R classes,
 * while the layout comes from the app's own R, so the layout must define ids from all of those
 * packages.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sytenix.onlineservicesdk.R;

/**
 * Holds only the CoordinatorLayout root. The child views are checked for presence in bind but are
 * not exposed as fields.
 */
public final class ActivityAgencySetMealBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public ActivityAgencySetMealBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencySetMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, as used for an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencySetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params while the
    // root stays detached. The addView below is the only attach step, so passing attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(com.calriria.doctor.R.layout.activity_agency_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgencySetMealBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that lookup's id,
    // which skips the return. For example, if collapsingToolbar is absent, the first two views
    // were found and the error names collapsingToolbar.
    missingId: {
      id = R.id.agencyImageView;
      ImageView bgHeadBackground = ViewBindings.findChildViewById(rootView, id);
      if (bgHeadBackground == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView doctorIntroductionList = ViewBindings.findChildViewById(rootView, id);
      if (doctorIntroductionList == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView headTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headTitleText == null) {
        break missingId;
      }

      // This id is taken from the picture-lib R class, unlike its neighbours.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackView;
      ImageView topBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBackImageView == null) {
        break missingId;
      }

      id = R.id.topStatusBarView;
      ConstraintLayout topStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (topStatusBarView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the inflated root to be a
      // CoordinatorLayout; any other root type throws ClassCastException.
      return new ActivityAgencySetMealBinding((CoordinatorLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
