/*
 * Inflates or binds a received-file message layout whose root is a LinearLayout. bind looks up the
 * tag image, the file group, the shadow container, the loading image and the middle-ellipsizing
 * file-name view in that order, and any missing one makes it throw a NullPointerException with
 * that child's resource name. Only when all five are found does it cast the root and return a
 * binding that holds that root.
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

public final class BinderMessageFileReceiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageFileReceiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageFileReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout params do not come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageFileReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation, and attaching happens in the next
    // step. If attachToParent is true but parent is null, addView throws.
    View root = inflater.inflate(R.layout.binder_message_file_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageFileReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups act as a presence check on the layout, and the first child not found
      // decides the id in the error. A lookup returns the view only if its type matches the
      // declared type, and a mismatch fails with a ClassCastException.
      id = R.id.ivTag;
      ShapeableImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.llFileGroup;
      ConstraintLayout llFileGroup = ViewBindings.findChildViewById(rootView, id);
      if (llFileGroup == null) {
        break missingId;
      }

      id = R.id.llFileReceive;
      ShadowLayout llFileReceive = ViewBindings.findChildViewById(rootView, id);
      if (llFileReceive == null) {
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all the
      // lookups have passed.
      return new BinderMessageFileReceiveBinding((LinearLayout) rootView);
    }
    // getResourceName turns the last assigned id into a readable name. For example, a layout
    // lacking loadIv produces a message ending in the package:id/loadIv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
