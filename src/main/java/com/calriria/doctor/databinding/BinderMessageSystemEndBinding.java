/*
 * Binds the binder_message_system_end layout, rooted in a LinearLayout, to a holder that keeps
 * only the root. inflate turns the layout into views and passes them to bind, which requires the
 * tv_chat_system_msg_end child and otherwise throws a NullPointerException with that id's resource
 * name.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderMessageSystemEndBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageSystemEndBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageSystemEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageSystemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_message_system_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageSystemEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child is found but not stored; the check only guarantees the layout contains it before
      // a holder is built.
      id = R.id.tv_chat_system_msg_end;
      TextView tvSystemText = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new BinderMessageSystemEndBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
