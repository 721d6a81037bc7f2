/*
 * Gives typed access to the activity_opened_prescription layout but exposes only its root. bind
 * checks that six children exist, one by raw numeric ID, and throws naming the first missing one.
 * Callers that need a child must look it up themselves.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.elrivia.code.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class ActivityOpenedPrescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps only the root. None of the children that bind checks is stored.
   */
  public ActivityOpenedPrescriptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenedPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true needs a non-null parent for the manual addView.
   */
  @NonNull
  public static ActivityOpenedPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_opened_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup proves a required view exists and then drops it. The check order decides which ID
   * the error reports.
   */
  @NonNull
  public static ActivityOpenedPrescriptionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.etSearch;
      if ((ClearEditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      if ((XTabLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.topBack;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Raw numeric ID, checked like the named ones.
      id = 2131298735;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.viewPager;
      if ((ViewPager) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root is cast only after all six checks pass.
      return new ActivityOpenedPrescriptionBinding((ConstraintLayout) rootView);
    }
    // Reports the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
