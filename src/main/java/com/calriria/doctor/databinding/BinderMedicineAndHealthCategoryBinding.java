/*
 * Binds the binder_medicine_and_health_category layout, whose root is itself a TextView with no
 * required children, so bind only checks for null and casts. Both rootView and continueCheck are
 * that one TextView. getCategoryText searches the tree by id when called.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivia.code.R;

public final class BinderMedicineAndHealthCategoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView continueCheck;

  public BinderMedicineAndHealthCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView continueCheck) {
    this.rootView = rootView;
    this.continueCheck = continueCheck;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMedicineAndHealthCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMedicineAndHealthCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_medicine_and_health_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMedicineAndHealthCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView continueCheck = (TextView) rootView;

    // The same object fills both constructor parameters, so a change made through continueCheck
    // changes the root.
    return new BinderMedicineAndHealthCategoryBinding(continueCheck, continueCheck);
  }

  /** The view the code reads as categoryText. */
  @NonNull
  public TextView getCategoryText() {
    // findViewById also compares the root's own id, so this returns the root TextView itself when
    // its id is categoryText.
    return getRoot().findViewById(R.id.categoryText);
  }
}
