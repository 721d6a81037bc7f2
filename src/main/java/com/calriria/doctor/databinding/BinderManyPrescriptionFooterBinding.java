/*
 * Wraps the binder_many_prescription_footer layout, whose root must be a ConstraintLayout. bind
 * needs no child lookups, so it only checks for null and casts, and rootView and layout end up as
 * the same object. The one getter searches the tree by id at call time rather than holding a
 * field.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivia.code.R;

public final class BinderManyPrescriptionFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  public BinderManyPrescriptionFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderManyPrescriptionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderManyPrescriptionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_many_prescription_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderManyPrescriptionFooterBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    return new BinderManyPrescriptionFooterBinding((ConstraintLayout) rootView, layout);
  }

  /** The view the code reads as addPrescriptionCl. */
  @NonNull
  public View getAddPrescriptionCl() {
    // Runs findViewById from the root on each call, so repeated calls search the subtree again.
    return getRoot().findViewById(R.id.addPrescriptionCl);
  }
}
