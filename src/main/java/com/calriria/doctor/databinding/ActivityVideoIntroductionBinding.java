/*
 * Binds the video introduction layout, whose root is a ConstraintLayout. inflate turns the layout
 * resource into views and passes the root to bind. bind requires each listed ID, from
 * R.id.addVideoLayout through R.id.videoFailTips, to resolve beneath the root before it returns
 * the wrapper. The binding exposes only the root; children are reached through getRoot.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityVideoIntroductionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * No checks run here; only bind confirms that the required children exist.
   */
  public ActivityVideoIntroductionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind expects, while the
    // parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.activity_video_introduction, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoIntroductionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.addVideoLayout;
      // Lookups search only below rootView, so a required ID carried by the root itself counts as
      // missing. A root that is not a ViewGroup fails at this first lookup.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.editVideoLayout;
      ConstraintLayout container10 = ViewBindings.findChildViewById(rootView, id);
      if (container10 == null) {
        break missingId;
      }

      id = R.id.editVideoPageView;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.idTv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.recordVideoTutorialView;
      TextView idValueTv = ViewBindings.findChildViewById(rootView, id);
      if (idValueTv == null) {
        break missingId;
      }

      id = R.id.submitVideoView;
      TextView videoFail = ViewBindings.findChildViewById(rootView, id);
      if (videoFail == null) {
        break missingId;
      }

      id = R.id.uploadTipView;
      TextView videoFailOk = ViewBindings.findChildViewById(rootView, id);
      if (videoFailOk == null) {
        break missingId;
      }

      id = R.id.videoDeleteView;
      ImageView videoFailImg = ViewBindings.findChildViewById(rootView, id);
      if (videoFailImg == null) {
        break missingId;
      }

      id = R.id.videoIntrodIcon;
      ImageView videoIntrodIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIntrodIcon == null) {
        break missingId;
      }

      id = R.id.videoPageView;
      ImageView videoIntrodIcClose = ViewBindings.findChildViewById(rootView, id);
      if (videoIntrodIcClose == null) {
        break missingId;
      }

      id = R.id.videoPlayView;
      ImageView videoIntrodIcGif = ViewBindings.findChildViewById(rootView, id);
      if (videoIntrodIcGif == null) {
        break missingId;
      }

      // R.id.videoFailTips is checked last, so it is reported only when every earlier ID resolved.
      id = R.id.videoFailTips;
      TextView videoFailTips = ViewBindings.findChildViewById(rootView, id);
      if (videoFailTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. It runs
      // after all lookups have passed.
      return new ActivityVideoIntroductionBinding((ConstraintLayout) rootView);
    }
    // For an unknown ID, getResourceName throws Resources.NotFoundException instead of producing
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
