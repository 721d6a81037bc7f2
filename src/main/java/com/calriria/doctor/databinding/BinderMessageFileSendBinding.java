/*
 * Binds a sent-file message layout with a LinearLayout root. inflate always ends in bind, which
 * confirms that the tag image, file group, shadow container, loading image and file-name view
 * exist. It stops at the first absent one with a NullPointerException carrying that view's
 * resource name. On success the binding wraps just the root, and callers reach everything else
 * through getRoot.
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

public final class BinderMessageFileSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageFileSendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageFileSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout params do not come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand only when asked. Attaching
    // also needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.binder_message_file_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageFileSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, in the order ivTag, llFileGroup, llFileSend, loadIv,
      // tvFileName. A break therefore reports the first of these that is missing.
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

      id = R.id.llFileSend;
      ShadowLayout llFileSend = ViewBindings.findChildViewById(rootView, id);
      if (llFileSend == null) {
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

      // The cast requires the inflated root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new BinderMessageFileSendBinding((LinearLayout) rootView);
    }
    // For example, if llFileSend is absent, id is R.id.llFileSend at the break. The message then
    // names it in the package:id/llFileSend form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
