/*
 * Binds the start time popup, a ConstraintLayout with two WheelVerticalView columns, a divider and
 * cancel, confirm and title texts. bind checks six ids in order: firstStart, lineView, tvCancel,
 * tvSure, tvTitle, secondStart. A layout missing several of them is reported by the earliest one.
 * The constructor stores all six. getTvCancel and getTvSure return two of those fields, while
 * getFirstWheelView, getSecondWheelView and getThirdTextView run findViewById on the root each
 * time.
 */
package com.calriria.doctor.databinding;

import androidx.viewpager.widget.ViewPager;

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
import com.calriria.doctor.view.spinnerwheel.WheelVerticalView;

public final class PopupStartTimeSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WheelVerticalView firstStart;

  @NonNull
  public final View view;

  /**
   * Found under R.id.tvCancel and also returned by getTvCancel.
   */
  @NonNull
  public final TextView tvCalendarCancel;

  /**
   * Found under R.id.tvSure and also returned by getTvSure.
   */
  @NonNull
  public final TextView tvCalendarConfirm;

  /**
   * Found under R.id.tvTitle despite the field name.
   */
  @NonNull
  public final TextView tvCalendarEveryday;

  @NonNull
  public final WheelVerticalView secondStart;

  public PopupStartTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelVerticalView firstStart, @NonNull View view,
      @NonNull TextView tvCalendarCancel, @NonNull TextView tvCalendarConfirm,
      @NonNull TextView tvCalendarEveryday, @NonNull WheelVerticalView secondStart) {
    this.rootView = rootView;
    this.firstStart = firstStart;
    this.view = view;
    this.tvCalendarCancel = tvCalendarCancel;
    this.tvCalendarConfirm = tvCalendarConfirm;
    this.tvCalendarEveryday = tvCalendarEveryday;
    this.secondStart = secondStart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStartTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStartTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout root because attachToRoot is false; attaching happens
    // only through addView when requested.
    View root = inflater.inflate(R.layout.popup_start_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStartTimeSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.firstStart;
      WheelVerticalView firstStart = ViewBindings.findChildViewById(rootView, id);
      if (firstStart == null) {
        break missingId;
      }

      id = R.id.lineView;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCalendarCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvCalendarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvCalendarEveryday = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarEveryday == null) {
        break missingId;
      }

      id = R.id.secondStart;
      // secondStart is checked last, after the texts, so with both wheels missing the error names
      // firstStart.
      WheelVerticalView secondStart = ViewBindings.findChildViewById(rootView, id);
      if (secondStart == null) {
        break missingId;
      }

      // Arguments follow constructor order, where firstStart precedes the divider and secondStart
      // comes last; the root must be a ConstraintLayout.
      return new PopupStartTimeSelectBinding((ConstraintLayout) rootView, firstStart, view,
          tvCalendarCancel, tvCalendarConfirm, tvCalendarEveryday, secondStart);
    }
    // id holds the id whose lookup broke out of the block, giving the message its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as firstWheelView. */
  @NonNull
  public com.calriria.doctor.view.spinnerwheel.WheelVerticalView getFirstWheelView() {
    // R.id.firstWheelView is another id than R.id.firstStart, so this does not return the
    // firstStart field; it searches the root on each call.
    return getRoot().findViewById(R.id.firstWheelView);
  }

  /** The view the code reads as secondWheelView. */
  @NonNull
  public com.calriria.doctor.view.spinnerwheel.WheelVerticalView getSecondWheelView() {
    // Likewise R.id.secondWheelView differs from R.id.secondStart and is looked up fresh each
    // time.
    return getRoot().findViewById(R.id.secondWheelView);
  }

  /** The view the code reads as thirdTextView. */
  @NonNull
  public TextView getThirdTextView() {
    // Runs findViewById on the root for R.id.thirdTextView, an id outside bind's checks.
    return getRoot().findViewById(R.id.thirdTextView);
  }

  /** The code reads tvCalendarCancel as tvCancel: the same view. */
  @NonNull
  public TextView getTvCancel() {
    return tvCalendarCancel;
  }

  /** The code reads tvCalendarConfirm as tvSure: the same view. */
  @NonNull
  public TextView getTvSure() {
    return tvCalendarConfirm;
  }
}
