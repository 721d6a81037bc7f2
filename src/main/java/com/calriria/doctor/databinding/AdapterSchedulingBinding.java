/*
 * Binds the adapter_scheduling layout and holds ten child views: four plain views named line1 to
 * line4, the wm_appointment container and five wm_ text fields. bind looks each one up by ID in
 * declaration order. The first null ends the labeled block, so the exception names exactly that
 * view; the holder is built only when all ten are found. Seven getters resolve further IDs against
 * the root's tree on every call and keep nothing, so their results depend on the inflated tree,
 * not on bind.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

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

public final class AdapterSchedulingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ConstraintLayout wmAppointment;

  @NonNull
  public final TextView wmArrangement;

  @NonNull
  public final TextView wmDate;

  @NonNull
  public final TextView wmDoctor;

  @NonNull
  public final TextView wmHospital;

  @NonNull
  public final TextView wmState;

  public AdapterSchedulingBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull ConstraintLayout wmAppointment, @NonNull TextView wmArrangement,
      @NonNull TextView wmDate, @NonNull TextView wmDoctor, @NonNull TextView wmHospital,
      @NonNull TextView wmState) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.wmAppointment = wmAppointment;
    this.wmArrangement = wmArrangement;
    this.wmDate = wmDate;
    this.wmDoctor = wmDoctor;
    this.wmHospital = wmHospital;
    this.wmState = wmState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent. The result is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind always receives the layout's own root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSchedulingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Every step sets id before its lookup so the shared exit below knows which one failed. For
      // example, with line1 to line3 present and line4 absent, the block exits with id equal to
      // R.id.line4.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.wm_appointment;
      // findChildViewById infers its result type from the variable. A view with this ID that is
      // not a ConstraintLayout therefore fails with ClassCastException when assigned.
      ConstraintLayout wmAppointment = ViewBindings.findChildViewById(rootView, id);
      if (wmAppointment == null) {
        break missingId;
      }

      id = R.id.wm_arrangement;
      TextView wmArrangement = ViewBindings.findChildViewById(rootView, id);
      if (wmArrangement == null) {
        break missingId;
      }

      id = R.id.wm_date;
      TextView wmDate = ViewBindings.findChildViewById(rootView, id);
      if (wmDate == null) {
        break missingId;
      }

      id = R.id.wm_doctor;
      TextView wmDoctor = ViewBindings.findChildViewById(rootView, id);
      if (wmDoctor == null) {
        break missingId;
      }

      id = R.id.wm_hospital;
      TextView wmHospital = ViewBindings.findChildViewById(rootView, id);
      if (wmHospital == null) {
        break missingId;
      }

      id = R.id.wm_state;
      TextView wmState = ViewBindings.findChildViewById(rootView, id);
      if (wmState == null) {
        break missingId;
      }

      // The constructor call casts the root. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here, even after all ten children were found.
      return new AdapterSchedulingBinding((ConstraintLayout) rootView, line1, line2, line3, line4,
          wmAppointment, wmArrangement, wmDate, wmDoctor, wmHospital, wmState);
    }
    // Only reached through a break, so id is always one of the ten checked IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as contentLayout. */
  @NonNull
  public LinearLayout getContentLayout() {
    // Does a fresh findViewById on each call. Null is returned if the inflated tree has no view
    // with this ID.
    return getRoot().findViewById(R.id.contentLayout);
  }

  /** The view the code reads as lineView. */
  @NonNull
  public View getLineView() {
    return getRoot().findViewById(R.id.lineView);
  }

  /** The view the code reads as tvAfternoon. */
  @NonNull
  public TextView getTvAfternoon() {
    return getRoot().findViewById(R.id.tvAfternoon);
  }

  /** The view the code reads as tvMorning. */
  @NonNull
  public TextView getTvMorning() {
    return getRoot().findViewById(R.id.tvMorning);
  }

  /** The view the code reads as tvNight. */
  @NonNull
  public TextView getTvNight() {
    return getRoot().findViewById(R.id.tvNight);
  }

  /** The view the code reads as tvTime. */
  @NonNull
  public TextView getTvTime() {
    return getRoot().findViewById(R.id.tvTime);
  }

  /** The view the code reads as tvWeek. */
  @NonNull
  public TextView getTvWeek() {
    return getRoot().findViewById(R.id.tvWeek);
  }
}
