/*
 * Binds a RelativeLayout-rooted layout that must hold two plain views, three WaterRippleViews and
 * three TextViews. bind checks them in order inside a labeled block. When all are present, it
 * keeps the root plus the views found under stepOne and stepThree as the public fields
 * firstStepLine and secondStepLine; otherwise it throws naming the first missing id.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.face.view.WaterRippleView;

public final class LayoutThreeMotionStepsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view that bind finds under id stepOne, so locating this line in the layout means
   * looking for stepOne.
   */
  @NonNull
  public final View firstStepLine;

  /**
   * Holds the view that bind finds under id stepThree.
   */
  @NonNull
  public final View secondStepLine;

  public LayoutThreeMotionStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull View firstStepLine, @NonNull View secondStepLine) {
    this.rootView = rootView;
    this.firstStepLine = firstStepLine;
    this.secondStepLine = secondStepLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThreeMotionStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThreeMotionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but left detached; addView below attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_three_motion_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThreeMotionStepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View firstLineView = ViewBindings.findChildViewById(rootView, R.id.stepOne);
      if (firstLineView == null) {
        id = R.id.stepOne;
        break missingId;
      }

      View secondLineView = ViewBindings.findChildViewById(rootView, R.id.stepThree);
      if (secondLineView == null) {
        id = R.id.stepThree;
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

      // The third ripple is looked up under fourthRipple, so a layout without that id fails here
      // even if the other ripple views exist.
      WaterRippleView waterRippleViewThree = ViewBindings.findChildViewById(rootView, R.id.fourthRipple);
      if (waterRippleViewThree == null) {
        id = R.id.fourthRipple;
        break missingId;
      }

      TextView stepTextOne = ViewBindings.findChildViewById(rootView, R.id.stepTextOne);
      if (stepTextOne == null) {
        id = R.id.stepTextOne;
        break missingId;
      }

      TextView stepTextTwo = ViewBindings.findChildViewById(rootView, R.id.stepTextTwo);
      if (stepTextTwo == null) {
        id = R.id.stepTextTwo;
        break missingId;
      }

      TextView stepTextThree = ViewBindings.findChildViewById(rootView, R.id.stepTextThree);
      if (stepTextThree == null) {
        id = R.id.stepTextThree;
        break missingId;
      }

      // Only the two line views are passed into the binding; the ripple and text views are checked
      // for presence and not stored.
      return new LayoutThreeMotionStepsBinding((RelativeLayout) rootView, firstLineView,
          secondLineView);
    }
    // Every break set id beforehand, so the message names exactly one missing child; for example,
    // it ends in :id/stepTextTwo when that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
