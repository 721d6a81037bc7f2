/*
 * Binds the floating video call window layout, whose root is a RelativeLayout. inflate creates the
 * views and hands them to bind. bind checks that R.id.avatarShapeImage, R.id.largePreView and
 * R.id.smallPreView exist below the root before wrapping it, and throws with the name of the first
 * absent ID otherwise.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityVideoCallFloatWindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityVideoCallFloatWindowBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the layout's own root, and the parent only supplies LayoutParams. Attachment
    // happens below, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_call_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallFloatWindowBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.avatarShapeImage;
      ImageView hangupVideo = ViewBindings.findChildViewById(rootView, id);
      if (hangupVideo == null) {
        break missingId;
      }

      id = R.id.largePreView;
      // R.id.largePreView must be a RelativeLayout and R.id.smallPreView a LinearLayout. A view
      // with the right ID but another class throws ClassCastException at the assignment.
      RelativeLayout largePreView = ViewBindings.findChildViewById(rootView, id);
      if (largePreView == null) {
        break missingId;
      }

      id = R.id.smallPreView;
      LinearLayout smallPreView = ViewBindings.findChildViewById(rootView, id);
      if (smallPreView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout. It runs
      // only after all three lookups have succeeded.
      return new ActivityVideoCallFloatWindowBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
