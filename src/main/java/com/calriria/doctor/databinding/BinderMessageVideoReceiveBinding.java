/*
 * Builds a binding for a received-video message layout with a LinearLayout root. bind requires the
 * tag image, background image, inner ConstraintLayout, shadow container, loading image and
 * file-name view, and looks them up in that order. The first one not found makes it throw a
 * NullPointerException with that view's resource name. If all are present, it wraps the cast root.
 * Both inflate overloads hand the new tree to bind, so they fail the same way.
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

public final class BinderMessageVideoReceiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageVideoReceiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageVideoReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The root is added afterwards only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.binder_message_video_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageVideoReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so the break leaves id at the first child that was not
      // found. For example, with ivTag present and ivBg missing, id stays R.id.ivBg and the
      // remaining four children are not searched.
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

      // The root has to be a LinearLayout, or this cast throws a ClassCastException after the
      // checks succeed.
      return new BinderMessageVideoReceiveBinding((LinearLayout) rootView);
    }
    // The message joins a fixed prefix with the resource name of the missing id, such as the
    // package:id/llPti form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
