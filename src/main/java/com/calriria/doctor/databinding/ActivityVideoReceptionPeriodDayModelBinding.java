/*
 * Binds the day-model reception period layout: a LinearLayout root holding buttons, switches, text
 * views, an EditText and a ConstraintLayout. inflate builds the tree from the layout resource and
 * hands it to bind. bind walks a fixed list of required IDs and wraps the root once all of them
 * resolve. The order of that list decides which ID the error names when several are absent. No
 * found view other than the root is kept.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityVideoReceptionPeriodDayModelBinding implements ViewBinding {
  /**
   * This holds the same object getRoot returns, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root is taken as is; only bind and inflate perform the presence checks.
   */
  public ActivityVideoReceptionPeriodDayModelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoReceptionPeriodDayModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoReceptionPeriodDayModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is the layout root. A given parent
    // only sets its LayoutParams.
    View root = inflater.inflate(R.layout.activity_video_reception_period_day_model, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoReceptionPeriodDayModelBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in ascending ID order and stop at the first miss. For example, a layout
      // without R.id.btnTimeSwitch fails before R.id.consultationFeeLayout is checked, and the message names R.id.btnTimeSwitch.
      id = R.id.btnCycleSwitch;
      Button billingBtn = ViewBindings.findChildViewById(rootView, id);
      if (billingBtn == null) {
        break missingId;
      }

      id = R.id.btnTimeSwitch;
      Button delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.consultationFeeLayout;
      LinearLayout dividerLl = ViewBindings.findChildViewById(rootView, id);
      if (dividerLl == null) {
        break missingId;
      }

      id = R.id.cycleSwitch;
      // The view under R.id.cycleSwitch must be an android.widget.Switch or subclass. A view of
      // any class not derived from it makes the typed assignment throw ClassCastException rather
      // than the missing-view error.
      Switch dividerSw = ViewBindings.findChildViewById(rootView, id);
      if (dividerSw == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView dividerSwImg = ViewBindings.findChildViewById(rootView, id);
      if (dividerSwImg == null) {
        break missingId;
      }

      id = R.id.timeSwitch;
      Switch experienceSw = ViewBindings.findChildViewById(rootView, id);
      if (experienceSw == null) {
        break missingId;
      }

      id = R.id.tvCloseDayAndTime;
      TextView experienceSwCancel = ViewBindings.findChildViewById(rootView, id);
      if (experienceSwCancel == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView experienceSwOk = ViewBindings.findChildViewById(rootView, id);
      if (experienceSwOk == null) {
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

      id = R.id.tvNum;
      // R.id.tvNum must be an EditText, or a subclass, for this assignment to succeed.
      EditText uneditable = ViewBindings.findChildViewById(rootView, id);
      if (uneditable == null) {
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

      id = R.id.tvStartTime;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.videoPriceLayout;
      ConstraintLayout videoReDelLl = ViewBindings.findChildViewById(rootView, id);
      if (videoReDelLl == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout, which can happen only
      // after all lookups have passed.
      return new ActivityVideoReceptionPeriodDayModelBinding((LinearLayout) rootView);
    }
    // The ID reported is the last value assigned to id, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
