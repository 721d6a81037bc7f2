/*
 * Builds a view-binding holder for the activity_video_setting layout. The inflate overloads create
 * the view tree and hand its root to bind. bind checks a fixed list of required child ids one by
 * one, in source order. The first absent id ends the check with a NullPointerException that names
 * it. On success the binding keeps only the root, cast to NestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class ActivityVideoSettingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Stores the root without any checks, because the lookups that guard the layout live in bind;
   * calling this constructor directly skips them.
   */
  public ActivityVideoSettingBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created without container layout params and stays detached.
   */
  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root instead
    // of the parent; a given parent still supplies the layout params the root is built with.
    View root = inflater.inflate(R.layout.activity_video_setting, parent, false);
    // Attaching by hand after inflation means bind below receives the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up among rootView's children and their descendants with
   * ViewBindings.findChildViewById. The typed local also casts the match, so a view of the wrong
   * class throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ActivityVideoSettingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code, with id
    // still holding the id that was not found. For example, if tvFeeLabel were absent, the checks
    // stop there and the later ids are never looked up.
    missingId: {
      id = R.id.btnSwitch;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.consultationFeeLayout;
      LinearLayout llMovableWindow = ViewBindings.findChildViewById(rootView, id);
      if (llMovableWindow == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView mySpace = ViewBindings.findChildViewById(rootView, id);
      if (mySpace == null) {
        break missingId;
      }

      id = R.id.llRegisterTime;
      LinearLayout llUploadRecord = ViewBindings.findChildViewById(rootView, id);
      if (llUploadRecord == null) {
        break missingId;
      }

      id = R.id.llVideoReservation;
      LinearLayout llVideoSetting = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSetting == null) {
        break missingId;
      }

      id = R.id.rvExplain;
      RecyclerView rvCamera = ViewBindings.findChildViewById(rootView, id);
      if (rvCamera == null) {
        break missingId;
      }

      id = R.id.rvTimeRangeSetting;
      RecyclerView rvMic = ViewBindings.findChildViewById(rootView, id);
      if (rvMic == null) {
        break missingId;
      }

      id = R.id.tvFeeLabel;
      TextView tvBluetoothConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothConnected == null) {
        break missingId;
      }

      id = R.id.tvModelTips;
      TextView tvBluetoothNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothNoConnect == null) {
        break missingId;
      }

      id = R.id.tvMoneyDesc;
      TextView tvChangeNet = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNet == null) {
        break missingId;
      }

      id = R.id.tvRegisterTime;
      TextView tvHeadTitleNet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitleNet == null) {
        break missingId;
      }

      id = R.id.tvSwitchModel;
      TextView tvOffMicro = ViewBindings.findChildViewById(rootView, id);
      if (tvOffMicro == null) {
        break missingId;
      }

      id = R.id.tvVideoDesc;
      TextView tvOffWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvOffWindow == null) {
        break missingId;
      }

      id = R.id.tvVideoPrice;
      TextView tvOnMicro = ViewBindings.findChildViewById(rootView, id);
      if (tvOnMicro == null) {
        break missingId;
      }

      id = R.id.tvVideoReservationClosed;
      TextView tvOnWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvOnWindow == null) {
        break missingId;
      }

      id = R.id.tvVideoReservationModel;
      TextView tvOpenSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSource == null) {
        break missingId;
      }

      id = R.id.tvVideoReservationTitle;
      TextView tvStopSource = ViewBindings.findChildViewById(rootView, id);
      if (tvStopSource == null) {
        break missingId;
      }

      id = R.id.videoPriceLayout;
      ConstraintLayout viewGetFocus = ViewBindings.findChildViewById(rootView, id);
      if (viewGetFocus == null) {
        break missingId;
      }

      id = R.id.videoSwitch;
      Switch viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // NestedScrollView and throws ClassCastException otherwise.
      return new ActivityVideoSettingBinding((NestedScrollView) rootView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
