/*
 * Binds the one-motion-step layout. inflate builds it from its resource, adds it to parent on
 * request and passes it to bind. bind requires a WaterRippleView under llCenterLayout and a
 * TextView under tvOneMsStepTitle before wrapping the RelativeLayout root. Whichever of the two is
 * found missing first is reported by resource name in a NullPointerException.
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

import com.elrivia.code.R;
import com.calriria.doctor.ui.face.view.WaterRippleView;

public final class LayoutOneMotionStepBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutOneMotionStepBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneMotionStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneMotionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout parameters here; with attachToParent true it must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_one_motion_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneMotionStepBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order, so if both children are missing the message names llCenterLayout.
    missingId: {
      id = R.id.llCenterLayout;
      WaterRippleView llCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCenterLayout == null) {
        break missingId;
      }

      id = R.id.tvOneMsStepTitle;
      TextView tvOneMsStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMsStepTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new LayoutOneMotionStepBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
