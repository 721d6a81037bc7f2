/*
 * Binds the binder_message_video_record layout, rooted in a LinearLayout, to a holder that keeps
 * only the root. inflate builds the views and delegates to bind, which checks four text children
 * in order: tvVideoEndTime, tvVideoRecordLabel, tvVideoStartTime and tvVideoTotalTime. The first
 * one missing stops the checks, and bind throws a NullPointerException with that id's resource
 * name.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderMessageVideoRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageVideoRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps the inflater from attaching so the root
    // is returned.
    View root = inflater.inflate(R.layout.binder_message_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageVideoRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs; if, for example, only tvVideoTotalTime is absent,
    // the first three pass and the error names tvVideoTotalTime.
    missingId: {
      id = R.id.tvVideoEndTime;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tvVideoRecordLabel;
      TextView tvRecordDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDuration == null) {
        break missingId;
      }

      id = R.id.tvVideoStartTime;
      TextView tvStartPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlayButton == null) {
        break missingId;
      }

      id = R.id.tvVideoTotalTime;
      TextView tvVoiceState = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceState == null) {
        break missingId;
      }

      // The children are checked for presence only; the holder keeps just the root, cast to
      // LinearLayout.
      return new BinderMessageVideoRecordBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
