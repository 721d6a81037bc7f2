/*
 * Binds speed_count_down_layout. bind confirms only that a timeView child exists and then wraps
 * the ConstraintLayout root, which is the only view the binding exposes; inflate builds the tree,
 * attaches it if asked, and calls bind.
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
import com.calriria.doctor.R;

public final class SpeedCountDownLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SpeedCountDownLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the inflater derive layout params; attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.speed_count_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedCountDownLayoutBinding bind(@NonNull View rootView) {
    // The required child must exist; otherwise its id is reported.
    int id;
    // With a single check, a break always leaves id set to timeView, so that is the name the error
    // reports.
    missingId: {
      id = R.id.timeView;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even when
      // timeView exists.
      return new SpeedCountDownLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
