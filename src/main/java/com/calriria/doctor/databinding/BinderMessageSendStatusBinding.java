/*
 * Binds the binder_message_send_status layout, whose root must be a FrameLayout, to a holder that
 * keeps only that root. inflate builds the view tree and hands it to bind, which requires both a
 * progressBar and a warnImg child before returning. When either is absent, bind throws a
 * NullPointerException carrying the resource name of that id.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderMessageSendStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BinderMessageSendStatusBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageSendStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached view whose layout params are not derived from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageSendStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_message_send_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageSendStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progressBar is checked before warnImg, so if both are missing only progressBar is named.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.warnImg;
      ImageView warnImg = ViewBindings.findChildViewById(rootView, id);
      if (warnImg == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails with a ClassCastException if the
      // root is not a FrameLayout.
      return new BinderMessageSendStatusBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
