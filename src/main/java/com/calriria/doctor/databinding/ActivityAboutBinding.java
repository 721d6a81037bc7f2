/*
 * Binds the about screen layout. Both inflate overloads build R.layout.activity_about and pass its
 * root to bind, which checks that nine required child views exist under the root and then wraps
 * the root, a ConstraintLayout, in a binding whose getRoot returns it. A view inflated elsewhere
 * can be given to bind directly and gets the same checks. Only the root is stored; the child
 * lookups just decide whether bind succeeds or throws with the resource name of the first missing
 * ID.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityAboutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id always holds the ID being checked, so after a break it names the first missing view; e.g.
    // with ivBack present and ivHome absent, id is R.id.ivHome and the message carries its
    // resource name, while the later IDs are never looked up.
    missingId: {
      id = R.id.ivBack_0535;
      // The local types are enforced at assignment: a view of another class under this ID throws
      // ClassCastException instead of the missing-view NullPointerException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.platformLayout;
      RelativeLayout mobileElement = ViewBindings.findChildViewById(rootView, id);
      if (mobileElement == null) {
        break missingId;
      }

      id = R.id.rl_layout_check_new_version;
      RelativeLayout updateVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateVersion == null) {
        break missingId;
      }

      id = R.id.versionContext;
      TextView versionContext = ViewBindings.findChildViewById(rootView, id);
      if (versionContext == null) {
        break missingId;
      }

      id = R.id.versionNum;
      TextView versionNum = ViewBindings.findChildViewById(rootView, id);
      if (versionNum == null) {
        break missingId;
      }

      id = R.id.tvCommercialTel;
      TextView tvCommercialTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommercialTel == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvCustomerServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceTel == null) {
        break missingId;
      }

      id = R.id.tvTitle_0cea;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
