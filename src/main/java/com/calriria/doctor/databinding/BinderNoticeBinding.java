/*
 * Binds the binder_notice layout and stores only its ConstraintLayout root. bind requires five
 * children, contentView, deleteLayout, editLayout, statusView and timeView, in that order.
 * deleteLayout and editLayout are typed as LinearLayouts and the other three as TextViews, so a
 * child of another class throws ClassCastException. The root cast happens only after all five
 * checks pass.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class BinderNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderNoticeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, attaching is done by addView after inflation, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.binder_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderNoticeBinding bind(@NonNull View rootView) {
    // Checks that every required child view is present before binding.
    int id;
    // For example, a tree missing editLayout and timeView stops at editLayout, because contentView
    // and deleteLayout pass first, and timeView is never looked up.
    missingId: {
      id = R.id.contentView;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only after every child check passes, so a wrong root type surfaces only
      // for a complete tree.
      return new BinderNoticeBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
