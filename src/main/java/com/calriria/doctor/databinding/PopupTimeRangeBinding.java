/*
 * Inflates popup_time_range and binds only its root ConstraintLayout. Each inflate path ends in
 * bind, which checks eight child ids in order (a LinearLayout, a ConstraintLayout, two TextViews
 * and four WheelViews) and throws with the resource name of the first one missing. None of the
 * checked children is kept, so the binding offers nothing but the root and callers must find the
 * wheels through getRoot().
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.zyyoona7.wheel.WheelView;

public final class PopupTimeRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopupTimeRangeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // from that parent without adding it. The add happens on the next line, and only when
    // requested.
    View root = inflater.inflate(R.layout.popup_time_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimeRangeBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.vHour1;
      // The lookup's return type follows the variable it is assigned to, so a view with this id
      // that is not a WheelView fails with ClassCastException here rather than counting as
      // missing.
      WheelView timeFirst = ViewBindings.findChildViewById(rootView, id);
      if (timeFirst == null) {
        break missingId;
      }

      id = R.id.vHour2;
      WheelView timeFour = ViewBindings.findChildViewById(rootView, id);
      if (timeFour == null) {
        break missingId;
      }

      id = R.id.vMinute1;
      WheelView timeSecond = ViewBindings.findChildViewById(rootView, id);
      if (timeSecond == null) {
        break missingId;
      }

      id = R.id.vMinute2;
      WheelView timeThree = ViewBindings.findChildViewById(rootView, id);
      if (timeThree == null) {
        break missingId;
      }

      return new PopupTimeRangeBinding((ConstraintLayout) rootView);
    }
    // id still holds the value set just before the failed lookup, for example R.id.vMinute1 when
    // that wheel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
