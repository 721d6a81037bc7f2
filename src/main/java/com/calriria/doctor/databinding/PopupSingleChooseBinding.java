/*
 * Binds the single-choice popup: a ConstraintLayout with a divider view, a WheelVerticalView and
 * three text views for cancel, confirm and title. bind checks lineView, wveSingleChoose, tvCancel,
 * tvSure and tvTitle in that order. It passes all five into the constructor, so each public final
 * field is set exactly once. The getters add aliases: getTvCancel and getTvSure return stored
 * fields, while getThirdTextView and getWheelView search the root on every call.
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

public final class PopupSingleChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.lineView and held as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WheelVerticalView wveSingleChoose;

  /**
   * Found under R.id.tvCancel; getTvCancel returns this same object.
   */
  @NonNull
  public final TextView tvCalendarCancel;

  /**
   * Found under R.id.tvSure; getTvSure returns this same object.
   */
  @NonNull
  public final TextView tvCalendarConfirm;

  /**
   * Found under R.id.tvTitle despite its field name.
   */
  @NonNull
  public final TextView tvCalendarEveryday;

  public PopupSingleChooseBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
      @NonNull WheelVerticalView wveSingleChoose, @NonNull TextView tvCalendarCancel,
      @NonNull TextView tvCalendarConfirm, @NonNull TextView tvCalendarEveryday) {
    this.rootView = rootView;
    this.view = view;
    this.wveSingleChoose = wveSingleChoose;
    this.tvCalendarCancel = tvCalendarCancel;
    this.tvCalendarConfirm = tvCalendarConfirm;
    this.tvCalendarEveryday = tvCalendarEveryday;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; parent only lends
    // layout params until addView runs below.
    View root = inflater.inflate(R.layout.popup_single_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleChooseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.lineView;
      // The divider is checked first, so a layout missing every child reports R.id.lineView.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wveSingleChoose;
      WheelVerticalView wveSingleChoose = ViewBindings.findChildViewById(rootView, id);
      if (wveSingleChoose == null) {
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

      // Arguments follow constructor order: divider, wheel, cancel, confirm, title; the cast
      // requires a ConstraintLayout root.
      return new PopupSingleChooseBinding((ConstraintLayout) rootView, view, wveSingleChoose,
          tvCalendarCancel, tvCalendarConfirm, tvCalendarEveryday);
    }
    // id still holds the id of the lookup that failed, which getResourceName expands to a full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as thirdTextView. */
  @NonNull
  public TextView getThirdTextView() {
    // Looked up from the root on each call through R.id.thirdTextView, an id bind never checks.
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

  /** The view the code reads as wheelView. */
  @NonNull
  public com.calriria.doctor.view.spinnerwheel.WheelVerticalView getWheelView() {
    // Uses R.id.wheelView, not R.id.wveSingleChoose, so this is a separate lookup from the
    // wveSingleChoose field and runs on every call.
    return getRoot().findViewById(R.id.wheelView);
  }
}
