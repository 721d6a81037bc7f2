/*
 * Looks up the five views of the inquiry setting screen, a SlideRecyclerView, a Switch, a
 * ConstraintLayout and two LinearLayouts, and holds them in public final fields. inflate builds
 * the layout and passes its root to bind. bind returns a binding only when every view is present
 * and otherwise throws NullPointerException with the missing view's resource name.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the activity_inquiry_setting layout: the root and the views the code reads from it.
 */
public final class ActivityInquirySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is written with its full class name because it is not among the imports.
   */
  @NonNull
  public final com.calriria.doctor.view.SlideRecyclerView slideRecyclerView;

  /**
   * This is the platform android.widget.Switch, not a support library switch.
   */
  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  private ActivityInquirySettingBinding(@NonNull LinearLayout rootView, @NonNull com.calriria.doctor.view.SlideRecyclerView slideRecyclerView, @NonNull Switch toggleSwitch, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout) {
    this.rootView = rootView;
    this.slideRecyclerView = slideRecyclerView;
    this.toggleSwitch = toggleSwitch;
    this.contentLayout = contentLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquirySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquirySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true, the root is added to parent
    // by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_inquiry_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquirySettingBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order, so if toggleSwitch and secondLinearLayout are both
      // absent, the message names only toggleSwitch.
      id = R.id.slideRecyclerView;
      com.calriria.doctor.view.SlideRecyclerView slideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (slideRecyclerView == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.firstLinearLayout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.secondLinearLayout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed, and the root cast requires a
      // LinearLayout at the top of the layout.
      return new ActivityInquirySettingBinding((LinearLayout) rootView, slideRecyclerView, toggleSwitch, contentLayout, firstLinearLayout, secondLinearLayout);
    }
    // This builds the message from the last id tried, in package:id/name form, which is the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
