/*
 * Binds the prescription template layout, whose root is a ConstraintLayout. bind requires a tab
 * layout and a view pager under the root, checked in that order, and returns a holder of the root
 * alone. If either is missing, the exception names the first absent id.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.widget.NoScrollViewPager;

public final class ActivityPrescriptionTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityPrescriptionTemplateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_template, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, and runs before bind, so a failed
      // bind leaves the view already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionTemplateBinding bind(@NonNull View rootView) {
    // Every required child view is checked in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tabLayout;
      // The found views live only in locals for the presence check; the holder exposes just the
      // root.
      XTabLayout tlTypes = ViewBindings.findChildViewById(rootView, id);
      if (tlTypes == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager vpFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpFragment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when both children exist.
      return new ActivityPrescriptionTemplateBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
