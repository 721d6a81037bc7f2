/*
 * Binds a ConstraintLayout-rooted layout that must contain a plain view under stepOne, two
 * WaterRippleViews and two TextViews. bind checks them in order inside a labeled block. When all
 * are found, it keeps the root and the stepOne view as stepLine; otherwise it throws naming the
 * first missing id.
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

import com.calriria.doctor.R;
import com.calriria.doctor.ui.face.view.WaterRippleView;

public final class LayoutTwoMotionStepsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the view that bind finds under id stepOne; any View type is accepted there.
   */
  @NonNull
  public final View stepLine;

  public LayoutTwoMotionStepsBinding(@NonNull ConstraintLayout rootView, @NonNull View stepLine) {
    this.rootView = rootView;
    this.stepLine = stepLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoMotionStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwoMotionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params to the root; the root is attached only by the addView below, and
    // only when requested.
    View root = inflater.inflate(R.layout.layout_two_motion_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoMotionStepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View stepLinerView = ViewBindings.findChildViewById(rootView, R.id.stepOne);
      if (stepLinerView == null) {
        id = R.id.stepOne;
        break missingId;
      }

      WaterRippleView waterRippleViewOne = ViewBindings.findChildViewById(rootView, R.id.waterRippleViewOne);
      if (waterRippleViewOne == null) {
        id = R.id.waterRippleViewOne;
        break missingId;
      }

      WaterRippleView waterRippleViewTwo = ViewBindings.findChildViewById(rootView, R.id.waterRippleViewTwo);
      if (waterRippleViewTwo == null) {
        id = R.id.waterRippleViewTwo;
        break missingId;
      }

      TextView stepTextOne = ViewBindings.findChildViewById(rootView, R.id.stepTextOne);
      if (stepTextOne == null) {
        id = R.id.stepTextOne;
        break missingId;
      }

      // The second text is looked up under stepTextThree, and no stepTextTwo lookup exists here,
      // so a layout lacking stepTextThree fails at this check.
      TextView stepTextThree = ViewBindings.findChildViewById(rootView, R.id.stepTextThree);
      if (stepTextThree == null) {
        id = R.id.stepTextThree;
        break missingId;
      }

      // The ripple and text views are only checked; stepLinerView is the one child passed on, and
      // it becomes stepLine.
      return new LayoutTwoMotionStepsBinding((ConstraintLayout) rootView, stepLinerView);
    }
    // id was set by whichever check broke out; for example, a tree without waterRippleViewTwo
    // yields a message ending in :id/waterRippleViewTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
