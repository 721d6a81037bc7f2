/*
 * Binds the select-helper layout, a ConstraintLayout root that must hold a RecyclerView under the
 * helperList ID.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivitySelectHelperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySelectHelperBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so the
    // same tree goes through bind in both cases.
    View root = inflater.inflate(R.layout.activity_select_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHelperBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.helperList;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // a root that alone carries helperList counts as missing.
      RecyclerView helperList = ViewBindings.findChildViewById(rootView, id);
      if (helperList == null) {
        break missingId;
      }

      return new ActivitySelectHelperBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, here ending in
    // id/helperList, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
