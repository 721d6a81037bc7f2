/*
 * Binds the binder_message_video_text layout, rooted in a LinearLayout, to a holder that keeps
 * only the root. inflate builds the views and calls bind, which requires a tvContent text child
 * and throws a NullPointerException naming that id if it is absent.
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

public final class BinderMessageVideoTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageVideoTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageVideoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageVideoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_message_video_text, parent, false);
    // Adding happens after inflation, so the returned binding wraps the child and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageVideoTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; with one lookup, any error names tvContent.
      id = R.id.tvContent;
      TextView tvVideoText = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoText == null) {
        break missingId;
      }

      // A non-LinearLayout root fails here with ClassCastException once the child check has
      // passed.
      return new BinderMessageVideoTextBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
