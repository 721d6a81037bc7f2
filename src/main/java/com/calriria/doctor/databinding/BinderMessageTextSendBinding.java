/*
 * Binds the binder_message_text_send layout, rooted in a LinearLayout, to a holder that keeps only
 * the root. inflate produces the views and calls bind, which requires a messageHeaderView image
 * and a textSendMessageView text child in that order. A missing child makes bind throw a
 * NullPointerException with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderMessageTextSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageTextSendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_message_text_send, parent, false);
    // With attachToParent true, the view is added to the parent here after inflation, and bind
    // then runs on the attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageTextSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageHeaderView;
      ImageView messageImgHead = ViewBindings.findChildViewById(rootView, id);
      if (messageImgHead == null) {
        break missingId;
      }

      // Differs from the receive layout only in this id; the header image lookup before it is the
      // same.
      id = R.id.textSendMessageView;
      TextView messageTvText = ViewBindings.findChildViewById(rootView, id);
      if (messageTvText == null) {
        break missingId;
      }

      return new BinderMessageTextSendBinding((LinearLayout) rootView);
    }
    // id still holds the lookup that broke out of the block, so the name matches the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
