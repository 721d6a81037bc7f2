/*
 * Binds the time-model reception period layout under a LinearLayout root. inflate produces the
 * view tree and passes it to bind. bind checks a fixed sequence of IDs, including three
 * VideoReceptionPeriodView children, and wraps the root once all are found. A missing ID stops the
 * sequence and raises an exception naming it, so later IDs go unchecked in that call.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.video.view.VideoReceptionPeriodView;

/**
 * Binding for the time-model reception period layout, whose root is a LinearLayout. Unlike the
 * day-model binding it does not require R.id.btnTimeSwitch, R.id.timeSwitch, R.id.tvEndTime, R.id.tvNum or
 * R.id.tvStartTime. It adds the period title and tips and three time pickers.
 */
public final class ActivityVideoReceptionPeriodTimeModelBinding implements ViewBinding {
  /**
   * This holds the same object getRoot returns, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * No checks run here, so a binding made directly from the constructor carries no guarantee about
   * the layout's children.
   */
  public ActivityVideoReceptionPeriodTimeModelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoReceptionPeriodTimeModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoReceptionPeriodTimeModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs, while a non-null
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_video_reception_period_time_model, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The one-argument inflate always
      // passes false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoReceptionPeriodTimeModelBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups start below rootView. A root that is not a ViewGroup makes this first lookup
      // return null, and the error then names R.id.btnCycleSwitch.
      id = R.id.btnCycleSwitch;
      Button billingBtn = ViewBindings.findChildViewById(rootView, id);
      if (billingBtn == null) {
        break missingId;
      }

      id = R.id.consultationFeeLayout;
      LinearLayout dividerLl = ViewBindings.findChildViewById(rootView, id);
      if (dividerLl == null) {
        break missingId;
      }

      id = R.id.cycleSwitch;
      Switch dividerSw = ViewBindings.findChildViewById(rootView, id);
      if (dividerSw == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView dividerSwImg = ViewBindings.findChildViewById(rootView, id);
      if (dividerSwImg == null) {
        break missingId;
      }

      id = R.id.tvAddPeriod;
      TextView periodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTitleTv == null) {
        break missingId;
      }

      id = R.id.tvAddPeriodHint;
      TextView periodTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTipsTv == null) {
        break missingId;
      }

      id = R.id.tvCloseDayAndTime;
      TextView experienceSwCancel = ViewBindings.findChildViewById(rootView, id);
      if (experienceSwCancel == null) {
        break missingId;
      }

      id = R.id.tvFeeLabel;
      TextView experienceSwTips = ViewBindings.findChildViewById(rootView, id);
      if (experienceSwTips == null) {
        break missingId;
      }

      id = R.id.tvMoneyDesc;
      TextView restDaySwCancel = ViewBindings.findChildViewById(rootView, id);
      if (restDaySwCancel == null) {
        break missingId;
      }

      id = R.id.tvOpenDayAndTime;
      TextView restDaySwOk = ViewBindings.findChildViewById(rootView, id);
      if (restDaySwOk == null) {
        break missingId;
      }

      id = R.id.tvSetDesc;
      TextView restDaySwTips = ViewBindings.findChildViewById(rootView, id);
      if (restDaySwTips == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvEvent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent2 == null) {
        break missingId;
      }

      id = R.id.tvVideoDesc;
      TextView tvEvent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent3 == null) {
        break missingId;
      }

      id = R.id.tvVideoPrice;
      TextView tvEvent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent4 == null) {
        break missingId;
      }

      id = R.id.vPeriod1;
      // R.id.vPeriod1 through R.id.vPeriod3 must each be a VideoReceptionPeriodView or subclass.
      // Any other class makes the assignment throw ClassCastException rather than report a missing
      // view.
      VideoReceptionPeriodView timePickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (timePickerEnd == null) {
        break missingId;
      }

      id = R.id.vPeriod2;
      VideoReceptionPeriodView timePickerNum = ViewBindings.findChildViewById(rootView, id);
      if (timePickerNum == null) {
        break missingId;
      }

      id = R.id.vPeriod3;
      VideoReceptionPeriodView timePickerStart = ViewBindings.findChildViewById(rootView, id);
      if (timePickerStart == null) {
        break missingId;
      }

      id = R.id.videoPriceLayout;
      // This is the last required ID; reaching the return below means every lookup succeeded.
      ConstraintLayout videoReDelLl = ViewBindings.findChildViewById(rootView, id);
      if (videoReDelLl == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout, after all lookups have
      // passed.
      return new ActivityVideoReceptionPeriodTimeModelBinding((LinearLayout) rootView);
    }
    // getResourceName turns the failed int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so the compiler never prompts
    // callers to handle them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
