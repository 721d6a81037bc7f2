/*
 * Binds the adapter_register layout into a ConstraintLayout root plus a LinearLayout, a plain View
 * named line and six TextViews. bind looks up the eight children in a fixed order and breaks out
 * of its labeled block at the first null, so the resulting NullPointerException names exactly one
 * id, the earliest absent one. Seven getters below search the root's tree by other ids whenever
 * called, separate from the final fields set in the constructor.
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

public final class AdapterRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvRegisterDoctor;

  @NonNull
  public final TextView tvRegisterExpertise;

  @NonNull
  public final TextView tvRegisterHospital;

  @NonNull
  public final TextView tvRegisterPrice;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvRegisterTitile;

  public AdapterRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutRegister, @NonNull View line,
      @NonNull TextView tvRegisterDoctor, @NonNull TextView tvRegisterExpertise,
      @NonNull TextView tvRegisterHospital, @NonNull TextView tvRegisterPrice,
      @NonNull TextView tvRegisterTime, @NonNull TextView tvRegisterTitile) {
    this.rootView = rootView;
    this.layoutRegister = layoutRegister;
    this.line = line;
    this.tvRegisterDoctor = tvRegisterDoctor;
    this.tvRegisterExpertise = tvRegisterExpertise;
    this.tvRegisterHospital = tvRegisterHospital;
    this.tvRegisterPrice = tvRegisterPrice;
    this.tvRegisterTime = tvRegisterTime;
    this.tvRegisterTitile = tvRegisterTitile;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from it; addView attaches
    // only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With eight lookups, id holds the last one attempted, which on a break is the failed one; if
    // tvRegisterHospital is absent, id was set to R.id.tvRegisterHospital just before, and the
    // message uses that name.
    missingId: {
      id = R.id.layoutRegister;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as plain View, so any widget with that id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvRegisterDoctor;
      TextView tvRegisterDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDoctor == null) {
        break missingId;
      }

      // tvRegisterExpertise comes from the id typeText, unlike the neighbouring fields whose ids
      // match their names.
      id = R.id.typeText;
      TextView tvRegisterExpertise = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterExpertise == null) {
        break missingId;
      }

      id = R.id.tvRegisterHospital;
      TextView tvRegisterHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterHospital == null) {
        break missingId;
      }

      id = R.id.tvRegisterPrice;
      TextView tvRegisterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPrice == null) {
        break missingId;
      }

      // tvRegisterTime is bound to tvRegisterTime_0958, and tvRegisterTitile below to textView9,
      // ids whose names differ from the fields.
      id = R.id.tvRegisterTime_0958;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView tvRegisterTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitile == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eight children are found, so a
      // wrong root type surfaces as ClassCastException here.
      return new AdapterRegisterBinding((ConstraintLayout) rootView, layoutRegister, line,
          tvRegisterDoctor, tvRegisterExpertise, tvRegisterHospital, tvRegisterPrice,
          tvRegisterTime, tvRegisterTitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as contentLayout. */
  @NonNull
  public LinearLayout getContentLayout() {
    // Each getter performs its own findViewById on the root per call; keeping the result is up to
    // the caller.
    return getRoot().findViewById(R.id.contentLayout);
  }

  /** The view the code reads as fourthTextView. */
  @NonNull
  public TextView getFourthTextView() {
    return getRoot().findViewById(R.id.fourthTextView);
  }

  /** The view the code reads as nameContent. */
  @NonNull
  public TextView getNameContent() {
    return getRoot().findViewById(R.id.nameContent);
  }

  /** The view the code reads as nameLabel. */
  @NonNull
  public TextView getNameLabel() {
    return getRoot().findViewById(R.id.nameLabel);
  }

  /** The view the code reads as thirdTextView. */
  @NonNull
  public TextView getThirdTextView() {
    return getRoot().findViewById(R.id.thirdTextView);
  }

  /** The view the code reads as timeContent. */
  @NonNull
  public TextView getTimeContent() {
    return getRoot().findViewById(R.id.timeContent);
  }

  /** The view the code reads as timeLabel. */
  @NonNull
  public TextView getTimeLabel() {
    return getRoot().findViewById(R.id.timeLabel);
  }
}
