/*
 * Binds the binder_message_voice_receive layout, rooted in a LinearLayout, to a holder that keeps
 * only the root. inflate builds the views and calls bind, which checks five children in order: a
 * ConstraintLayout container, two images, a messageHeaderView image and a duration text. Checking
 * stops at the first missing id, and bind throws a NullPointerException with its resource name;
 * when all five exist, only the root is stored.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderMessageVoiceReceiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageVoiceReceiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching, so the layout root comes back and addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.binder_message_voice_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageVoiceReceiveBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; if the container and the icon are present but
    // ivChatVoice2 is absent, the error names ivChatVoice2.
    int id;
    missingId: {
      id = R.id.cl_chat_voice_container;
      ConstraintLayout chatVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceLayout == null) {
        break missingId;
      }

      id = R.id.iv_chat_voice_send_icon;
      ImageView ivChatVoice1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatVoice1 == null) {
        break missingId;
      }

      id = R.id.ivChatVoice2;
      ImageView ivChatVoice2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatVoice2 == null) {
        break missingId;
      }

      // Same header id as the text message layouts, checked here after the three voice children.
      id = R.id.messageHeaderView;
      ImageView messageImgHead = ViewBindings.findChildViewById(rootView, id);
      if (messageImgHead == null) {
        break missingId;
      }

      id = R.id.tv_chat_voice_send_duration;
      TextView tvChatVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatVoiceTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new BinderMessageVoiceReceiveBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
