/*
 * Binds the inflated binder_library_list layout to typed fields. inflate builds the view tree, and
 * bind looks up the required children and fails fast if any is absent. The instance then keeps
 * references to the root and two text views. The root serves both as rootView and as layout, so
 * both fields point at one ConstraintLayout. The two getters hand out the same text views under
 * other names.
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

import com.elrivia.code.R;

public final class BinderLibraryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remark;

  public BinderLibraryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView name, @NonNull TextView remark) {
    this.rootView = rootView;
    this.layout = layout;
    this.name = name;
    this.remark = remark;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // while leaving attachment to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.binder_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderLibraryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Example: if contentView is present but titleView is not, id holds R.id.titleView when the
      // break runs, so the exception names that resource.
      id = R.id.contentView;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      return new BinderLibraryListBinding((ConstraintLayout) rootView, layout, name, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads name as contentView: the same view. */
  @NonNull
  public TextView getContentView() {
    return name;
  }

  /** The code reads remark as titleView: the same view. */
  @NonNull
  public TextView getTitleView() {
    return remark;
  }
}
