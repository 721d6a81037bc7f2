/*
 * Inflates popup_video_register_release_date and binds only its root ConstraintLayout. bind checks
 * five children in order: three TextViews under tvCancel, tvOk and tvTitle, then two WheelViews
 * under vDay and vHour. It throws naming the first one that is absent. The found views are not
 * stored, so callers that need the wheels look them up through getRoot().
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.zyyoona7.wheel.WheelView;

public final class PopupVideoRegisterReleaseDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopupVideoRegisterReleaseDateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoRegisterReleaseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoRegisterReleaseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the manual addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.popup_video_register_release_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoRegisterReleaseDateBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vDay;
      // The WheelView type is inferred from this variable, so a differently typed child under vDay
      // throws ClassCastException here rather than being reported missing.
      WheelView timeFirst = ViewBindings.findChildViewById(rootView, id);
      if (timeFirst == null) {
        break missingId;
      }

      id = R.id.vHour;
      WheelView timeSecond = ViewBindings.findChildViewById(rootView, id);
      if (timeSecond == null) {
        break missingId;
      }

      return new PopupVideoRegisterReleaseDateBinding((ConstraintLayout) rootView);
    }
    // id is the last value assigned before the break, for example R.id.vHour when only that wheel
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
