/*
 * Builds the video call screen's view tree from its layout resource and checks it before wrapping
 * it in a binding. Both inflate overloads end in bind, so the same checks run whether the views
 * are inflated here or passed in already inflated. bind resolves a fixed list of child IDs beneath
 * the root and returns a binding only when every one is present. Otherwise it throws an exception
 * naming the ID that was absent. The binding holds just the ConstraintLayout root, reached through
 * getRoot or the rootView field.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calriria.doctor.R;

/**
 * Instances normally come from inflate or bind, which verify the layout; the public constructor
 * checks nothing.
 */
public final class ActivityVideoCallBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns: the layout's top view, not the parent given to
   * inflate.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityVideoCallBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent. When a
    // parent is given, it still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      // Attaching after inflation keeps root pointing at the layout's top view, which bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. The block ends in a
    // return, so control reaches the throw only through a break.
    missingId: {
      // id is set before each lookup so the exit after the block reports the lookup that failed.
      // IDs are checked in ascending order, so if both R.id.answerText and R.id.hangUpText are absent,
      // R.id.answerText is reported.
      id = R.id.avatar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when rootView is not a ViewGroup, so such a root fails here at R.id.avatar. A view with
      // the right ID but another class makes the typed assignment throw ClassCastException instead
      // of the missing-view error.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.answerText;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.clConnecting;
      ConstraintLayout clConnecting = ViewBindings.findChildViewById(rootView, id);
      if (clConnecting == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.hangUpText;
      TextView doctorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorTitleTv == null) {
        break missingId;
      }

      id = R.id.floatButtonTv;
      TextView floatButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (floatButtonTv == null) {
        break missingId;
      }

      id = R.id.groupFloat;
      Group groupFloat = ViewBindings.findChildViewById(rootView, id);
      if (groupFloat == null) {
        break missingId;
      }

      id = R.id.groupFloatIv;
      ImageView groupFloatIv = ViewBindings.findChildViewById(rootView, id);
      if (groupFloatIv == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      TextView groupFloatTv = ViewBindings.findChildViewById(rootView, id);
      if (groupFloatTv == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout icCallMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (icCallMenuBar == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView iconTv = ViewBindings.findChildViewById(rootView, id);
      if (iconTv == null) {
        break missingId;
      }

      id = R.id.icVideoFloatWindow;
      ImageButton icVideoFloatWindow = ViewBindings.findChildViewById(rootView, id);
      if (icVideoFloatWindow == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView iconHangUpTv = ViewBindings.findChildViewById(rootView, id);
      if (iconHangUpTv == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.largePreView_061c;
      SurfaceView largePreView = ViewBindings.findChildViewById(rootView, id);
      if (largePreView == null) {
        break missingId;
      }

      id = R.id.localConnecting;
      ImageView localConnecting = ViewBindings.findChildViewById(rootView, id);
      if (localConnecting == null) {
        break missingId;
      }

      id = R.id.incomingCallerMsg;
      TextView localTv = ViewBindings.findChildViewById(rootView, id);
      if (localTv == null) {
        break missingId;
      }

      id = R.id.localInfoTv;
      TextView localInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (localInfoTv == null) {
        break missingId;
      }

      id = R.id.smallPreView_06fe;
      SurfaceView smallPreView = ViewBindings.findChildViewById(rootView, id);
      if (smallPreView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException here, before R.id.doctorState and the later IDs are checked, and any
      // later missing view goes unreported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.doctorState;
      ImageView doctorState = ViewBindings.findChildViewById(rootView, id);
      if (doctorState == null) {
        break missingId;
      }

      id = R.id.tvCallBandMute;
      TextView doctorStateTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorStateTv == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView remoteTv = ViewBindings.findChildViewById(rootView, id);
      if (remoteTv == null) {
        break missingId;
      }

      id = R.id.groupUserViews;
      Group groupUserViews = ViewBindings.findChildViewById(rootView, id);
      if (groupUserViews == null) {
        break missingId;
      }

      id = R.id.hospitalNameTv;
      TextView hospitalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (hospitalNameTv == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null. Of the views found, only
      // the root is kept.
      return new ActivityVideoCallBinding(root);
    }
    // getResourceName turns the int ID into its full package, type and entry name for the message.
    // It throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as an unchecked NullPointerException at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
