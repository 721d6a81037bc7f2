/*
 * Binds the activity_call layout's labels, images, buttons, constraint groups, bars and
 * chronometer to final typed fields. inflate creates the tree without attaching it, adds it to
 * parent only on request, and passes it to bind. bind performs 39 id lookups in a fixed order and
 * stops at the first one that finds nothing, throwing with that id's resource name. 30 of the
 * found views go to the constructor; the rest only have to exist. The six get methods skip that
 * check and search the tree whenever they are called.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calriria.doctor.ui.advisory.call.AppChronometer;

/**
 * When built through bind, each field refers to a view that bind has already found under its id,
 * and no field is reassigned after construction.
 */
public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView answerText;

  /**
   * Filled from the view with id chronometer, not from an id named after the field.
   */
  @NonNull
  public final AppChronometer callChronometer;

  @NonNull
  public final Group audioGroup;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final RelativeLayout bottomBarLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ShapeableImageView avatarShapeImage;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView switchCameraIcon;

  @NonNull
  public final ImageView minimizeIcon;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final Group callGroup;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final ImageButton muteButton;

  @NonNull
  public final ImageButton speakerButton;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView hangUpText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView networkText;

  @NonNull
  public final Group incomingGroup;

  @NonNull
  public final LinearLayout leftActionLayout;

  @NonNull
  public final LinearLayout rightActionLayout;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final Group videoGroup;

  /**
   * Typed as a plain View, so a view of any class with the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * The parameters follow a different order than the field declarations, and the bind call matches
   * them by position only. Swapping two arguments of the same type, such as two TextViews, would
   * still compile but would wire the wrong views to the fields.
   */
  public ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerText,
      @NonNull Group audioGroup, @NonNull TextView durationText, @NonNull TextView hangUpText,
      @NonNull View divider, @NonNull ImageButton cameraButton, @NonNull ImageButton muteButton,
      @NonNull ImageButton speakerButton, @NonNull AppChronometer callChronometer,
      @NonNull ConstraintLayout topContainer, @NonNull TextView hintText,
      @NonNull Group bottomGroup, @NonNull Group callGroup, @NonNull TextView nameText,
      @NonNull ImageView avatarImage, @NonNull ShapeableImageView avatarShapeImage,
      @NonNull ImageView backIcon, @NonNull ImageView switchCameraIcon,
      @NonNull ImageView minimizeIcon, @NonNull ImageView signalIcon,
      @NonNull LinearLayout controlLayout, @NonNull Group incomingGroup,
      @NonNull LinearLayout leftActionLayout, @NonNull LinearLayout rightActionLayout,
      @NonNull Group videoGroup, @NonNull RelativeLayout bottomBarLayout,
      @NonNull RelativeLayout topBarLayout, @NonNull TextView networkText,
      @NonNull TextView refuseText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.callChronometer = callChronometer;
    this.audioGroup = audioGroup;
    this.bottomGroup = bottomGroup;
    this.bottomBarLayout = bottomBarLayout;
    this.avatarImage = avatarImage;
    this.avatarShapeImage = avatarShapeImage;
    this.backIcon = backIcon;
    this.switchCameraIcon = switchCameraIcon;
    this.minimizeIcon = minimizeIcon;
    this.signalIcon = signalIcon;
    this.callGroup = callGroup;
    this.cameraButton = cameraButton;
    this.muteButton = muteButton;
    this.speakerButton = speakerButton;
    this.controlLayout = controlLayout;
    this.durationText = durationText;
    this.hangUpText = hangUpText;
    this.hintText = hintText;
    this.nameText = nameText;
    this.networkText = networkText;
    this.incomingGroup = incomingGroup;
    this.leftActionLayout = leftActionLayout;
    this.rightActionLayout = rightActionLayout;
    this.refuseText = refuseText;
    this.statusText = statusText;
    this.topContainer = topContainer;
    this.topBarLayout = topBarLayout;
    this.videoGroup = videoGroup;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R here is the imported androidx.media resource class, through which this layout and most ids
    // in bind are resolved; ids from com.hyphenate.easecallkit are written with their full class
    // name. With attachToParent false the inflater uses parent only for layout params, and a true
    // value requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the failing lookup. For
    // example, a tree that has answerText and audioGroup but lacks clConnecting reports
    // clConnecting.
    missingId: {
      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.audioGroup;
      Group audioGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioGroup == null) {
        break missingId;
      }

      // This view and eight others later in the sequence must be present for bind to succeed, but
      // none of them is passed to the constructor.
      id = R.id.clConnecting;
      ConstraintLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.hangUpText;
      TextView hangUpText = ViewBindings.findChildViewById(rootView, id);
      if (hangUpText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      ImageButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.muteButton;
      ImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.speakerButton;
      ImageButton speakerButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerButton == null) {
        break missingId;
      }

      // The generic lookup result is cast to the declared local type at each assignment. A view
      // with the right id but another class therefore raises ClassCastException here, not the
      // missing-id exception.
      id = R.id.ivHangUp;
      TextView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.chronometer;
      // The constructor matches this value by its argument position, not by its id.
      AppChronometer callChronometer = ViewBindings.findChildViewById(rootView, id);
      if (callChronometer == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.bottomGroup;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.callGroup;
      Group callGroup = ViewBindings.findChildViewById(rootView, id);
      if (callGroup == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarShapeImage;
      ShapeableImageView avatarShapeImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarShapeImage == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.switchCameraIcon;
      ImageView switchCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraIcon == null) {
        break missingId;
      }

      id = R.id.minimizeIcon;
      ImageView minimizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (minimizeIcon == null) {
        break missingId;
      }

      id = R.id.signalIcon;
      ImageView signalIcon = ViewBindings.findChildViewById(rootView, id);
      if (signalIcon == null) {
        break missingId;
      }

      // Must be a constraint Group and is resolved from the easecallkit resource class.
      id = com.hyphenate.easecallkit.R.id.ll_bottom_container;
      Group llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.incomingGroup;
      Group incomingGroup = ViewBindings.findChildViewById(rootView, id);
      if (incomingGroup == null) {
        break missingId;
      }

      id = R.id.leftActionLayout;
      LinearLayout leftActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftActionLayout == null) {
        break missingId;
      }

      id = R.id.rightActionLayout;
      LinearLayout rightActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightActionLayout == null) {
        break missingId;
      }

      id = R.id.videoGroup;
      Group videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.bottomBarLayout;
      RelativeLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.incomingCallerMsg;
      TextView incomingCallerMsg = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallerMsg == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when a later id is also absent.
      ConstraintLayout callRoot = (ConstraintLayout) rootView;

      id = R.id.tvCallBandMute;
      TextView tvCallBandMute = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBandMute == null) {
        break missingId;
      }

      // Three of the final lookups use easecallkit ids; like the other unstored views, they only
      // gate the return.
      id = com.hyphenate.easecallkit.R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = com.hyphenate.easecallkit.R.id.tv_call_monitor;
      TextView tvCallMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMonitor == null) {
        break missingId;
      }

      id = R.id.networkText;
      TextView networkText = ViewBindings.findChildViewById(rootView, id);
      if (networkText == null) {
        break missingId;
      }

      id = R.id.refuseText;
      TextView refuseText = ViewBindings.findChildViewById(rootView, id);
      if (refuseText == null) {
        break missingId;
      }

      id = com.hyphenate.easecallkit.R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.hospitalNameTv;
      // The view stored as statusText is the one with id hospitalNameTv.
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvHangUpPhone;
      TextView tvHangUpPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHangUpPhone == null) {
        break missingId;
      }

      // The sixth argument is divider and the tenth is callChronometer, matching the constructor's
      // parameter positions rather than the field order.
      return new ActivityCallBinding(callRoot, answerText, audioGroup, durationText, hangUpText,
          divider, cameraButton, muteButton, speakerButton, callChronometer, topContainer,
          hintText, bottomGroup, callGroup, nameText, avatarImage, avatarShapeImage, backIcon,
          switchCameraIcon, minimizeIcon, signalIcon, controlLayout, incomingGroup,
          leftActionLayout, rightActionLayout, videoGroup, bottomBarLayout, topBarLayout,
          networkText, refuseText, statusText);
    }
    // getResourceName gives the package-qualified name of the failing id, which becomes the
    // exception message, so no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as answerGroup. */
  @NonNull
  public Group getAnswerGroup() {
    // bind never checks answerGroup, so its presence is not guaranteed; the tree is searched from
    // the root on every call.
    return getRoot().findViewById(R.id.answerGroup);
  }

  /** The view the code reads as controlView. */
  @NonNull
  public View getControlView() {
    // Returned as a plain View, so a view of any class with this id satisfies the return type.
    return getRoot().findViewById(R.id.controlView);
  }

  /** The view the code reads as groupUseInfo. */
  @NonNull
  public Group getGroupUseInfo() {
    // The return converts the generic findViewById result to Group, so a non-Group view with this
    // id throws ClassCastException from this method.
    return getRoot().findViewById(R.id.groupUseInfo);
  }

  /** The view the code reads as hangupView. */
  @NonNull
  public View getHangupView() {
    // Resolved at call time, separately from the hangUpText and ivHangUp views that bind requires.
    return getRoot().findViewById(R.id.hangupView);
  }

  /** The view the code reads as localSurfaceLayout. */
  @NonNull
  public RelativeLayout getLocalSurfaceLayout() {
    // Like the other getters, it returns whatever the current tree holds under this id, so the
    // result can change if views are added or removed after bind.
    return getRoot().findViewById(R.id.localSurfaceLayout);
  }

  /** The view the code reads as oppositeSurfaceLayout. */
  @NonNull
  public RelativeLayout getOppositeSurfaceLayout() {
    // Each call repeats the search, so callers that use this layout often can keep the returned
    // reference.
    return getRoot().findViewById(R.id.oppositeSurfaceLayout);
  }
}
