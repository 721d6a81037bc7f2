/*
 * Binds a sent-video message layout rooted in a LinearLayout. bind searches for six required
 * children in a fixed order: the tag image, background image, inner ConstraintLayout, shadow
 * container, loading image and file-name view. It throws a NullPointerException naming the first
 * one that is absent. When all are present, it returns a binding that holds only the root, and
 * both inflate overloads reach this same check.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.calriria.doctor.R;
import com.calriria.doctor.view.EllipsizeMiddleTextView;

public final class BinderMessageVideoSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageVideoSendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageVideoSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout params do not come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating, and parent must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.binder_message_video_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageVideoSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is refreshed before every lookup, so a failed lookup leaves it pointing at that child.
      // Lookups after the failing one never run.
      id = R.id.ivTag;
      ShapeableImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llPti;
      ConstraintLayout llPti = ViewBindings.findChildViewById(rootView, id);
      if (llPti == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.loadIv;
      ImageView loadIv = ViewBindings.findChildViewById(rootView, id);
      if (loadIv == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      EllipsizeMiddleTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new BinderMessageVideoSendBinding((LinearLayout) rootView);
    }
    // For example, if shadowLayout is missing, the message ends with the package:id/shadowLayout
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
