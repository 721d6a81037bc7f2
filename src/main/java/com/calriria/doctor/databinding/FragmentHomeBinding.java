/*
 * Binds the fragment_home layout to a typed holder. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by id and throws as soon as one is absent. Only the root and three views reach
 * the immutable fields; every other lookup serves purely as a presence check, so the layout must
 * contain all of them for binding to succeed.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.widget.MessageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lineNumOne;

  /**
   * Filled from the view whose id is auxiliaryView, not from an id named lineNumTwo.
   */
  @NonNull
  public final View lineNumTwo;

  @NonNull
  public final View lineNumb;

  /**
   * Does no lookup or checking of its own; bind is the path that guarantees these arguments came
   * from one inflated fragment_home tree.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View lineNumOne,
      @NonNull View lineNumTwo, @NonNull View lineNumb) {
    this.rootView = rootView;
    this.lineNumOne = lineNumOne;
    this.lineNumTwo = lineNumTwo;
    this.lineNumb = lineNumb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the XML root's layout params are built for it, but attaching is
    // always off here; the explicit addView below does it, so bind receives the same
    // detached-or-attached root either way.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a check breaks out it still holds the id that was
    // not found.
    int id;
    // A null lookup breaks out of this labeled block to the error path; reaching the return inside
    // means every check passed. Checks run in the order written, so if both groupTime and tvMh are
    // missing, groupTime is the one reported.
    missingId: {
      id = R.id.authStatusView;
      // The view with id authStatusView, held in a local whose name does not match it.
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.receHis;
      RecyclerView receHis = ViewBindings.findChildViewById(rootView, id);
      if (receHis == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.clMessage;
      MessageView clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.content1;
      LinearLayout content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.groupDoctor;
      Group groupDoctor = ViewBindings.findChildViewById(rootView, id);
      if (groupDoctor == null) {
        break missingId;
      }

      id = R.id.groupTime;
      Group groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.groupTimeStatus;
      Group groupTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeStatus == null) {
        break missingId;
      }

      id = R.id.headImageView;
      ImageView ivDt = ViewBindings.findChildViewById(rootView, id);
      if (ivDt == null) {
        break missingId;
      }

      id = R.id.ivScan_0472;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.llGetDoctor;
      RelativeLayout llGetDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llGetDoctor == null) {
        break missingId;
      }

      id = R.id.tvDoctorName_0474;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.llMc;
      LinearLayout llMc = ViewBindings.findChildViewById(rootView, id);
      if (llMc == null) {
        break missingId;
      }

      id = R.id.llMh;
      LinearLayout llMh = ViewBindings.findChildViewById(rootView, id);
      if (llMh == null) {
        break missingId;
      }

      id = R.id.jobTitleView;
      TextView tvDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTime == null) {
        break missingId;
      }

      // The view with id lineNumOne, stored in the field of the same name.
      id = R.id.lineNumOne;
      View lineNumOne = ViewBindings.findChildViewById(rootView, id);
      if (lineNumOne == null) {
        break missingId;
      }

      // The view with id auxiliaryView becomes the lineNumTwo field.
      id = R.id.auxiliaryView;
      View lineNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineNumTwo == null) {
        break missingId;
      }

      // The view with id lineNumb, stored in the field of the same name.
      id = R.id.lineNumb;
      View lineNumb = ViewBindings.findChildViewById(rootView, id);
      if (lineNumb == null) {
        break missingId;
      }

      id = R.id.tvNoDoctorCall;
      LinearLayout tvNoDoctorCall = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDoctorCall == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView tvDoctorZt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorZt == null) {
        break missingId;
      }

      id = R.id.content2;
      LinearLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      LinearLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      LinearLayout content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content5;
      LinearLayout content5 = ViewBindings.findChildViewById(rootView, id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.tvTs;
      ImageView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      id = R.id.tvTs2;
      RelativeLayout tvTs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTs2 == null) {
        break missingId;
      }

      id = R.id.tvTs3;
      TextView tvTs3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTs3 == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView tvTs4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTs4 == null) {
        break missingId;
      }

      id = R.id.clDoctor;
      ConstraintLayout clDoctor = ViewBindings.findChildViewById(rootView, id);
      if (clDoctor == null) {
        break missingId;
      }

      id = R.id.tvMc;
      TextView tvMc = ViewBindings.findChildViewById(rootView, id);
      if (tvMc == null) {
        break missingId;
      }

      id = R.id.tvMh;
      TextView tvMh = ViewBindings.findChildViewById(rootView, id);
      if (tvMh == null) {
        break missingId;
      }

      id = R.id.tvMr;
      TextView tvMr = ViewBindings.findChildViewById(rootView, id);
      if (tvMr == null) {
        break missingId;
      }

      id = R.id.tvName_0b50;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoDoctor;
      TextView tvNoDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDoctor == null) {
        break missingId;
      }

      id = R.id.tvNoDoctorCallContent;
      TextView tvNoDoctorCallContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDoctorCallContent == null) {
        break missingId;
      }

      id = R.id.tvTw;
      TextView tvTw = ViewBindings.findChildViewById(rootView, id);
      if (tvTw == null) {
        break missingId;
      }

      id = R.id.tvXlz;
      TextView tvXlz = ViewBindings.findChildViewById(rootView, id);
      if (tvXlz == null) {
        break missingId;
      }

      id = R.id.tvXt;
      TextView tvXt = ViewBindings.findChildViewById(rootView, id);
      if (tvXt == null) {
        break missingId;
      }

      id = R.id.tvXzy;
      TextView tvXzy = ViewBindings.findChildViewById(rootView, id);
      if (tvXzy == null) {
        break missingId;
      }

      id = R.id.tvXzycd;
      TextView tvXzycd = ViewBindings.findChildViewById(rootView, id);
      if (tvXzycd == null) {
        break missingId;
      }

      // Only three of the located views are stored; the rest were checked for presence alone. The
      // cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, lineNumOne, lineNumTwo,
          lineNumb);
    }
    // Reached only through a break; getResourceName turns the failing integer id into its full
    // resource name, so a missing tvXt yields a name ending in id/tvXt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller can receive a binding for a tree that lacks
    // any listed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
