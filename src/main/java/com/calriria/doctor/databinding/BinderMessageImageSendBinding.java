/*
 * Binds the binder_message_image_send layout with the same three required children as the receive
 * variant: a frame, a rounded image and a header image. bind checks them in order, throws on the
 * first one missing, and otherwise wraps the root LinearLayout. Both inflate overloads end in
 * bind, and none of the children are kept on the binding.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BinderMessageImageSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageImageSendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageImageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added afterward only if
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.binder_message_image_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageImageSendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // Each step records its ID before the search. For example, if only messageHeaderView is
    // missing, the first two pass and the error names messageHeaderView.
    missingId: {
      id = R.id.imageMessageLayout;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_chat_image;
      // The assignment casts the generic result, so a view of the wrong class under iv_chat_image
      // throws ClassCastException here.
      RoundedImageView red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.messageHeaderView;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new BinderMessageImageSendBinding((LinearLayout) rootView);
    }
    // Reports the resource name of the ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
