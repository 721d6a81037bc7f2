/*
 * Binds the binder_message_end layout. bind confirms that two text views exist and then wraps the
 * root LinearLayout, which is the only view the binding keeps. Both inflate overloads route
 * through bind, so every inflated instance has passed the same checks. A missing view ends binding
 * with a NullPointerException that carries the resource name of the ID that failed.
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

public final class BinderMessageEndBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageEndBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the returned root is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and addView below needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.binder_message_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageEndBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // tvDesc is checked before tvEndConsult. If both are missing, only tvDesc is reported, because
    // the break happens at the first null.
    missingId: {
      id = R.id.tvDesc;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvEndConsult;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the two views found are not stored.
      return new BinderMessageEndBinding((LinearLayout) rootView);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
