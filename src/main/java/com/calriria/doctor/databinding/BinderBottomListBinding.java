/*
 * Binds binder_bottom_list by checking that a child with R.id.titleView exists, then keeps only
 * the root ConstraintLayout. The TextView it finds is used just for that check and is not exposed.
 * Callers that need it must look it up from getRoot() themselves.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderBottomListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderBottomListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, then adds the view manually when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.binder_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBottomListBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: the missing id is known directly when
    // the message is built.
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.titleView);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.titleView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a ConstraintLayout root, or the cast throws ClassCastException.
    return new BinderBottomListBinding((ConstraintLayout) rootView);
  }
}
