/*
 * Binds the layout_floating_message layout, whose root is a ShadowLayout. bind checks that the
 * toast_message_tv and toast_title_tv text views exist, message first, then wraps the root; only
 * the root is stored.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.calriria.doctor.R;

public final class LayoutFloatingMessageBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public LayoutFloatingMessageBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_floating_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingMessageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.toast_message_tv;
      TextView toastMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (toastMessageTv == null) {
        break missingId;
      }

      // Checked only after toast_message_tv is found, so if both are absent the error names
      // toast_message_tv.
      id = R.id.toast_title_tv;
      TextView toastTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTitleTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ShadowLayout.
      return new LayoutFloatingMessageBinding((ShadowLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
