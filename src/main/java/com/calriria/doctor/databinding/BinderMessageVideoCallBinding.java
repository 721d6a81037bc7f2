/*
 * Binds the binder_message_video_call layout, rooted in a LinearLayout, to a holder that keeps
 * only the root. inflate builds the views and hands them to bind, which requires a
 * ConstraintLayout child under callLayout and throws a NullPointerException naming that id when it
 * is absent.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderMessageVideoCallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageVideoCallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached view; callers wanting it attached use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_message_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageVideoCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; it is found and checked but not stored in the holder.
      id = R.id.callLayout;
      ConstraintLayout videoCallRecording = ViewBindings.findChildViewById(rootView, id);
      if (videoCallRecording == null) {
        break missingId;
      }

      return new BinderMessageVideoCallBinding((LinearLayout) rootView);
    }
    // Reached only after the callLayout lookup fails, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
