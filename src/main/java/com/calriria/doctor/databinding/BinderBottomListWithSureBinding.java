/*
 * Binds binder_bottom_list_with_sure, whose root is a FrameLayout. bind requires a child under
 * R.id.tvContent and then keeps only the root. inflate always passes false to the inflater and
 * adds the view itself, so bind receives the same detached-or-attached view either way.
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

public final class BinderBottomListWithSureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BinderBottomListWithSureBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBottomListWithSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBottomListWithSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_bottom_list_with_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBottomListWithSureBinding bind(@NonNull View rootView) {
    // Presence check only; the TextView is not stored, so later access has to go through
    // getRoot().
    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
    if (tvContent == null) {
      // With one required id, the message is built from R.id.tvContent directly.
      String missingId = rootView.getResources().getResourceName(R.id.tvContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new BinderBottomListWithSureBinding((FrameLayout) rootView);
  }
}
