/*
 * Binds the drug-input layout, which has a ConstraintLayout root. bind requires one EditText child
 * with id etNum but keeps only the root, so callers reach that field through getRoot.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderDrugInputBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  public BinderDrugInputBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDrugInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDrugInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_drug_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDrugInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etNum;
      // The found view is cast to EditText, so a different widget under etNum fails here with
      // ClassCastException.
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      // The root is cast after the child check; a root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new BinderDrugInputBinding((ConstraintLayout) rootView);
    }
    // Reached only when etNum is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
