/*
 * Binds the layout_four_motion_steps layout, a RelativeLayout root holding step layouts, ripple
 * views, step markers and labels. bind looks up fourteen children in a fixed order and throws on
 * the first one absent. Only the root and the stepOne, stepThree and stepTwo views are kept as
 * fields. inflate creates the tree and hands its root to bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.face.view.WaterRippleView;

public final class LayoutFourMotionStepsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The three step fields are set from the stepOne, stepTwo and stepThree ids and are final after
   * construction.
   */
  @NonNull
  public final View stepOne;

  @NonNull
  public final View stepThree;

  @NonNull
  public final View stepTwo;

  /**
   * Parameters come as stepOne, stepThree, stepTwo, not in numeric order. Both are View, so
   * swapping the last two arguments at a call site would cross the fields without a compile error.
   */
  public LayoutFourMotionStepsBinding(@NonNull RelativeLayout rootView, @NonNull View stepOne,
      @NonNull View stepThree, @NonNull View stepTwo) {
    this.rootView = rootView;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFourMotionStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFourMotionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_four_motion_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFourMotionStepsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run layouts, steps, ripples, then labels. For example, if secondRipple is absent,
    // the seven lookups before it succeeded, the message names secondRipple, and the remaining six
    // never run.
    missingId: {
      id = R.id.firstLayout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.stepOne;
      View stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepThree;
      View stepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      View stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.waterRippleViewOne;
      // Local names differ from ids: firstRipple uses waterRippleViewOne and thirdRipple uses
      // waterRippleViewTwo, and errors report the id. findChildViewById is generic, so a view with
      // this id that is not a WaterRippleView throws ClassCastException at this assignment.
      WaterRippleView firstRipple = ViewBindings.findChildViewById(rootView, id);
      if (firstRipple == null) {
        break missingId;
      }

      id = R.id.secondRipple;
      WaterRippleView secondRipple = ViewBindings.findChildViewById(rootView, id);
      if (secondRipple == null) {
        break missingId;
      }

      id = R.id.waterRippleViewTwo;
      WaterRippleView thirdRipple = ViewBindings.findChildViewById(rootView, id);
      if (thirdRipple == null) {
        break missingId;
      }

      id = R.id.fourthRipple;
      WaterRippleView fourthRipple = ViewBindings.findChildViewById(rootView, id);
      if (fourthRipple == null) {
        break missingId;
      }

      id = R.id.firstLabel_0d58;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      // The labels follow the same shift: stepTextOne through stepTextThree fill secondLabel
      // through fourthLabel.
      id = R.id.stepTextOne;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.stepTextTwo;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.stepTextThree;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast requires a RelativeLayout.
      return new LayoutFourMotionStepsBinding((RelativeLayout) rootView, stepOne, stepThree,
          stepTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
