/*
 * Binds the adapter_patient_tag_list layout and exposes its ConstraintLayout root, also as
 * layoutPatientTagList, plus two TextViews. inflate creates the tree and passes it to bind, which
 * resolves the TextViews in order and throws a NullPointerException naming the first id it cannot
 * find. Three getters search the root by further ids on each call and do not touch the fields.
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

import com.calriria.doctor.R;

public final class AdapterPatientTagListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPatientTagList;

  @NonNull
  public final TextView tvPatientTag;

  @NonNull
  public final TextView tvPatientTagNumber;

  public AdapterPatientTagListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPatientTagList, @NonNull TextView tvPatientTag,
      @NonNull TextView tvPatientTagNumber) {
    this.rootView = rootView;
    this.layoutPatientTagList = layoutPatientTagList;
    this.tvPatientTag = tvPatientTag;
    this.tvPatientTagNumber = tvPatientTagNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from it; actual attaching
    // is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_patient_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientTagListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // layoutPatientTagList is the root itself, the same object later stored in rootView; a root
      // of another type fails here with ClassCastException before any child lookup.
      ConstraintLayout layoutPatientTagList = (ConstraintLayout) rootView;

      // The field tvPatientTag is filled from the id tvPatientName.
      id = R.id.tvPatientName;
      TextView tvPatientTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientTag == null) {
        break missingId;
      }

      // Reached only when tvPatientName was found, so a message naming tvPatientTagNumber means
      // the first child was present.
      id = R.id.tvPatientTagNumber;
      TextView tvPatientTagNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientTagNumber == null) {
        break missingId;
      }

      return new AdapterPatientTagListBinding((ConstraintLayout) rootView, layoutPatientTagList,
          tvPatientTag, tvPatientTagNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as firstTextView. */
  @NonNull
  public TextView getFirstTextView() {
    // Each getter calls findViewById afresh, so the result reflects the tree at call time rather
    // than a stored reference.
    return getRoot().findViewById(R.id.firstTextView);
  }

  /** The view the code reads as secondTextView. */
  @NonNull
  public TextView getSecondTextView() {
    return getRoot().findViewById(R.id.secondTextView);
  }

  /** The view the code reads as contentLayout. */
  @NonNull
  public ConstraintLayout getContentLayout() {
    return getRoot().findViewById(R.id.contentLayout);
  }
}
