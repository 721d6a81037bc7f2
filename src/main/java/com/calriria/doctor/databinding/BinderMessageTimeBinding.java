/*
 * Binds the binder_message_time layout, whose root must be a FrameLayout, to a holder that keeps
 * only that root. inflate builds the views and passes them to bind, which requires a
 * messageTimeView text child and throws a NullPointerException naming that id when it is absent.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderMessageTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BinderMessageTimeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_message_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so any failure message names messageTimeView.
      id = R.id.messageTimeView;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root other than FrameLayout fails here with a ClassCastException, after the child check
      // has passed.
      return new BinderMessageTimeBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
