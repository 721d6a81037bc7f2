/*
 * Checks that the popup_video_register_work_time layout contains its cancel and confirm texts, a
 * title and two WheelView pickers, then wraps the root ConstraintLayout and keeps nothing else.
 * inflate creates the layout and passes its root to bind. bind looks up each required id in turn
 * and throws on the first one it cannot find.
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
import com.zyyoona7.wheel.WheelView;

public final class PopupVideoRegisterWorkTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopupVideoRegisterWorkTimeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoRegisterWorkTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that lookup's id,
    // so the code after the block can name it. Reaching the return means all five views were
    // found.
    missingId: {
      id = R.id.tvCancel;
      TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView timeUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vHour;
      WheelView wheelVew = ViewBindings.findChildViewById(rootView, id);
      if (wheelVew == null) {
        break missingId;
      }

      id = R.id.vMinutes;
      WheelView wheelVew2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelVew2 == null) {
        break missingId;
      }

      // The five views found are checked but not stored. The cast requires the layout's root to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new PopupVideoRegisterWorkTimeBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break. For example, if tvCancel is found but tvOk is not, id equals
    // R.id.tvOk, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupVideoRegisterWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoRegisterWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root rather
    // than parent. parent still supplies layout params. An attach request is carried out by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_video_register_work_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
