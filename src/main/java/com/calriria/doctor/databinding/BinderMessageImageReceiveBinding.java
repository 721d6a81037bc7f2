/*
 * Binds the binder_message_image_receive layout. bind requires a frame, a RoundedImageView and an
 * image view, then wraps only the root LinearLayout. The lookups run in a fixed order and stop at
 * the first missing view, which the thrown NullPointerException names. Both inflate overloads go
 * through bind, and the children it finds are not kept on the instance.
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

public final class BinderMessageImageReceiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageImageReceiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageImageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller gets a root that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageImageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterward when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_message_image_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageImageReceiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // The order is imageMessageLayout, then iv_chat_image, then messageHeaderView. A miss at
    // iv_chat_image leaves id there and skips the header lookup.
    missingId: {
      id = R.id.imageMessageLayout;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_chat_image;
      // findChildViewById is generic, so a view of a different class under this ID fails with
      // ClassCastException at this assignment, not with the missing-ID exception.
      RoundedImageView red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.messageHeaderView;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new BinderMessageImageReceiveBinding((LinearLayout) rootView);
    }
    // id names the one lookup that returned null, and is turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
