/*
 * Inflates popup_time_range_picker and binds only its root ConstraintLayout. bind requires the
 * same eight ids, in the same order, as PopupTimeRangeBinding: a LinearLayout, a ConstraintLayout,
 * two TextViews and four WheelViews. The first absent id ends the search and is reported by
 * resource name in a NullPointerException. When all are present only the root is stored, and the
 * children must be found again from getRoot().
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

public final class PopupTimeRangePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopupTimeRangePickerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the view unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_time_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimeRangePickerBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // The labeled block lets every failed check jump to the single throw below, with id already
    // naming the view that was missing.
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
      // Because lookups stop at the first failure, a layout missing both vHour1 and vMinute2
      // reports only vHour1.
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

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new PopupTimeRangePickerBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
