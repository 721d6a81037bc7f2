/*
 * Binds the binder_advisory_time layout. bind checks for one child, tvTime, and keeps it with the
 * ConstraintLayout root. getTextView separately looks up textView from the root on every call.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BinderAdvisoryTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  public BinderAdvisoryTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderAdvisoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderAdvisoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached to parent on the next lines,
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.binder_advisory_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderAdvisoryTimeBinding bind(@NonNull View rootView) {
    // The required child must exist; otherwise the missing id is reported.
    int id;
    missingId: {
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new BinderAdvisoryTimeBinding((ConstraintLayout) rootView, tvTime);
    }
    // If tvTime is absent, its id becomes a package:type/name string in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as textView. */
  @NonNull
  public TextView getTextView() {
    // This searches from the root on every call without caching, and bind does not look up
    // textView.
    return getRoot().findViewById(R.id.textView);
  }
}
