/*
 * Binds the binder_message_custom_text_send layout. It confirms three child views exist, in order,
 * and then wraps the root LinearLayout. Callers get at the root through getRoot() and must find
 * the children themselves, because bind does not keep them. Both inflate overloads pass through
 * bind, so inflating always runs the same checks.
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

public final class BinderMessageCustomTextSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageCustomTextSendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageCustomTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageCustomTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the root is added after inflation if
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_message_custom_text_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageCustomTextSendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // Three IDs are tried in turn. If tvUrl is missing, messageHeaderView and textSendMessageView
    // pass, then id is left at tvUrl and the throw below reports it.
    missingId: {
      id = R.id.messageHeaderView;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textSendMessageView;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BinderMessageCustomTextSendBinding((LinearLayout) rootView);
    }
    // Only reached through a break, so id is always the single ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
