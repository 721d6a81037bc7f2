/*
 * Wraps the department layout and keeps only its LinearLayout root. bind first confirms that a
 * TagFlowLayout child with id mTagFlow and a TextView child with id tvDepartment exist, then
 * builds the binding. Those children are checked but not stored, so callers reach them through
 * getRoot. If either child is missing, bind throws a NullPointerException naming that resource.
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
import com.calriria.doctor.view.flowlayout.TagFlowLayout;

public final class BinderDirectDepartmentBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public BinderDirectDepartmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDirectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDirectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_direct_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDirectDepartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup is cast to the variable's type, so a different widget class under
      // mTagFlow fails at this assignment with ClassCastException.
      id = R.id.mTagFlow;
      TagFlowLayout flItemTags = ViewBindings.findChildViewById(rootView, id);
      if (flItemTags == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Only the root is passed on; the two locals serve purely as presence checks and are then
      // dropped.
      return new BinderDirectDepartmentBinding((LinearLayout) rootView);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
