/*
 * Binds R.layout.activity_recommend, whose root must be a ConstraintLayout. bind checks four tab
 * groups, each a title, a subtitle and a layout, plus four divider views and a ViewPager2, all by
 * id in a fixed order. It throws a NullPointerException naming the first id it cannot find. Only
 * the root and the dividers line1 to line4 are kept; the tab views and the pager are checked and
 * then dropped.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrivia.code.R;

public final class ActivityRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Stores references unchecked; bind is the step that confirms each one exists.
   */
  public ActivityRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it identifies the missing view for the message
    // below.
    int id;
    // A break jumps past the return to the throw; the return is reached only if all lookups
    // succeed.
    missingId: {
      id = R.id.tab1_title;
      // findChildViewById searches below the root, not the root itself. The TextView type is
      // inferred, so a different view class under this id throws ClassCastException.
      TextView tab1Title = ViewBindings.findChildViewById(rootView, id);
      if (tab1Title == null) {
        break missingId;
      }

      id = R.id.tab1_subtitle;
      TextView tab1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tab1Subtitle == null) {
        break missingId;
      }

      id = R.id.tab1_layout;
      ConstraintLayout tab1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tab2_title;
      TextView tab2Title = ViewBindings.findChildViewById(rootView, id);
      if (tab2Title == null) {
        break missingId;
      }

      id = R.id.tab2_subtitle;
      TextView tab2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tab2Subtitle == null) {
        break missingId;
      }

      id = R.id.tab2_layout;
      ConstraintLayout tab2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab2Layout == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tab3_title;
      TextView tab3Title = ViewBindings.findChildViewById(rootView, id);
      if (tab3Title == null) {
        break missingId;
      }

      id = R.id.tab3_subtitle;
      TextView tab3Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tab3Subtitle == null) {
        break missingId;
      }

      id = R.id.tab3_layout;
      ConstraintLayout tab3Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab3Layout == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // The pager comes between the third and fourth tab groups in the check order. When several
      // views are missing, the reported id follows this order.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab4_title;
      TextView tab4Title = ViewBindings.findChildViewById(rootView, id);
      if (tab4Title == null) {
        break missingId;
      }

      id = R.id.tab4_subtitle;
      TextView tab4Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tab4Subtitle == null) {
        break missingId;
      }

      id = R.id.tab4_layout;
      ConstraintLayout tab4Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab4Layout == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      // Only the dividers reach the constructor; callers who need the pager or tab views must look
      // them up again on getRoot(). A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityRecommendBinding((ConstraintLayout) rootView, line1, line2, line3, line4);
    }
    // Gives the package:id/entry name, e.g. a missing pager is reported as
    // <package>:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
