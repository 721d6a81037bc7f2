/*
 * Binds the layout R.layout.activity_after_consult_fee, whose root must be a FrameLayout. bind
 * checks that fifteen required children exist under the root, in a fixed order: two Switch, two
 * Button, two ConstraintLayout, one CommonWebView, one ImageView, two LinearLayout and five
 * TextView children. Only the root is kept, so callers reach the children through getRoot. Both
 * inflate overloads inflate detached, optionally add the root to a parent, and end in bind, which
 * throws a NullPointerException naming the first missing ID.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.calriria.doctor.view.CommonWebView;

public final class ActivityAfterQuaveNiaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityAfterQuaveNiaBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterQuaveNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterQuaveNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is R.layout.activity_after_consult_fee; inflating detached returns its root for
    // bind, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_after_consult_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterQuaveNiaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Lookups stop at the first absent ID; e.g. with R.id.btnSwitch missing, id holds it when the
    // block is left, and R.id.clAdd and the later IDs are never searched.
    missingId: {
      id = R.id.addSwitch;
      // The view under R.id.addSwitch must be an android.widget.Switch; another class there throws
      // ClassCastException rather than the missing-view error.
      Switch cbFreeExpert = ViewBindings.findChildViewById(rootView, id);
      if (cbFreeExpert == null) {
        break missingId;
      }

      id = R.id.btnAddSwitch;
      Button cmTvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cmTvPrivacy == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Button cmTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (cmTvSkip == null) {
        break missingId;
      }

      id = R.id.clAdd;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.clFee;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.commonWebView;
      // The view under R.id.commonWebView must be an instance of the app's CommonWebView class for
      // this assignment to succeed.
      CommonWebView cwvWeb = ViewBindings.findChildViewById(rootView, id);
      if (cwvWeb == null) {
        break missingId;
      }

      id = R.id.feeSwitch;
      Switch idSwitchMedical = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchMedical == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layoutNoCheckedTipInOnline;
      LinearLayout llDoctorSettings2 = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorSettings2 == null) {
        break missingId;
      }

      id = R.id.layoutNoCheckedTipInPicture;
      LinearLayout llMedical = ViewBindings.findChildViewById(rootView, id);
      if (llMedical == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvDoctorQuaveNia = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorQuaveNia == null) {
        break missingId;
      }

      id = R.id.tvFeeDesc;
      TextView tvMedicalQuaveNia = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalQuaveNia == null) {
        break missingId;
      }

      id = R.id.tvFeeLabel;
      TextView tvQuaveNia = ViewBindings.findChildViewById(rootView, id);
      if (tvQuaveNia == null) {
        break missingId;
      }

      id = R.id.tvTitle_0c93;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityAfterQuaveNiaBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
