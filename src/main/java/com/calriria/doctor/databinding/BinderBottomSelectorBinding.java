/*
 * Binds binder_bottom_selector, a layout with a FrameLayout root, by requiring views under
 * R.id.nameView and then R.id.splitLine. Only the splitLine view survives, as the divider field;
 * the nameView TextView is checked and dropped. inflate creates the view detached, optionally adds
 * it to the parent, and always ends in bind.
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

public final class BinderBottomSelectorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The view from R.id.splitLine, fixed at bind time since the field is final.
   */
  @NonNull
  public final View divider;

  public BinderBottomSelectorBinding(@NonNull FrameLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBottomSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_bottom_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBottomSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // If nameView is missing, the block exits before splitLine is looked up, so the error names
    // nameView even when both are absent.
    missingId: {
      id = R.id.nameView;
      // The typed assignment casts the result, so a non-TextView under nameView throws
      // ClassCastException instead of reaching the missing-view error.
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.splitLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new BinderBottomSelectorBinding((FrameLayout) rootView, divider);
    }
    // id is whichever of the two lookups failed, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
