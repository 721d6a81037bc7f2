/*
 * Binds the binder_message_system layout, rooted in a LinearLayout, to a holder that keeps only
 * the root view. Both inflate methods end in bind, which requires the tv_chat_system_msg child to
 * exist and throws a NullPointerException naming that id if it does not.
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

public final class BinderMessageSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageSystemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_message_system, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in the inflater call, so the caller still receives the
      // inflated root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; with only one lookup, any failure message always names this id.
      id = R.id.tv_chat_system_msg;
      TextView tvSystemText = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemText == null) {
        break missingId;
      }

      return new BinderMessageSystemBinding((LinearLayout) rootView);
    }
    // Reached only through the break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
